/*
 * Drives the flight search header from a SearchViewModel's StateFlows: origin and destination
 * airport buttons and texts, a swap button, a date label and a clear-all text. setViewModel and
 * the onFieldChange handlers only set dirty bits and request a rebind. executeBindings then takes
 * the bits under the lock, reads each flow's current value, re-registers the flow in its local
 * slot so later emissions return through onFieldChange, and writes only the views whose masks
 * match. Slots 0 to 3 hold the filter, origin, date and destination flows, with bits 0x1 to 0x8
 * marking them changed. Bit 0x10 marks a new view model and 0x20 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Airport;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.searchdestination.SearchViewModel;

public final class SearchDestinationBindingImpl extends SearchDestinationBinding   {

    /**
     * Views without expressions get the fixed slots 12 to 14. Slots 1 to 11 are the bound views
     * cast in the private constructor, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_search_destination, 12);
        sViewsWithIds.put(R.id.mtb_search_destination, 13);
        sViewsWithIds.put(R.id.epoxy_item_search_destination, 14);
    }

    public SearchDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, 0 through 14, matching the highest index cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SearchDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the superclass's parameter order, not the slot order, so moving an
        // argument would cast the wrong view.
        super(bindingComponent, root
                , (EpoxyRecyclerView) bindings[14]
                , (ImageButton) bindings[5]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialToolbar) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.swapButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.whereFromButton.setTag(null);
        this.fromAirportButton.setTag(null);
        this.whereToButton.setTag(null);
        this.toAirportButton.setTag(null);
        this.clearAllText.setTag(null);
        this.dateText.setTag(null);
        this.fromCityText.setTag(null);
        this.fromCodeText.setTag(null);
        this.toCityText.setTag(null);
        this.toCodeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings(), so the first pass writes every bound
                // view.
                this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFilterApplied((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedWhereFrom((kotlinx.coroutines.flow.MutableStateFlow<Airport>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedDate((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedWhereTo((kotlinx.coroutines.flow.MutableStateFlow<Airport>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers below marks its own bit under the lock and returns true for one
     * field id only; any other id marks nothing. Bit 0x1 feeds only clearAllText, under mask 0x31.
     */
    private boolean onChangeViewModelIsFilterApplied(kotlinx.coroutines.flow.StateFlow<Boolean> ViewModelIsFilterApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the origin views (mask 0x32) and the swap button (mask 0x3a).
     */
    private boolean onChangeViewModelSelectedWhereFrom(kotlinx.coroutines.flow.MutableStateFlow<Airport> ViewModelSelectedWhereFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the date label (mask 0x34).
     */
    private boolean onChangeViewModelSelectedDate(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the destination views (mask 0x38) and the swap button (mask 0x3a).
     */
    private boolean onChangeViewModelSelectedWhereTo(kotlinx.coroutines.flow.MutableStateFlow<Airport> ViewModelSelectedWhereTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and zeroed together, so a flow that emits during this pass sets a new bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Snapshot of the view model for this whole pass. A setViewModel call during the pass
        // raises 0x10 for the next one.
        SearchViewModel viewModel = mVm;
        boolean viewModelIsFilterApplied;
        float clearAllTextAlpha;
        boolean hasWhereFrom;
        String viewModelSelectedWhereToCityName;
        Airport viewModelSelectedWhereToWithAirport;
        String viewModelSelectedDate;
        int toAirportButtonVisibility;
        int whereToButtonVisibility;
        int whereFromButtonVisibility;
        String viewModelSelectedWhereFromCode;
        int fromAirportButtonVisibility;
        String viewModelSelectedWhereToCode;
        kotlinx.coroutines.flow.MutableStateFlow<Airport> viewModelSelectedWhereTo;
        String viewModelSelectedWhereFromCityName;

        // 0x3f is the union of all six low bits. When none is set, every value falls to the
        // placeholders in the else branch and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 matches a filter emission, a new view model or a full rebind.
            long filterFlags = dirtyFlags & 0x31L;
            if (filterFlags != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelIsFilterAppliedFlow;
                if (viewModel != null) {
                    // Fetched again on each matching pass, so after setViewModel slot 0 follows
                    // the new view model's flow.
                    viewModelIsFilterAppliedFlow = viewModel.isFilterApplied();
                } else {
                    viewModelIsFilterAppliedFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFilterAppliedFlow);
                // safeUnbox turns a null flow or a null value into false, so a missing view model
                // reads as no filter applied.
                viewModelIsFilterApplied = ViewDataBinding.safeUnbox(viewModelIsFilterAppliedFlow != null ? viewModelIsFilterAppliedFlow.getValue() : null);
                if (filterFlags != 0) {
                    if (viewModelIsFilterApplied) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Applied filter: alpha 1.0 and enabled. Otherwise alpha 0.5 and disabled, as
                // written under mask 0x31 below.
                clearAllTextAlpha = viewModelIsFilterApplied ? 1.0f : 0.5f;
            } else {
                viewModelIsFilterApplied = false;
                // Placeholder only. clearAllText is written under the same 0x31 mask, so this 0.0
                // never reaches the view.
                clearAllTextAlpha = 0.0f;
            }
            // 0x3a includes the destination bit 0x8 because hasWhereFrom also feeds the swap
            // button. The origin flow is therefore re-read even when only the destination changed.
            if ((dirtyFlags & 0x3aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<Airport> viewModelSelectedWhereFrom;
                if (viewModel != null) {
                    viewModelSelectedWhereFrom = viewModel.getSelectedWhereFrom();
                } else {
                    viewModelSelectedWhereFrom = null;
                }
                // Re-registering on every matching pass keeps slot 1 on the current view model's
                // flow after setViewModel replaces it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSelectedWhereFrom);
                Airport viewModelSelectedWhereFromWithAirport;
                if (viewModelSelectedWhereFrom != null) {
                    viewModelSelectedWhereFromWithAirport = viewModelSelectedWhereFrom.getValue();
                } else {
                    viewModelSelectedWhereFromWithAirport = null;
                }
                // 0x32 narrows to changes that affect the origin views themselves.
                long whereFromFlags = dirtyFlags & 0x32L;
                if (whereFromFlags != 0) {
                    City viewModelSelectedWhereFromWithAirportCity;
                    if (viewModelSelectedWhereFromWithAirport != null) {
                        viewModelSelectedWhereFromWithAirportCity = viewModelSelectedWhereFromWithAirport.getCity();
                        viewModelSelectedWhereFromCode = viewModelSelectedWhereFromWithAirport.getCode();
                    } else {
                        viewModelSelectedWhereFromWithAirportCity = null;
                        viewModelSelectedWhereFromCode = null;
                    }
                    if (viewModelSelectedWhereFromWithAirportCity != null) {
                        viewModelSelectedWhereFromCityName = viewModelSelectedWhereFromWithAirportCity.getName();
                    } else {
                        viewModelSelectedWhereFromCityName = null;
                    }
                    // Visibility hinges on the code, not the airport, so an airport whose code is
                    // null still shows the placeholder whereFromButton.
                    boolean viewModelSelectedWhereFromWithAirportCode = viewModelSelectedWhereFromCode == null;
                    if (whereFromFlags != 0) {
                        if (viewModelSelectedWhereFromWithAirportCode) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // 0 is VISIBLE, 4 INVISIBLE, 8 GONE. With no origin code, whereFromButton shows
                    // and fromAirportButton is GONE. With a code, whereFromButton turns INVISIBLE but
                    // keeps its space, and fromAirportButton shows.
                    whereFromButtonVisibility = viewModelSelectedWhereFromWithAirportCode ? View.VISIBLE : View.INVISIBLE;
                    fromAirportButtonVisibility = viewModelSelectedWhereFromWithAirportCode ? View.GONE : View.VISIBLE;
                } else {
                    // Placeholders for a pass where only the destination changed. The origin views
                    // are written only under 0x32, so these values are never applied.
                    whereFromButtonVisibility = 0;
                    viewModelSelectedWhereFromCityName = null;
                    viewModelSelectedWhereFromCode = null;
                    fromAirportButtonVisibility = 0;
                }
                // Tests the airport itself, so an origin with a null code counts as selected for
                // the swap button while the origin views still show the empty state.
                hasWhereFrom = viewModelSelectedWhereFromWithAirport != null;
                if ((dirtyFlags & 0x3aL) != 0) {
                    // 0x8000 is set only when an origin exists. It is the bit that later lets
                    // hasWhereTo be computed. Without an origin, hasWhereTo stays false and the
                    // destination flow is not read for the swap button.
                    if (hasWhereFrom) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasWhereFrom = false;
                whereFromButtonVisibility = 0;
                fromAirportButtonVisibility = 0;
                viewModelSelectedWhereFromCityName = null;
                viewModelSelectedWhereFromCode = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<String> selectedDateFlow;
                if (viewModel != null) {
                    // Re-fetched and re-registered in slot 2 so a new view model's date flow is
                    // observed.
                    selectedDateFlow = viewModel.getSelectedDate();
                } else {
                    selectedDateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selectedDateFlow);
                // A null flow or a null date passes null to setFormattedDate below.
                if (selectedDateFlow != null) {
                    viewModelSelectedDate = selectedDateFlow.getValue();
                } else {
                    viewModelSelectedDate = null;
                }
            } else {
                viewModelSelectedDate = null;
            }
            // 0x38 matches a destination emission, a new view model or a full rebind.
            long whereToFlags = dirtyFlags & 0x38L;
            if (whereToFlags != 0) {
                if (viewModel != null) {
                    viewModelSelectedWhereTo = viewModel.getSelectedWhereTo();
                } else {
                    viewModelSelectedWhereTo = null;
                }
                // Registers the destination flow in slot 3. The swap check below may register the
                // same flow in that slot again.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedWhereTo);
                if (viewModelSelectedWhereTo != null) {
                    viewModelSelectedWhereToWithAirport = viewModelSelectedWhereTo.getValue();
                } else {
                    viewModelSelectedWhereToWithAirport = null;
                }
                City viewModelSelectedWhereToWithAirportCity;
                if (viewModelSelectedWhereToWithAirport != null) {
                    viewModelSelectedWhereToCode = viewModelSelectedWhereToWithAirport.getCode();
                    viewModelSelectedWhereToWithAirportCity = viewModelSelectedWhereToWithAirport.getCity();
                } else {
                    viewModelSelectedWhereToCode = null;
                    viewModelSelectedWhereToWithAirportCity = null;
                }
                boolean viewModelSelectedWhereToWithAirportNullableCodeNull = viewModelSelectedWhereToCode == null;
                if (whereToFlags != 0) {
                    if (viewModelSelectedWhereToWithAirportNullableCodeNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Null when the airport or its city is missing.
                viewModelSelectedWhereToCityName = viewModelSelectedWhereToWithAirportCity != null ? viewModelSelectedWhereToWithAirportCity.getName() : null;
                // This mirrors the origin pair. With no destination code, whereToButton shows and
                // toAirportButton is GONE. With a code, whereToButton is INVISIBLE and toAirportButton
                // shows.
                toAirportButtonVisibility = viewModelSelectedWhereToWithAirportNullableCodeNull ? View.GONE : View.VISIBLE;
                whereToButtonVisibility = viewModelSelectedWhereToWithAirportNullableCodeNull ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelSelectedWhereTo = null;
                viewModelSelectedWhereToCityName = null;
                viewModelSelectedWhereToWithAirport = null;
                viewModelSelectedWhereToCode = null;
                toAirportButtonVisibility = 0;
                whereToButtonVisibility = 0;
            }
        } else {
            clearAllTextAlpha = 0.0f;
            viewModelIsFilterApplied = false;
            hasWhereFrom = false;
            viewModelSelectedWhereFromCityName = null;
            viewModelSelectedWhereFromCode = null;
            viewModelSelectedWhereTo = null;
            viewModelSelectedWhereToCityName = null;
            viewModelSelectedWhereToWithAirport = null;
            viewModelSelectedWhereToCode = null;
            viewModelSelectedDate = null;
            toAirportButtonVisibility = 0;
            whereToButtonVisibility = 0;
            whereFromButtonVisibility = 0;
            fromAirportButtonVisibility = 0;
        }

        boolean hasWhereTo;
        // Runs only when an origin airport exists. The destination flow is fetched and registered
        // again so this pass sees its current value even when mask 0x38 skipped the block above.
        // With no flow, the destination value read earlier is used.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelSelectedWhereTo = viewModel.getSelectedWhereTo();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedWhereTo);
            hasWhereTo = (viewModelSelectedWhereTo != null ? viewModelSelectedWhereTo.getValue() : viewModelSelectedWhereToWithAirport) != null;
        } else {
            hasWhereTo = false;
        }

        // both airports selected
        boolean bothSelected;
        float swapButtonAlpha;
        long backButtonFlags = dirtyFlags & 0x3aL;
        if (backButtonFlags != 0) {
            // Both ends are needed. For example, an origin set with a null destination gives
            // false, so the swap button is dimmed to 0.5 and is not clickable.
            bothSelected = hasWhereFrom ? hasWhereTo : false;
            if (backButtonFlags != 0) {
                if (bothSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            swapButtonAlpha = bothSelected ? 1.0f : 0.5f;
        } else {
            bothSelected = false;
            // Placeholder only. The swap button is written under the same 0x3a mask.
            swapButtonAlpha = 0.0f;
        }

        if ((dirtyFlags & 0x3aL) != 0) {
            // SDK level check
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.swapButton.setAlpha(swapButtonAlpha);
            }
            // Clickability follows bothSelected on every API level.
            this.swapButton.setClickable(bothSelected);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Visibilities and texts are written together, so the placeholder and airport
                // buttons never disagree with the shown code and city.
                this.whereFromButton.setVisibility(whereFromButtonVisibility);
                this.fromAirportButton.setVisibility(fromAirportButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromCityText, viewModelSelectedWhereFromCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromCodeText, viewModelSelectedWhereFromCode);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Same pairing as the origin views, driven by the destination code.
                this.whereToButton.setVisibility(whereToButtonVisibility);
                this.toAirportButton.setVisibility(toAirportButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toCityText, viewModelSelectedWhereToCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toCodeText, viewModelSelectedWhereToCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.clearAllText.setAlpha(clearAllTextAlpha);
            }
            // Enabled only while a filter is applied.
            this.clearAllText.setEnabled(viewModelIsFilterApplied);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The raw date string, possibly null, goes to setFormattedDate, which decides the
                // displayed text.
                BindingAdaptersKt.setFormattedDate(this.dateText, viewModelSelectedDate);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x20 alone. Nothing is lost, because every mask
            // includes that bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.mVm = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
