/*
 * Connects a RequestFlightViewModel's state flows to the views of a flight-request form: origin
 * and destination airports, departure and return dates, passenger count and request-button
 * availability. Each flow change, view-model swap or invalidateAll sets a bit in pendingFlags
 * under a lock on this. requestRebind later leads to executeBindings, which takes and clears those
 * bits, re-reads only the affected flows, re-registers observation on them and writes only the
 * views tied to the set bits. The passenger field is two-way: edits go back through
 * passengersCountListener into the view model, and the flow's change then returns here as a field
 * change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Airport;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.request.RequestFlightViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RequestFlightBindingImpl extends RequestFlightBindingBase {
    public static final SparseIntArray viewIdMap;
    /**
     * Dirty bits are 1 origin, 2 destination, 4 departure date, 8 passenger count, 16 return date,
     * 32 request availability, 64 view model replaced and 128 rebind everything; zero means
     * nothing is pending.
     */
    public long pendingFlags;
    /**
     * Created once in the constructor and attached to passengersInput only during a full rebind.
     */
    public InverseBindingListener passengersCountListener;

    public RequestFlightBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a 33-slot array with the views found under root; viewIdMap supplies
        // slots 23 to 32 by view id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 33, null, viewIdMap));
    }

    private RequestFlightBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order, and each slot is
        // cast to the type expected there, so a layout that puts another view type in a slot
        // throws ClassCastException here.
        super(dataBindingComponent, root, (MaterialButton) bindings[22], (ImageView) bindings[24], (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[18], (ImageView) bindings[14], (ImageView) bindings[6], (MaterialToolbar) bindings[23], (ImageView) bindings[5], (TabLayout) bindings[25], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[4], (EditText) bindings[21], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ConstraintLayout) bindings[29], (View) bindings[26], (ConstraintLayout) bindings[30], (View) bindings[27]);
        // Writes the passengers input back into the view model (two-way binding)
        this.passengersCountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the text at the time of the edit and stores it in the passenger flow; that
                // flow then reports through onFieldChange with id 3, sets bit 8 and rebinds the
                // passenger views.
                String value = TextViewBindingAdapter.getTextString(passengersInput);
                // Reads the view model that is current when the edit happens, so a later
                // setViewModel needs no new listener; with no view model or no flow, the edit is
                // dropped.
                RequestFlightViewModel viewModel = RequestFlightBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableStateFlow<String> passengersCount = viewModel.getPassengersCount();
                    if (passengersCount != null) {
                        passengersCount.setValue(value);
                    }
                }
            }
        };
        // Replaced by the 128 assigned below before the first rebind runs.
        this.pendingFlags = -1L;
        // Resets the tag of each view that receives bound values, including the root layout in
        // slot 0.
        this.requestButton.setTag(null);
        this.departureIcon.setTag(null);
        this.fromIcon.setTag(null);
        this.passengersIcon.setTag(null);
        this.returnIcon.setTag(null);
        this.toIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swapAirportsIcon.setTag(null);
        this.departureDateText.setTag(null);
        this.departureDateTitle.setTag(null);
        this.departureHint.setTag(null);
        this.returnDateText.setTag(null);
        this.returnDateTitle.setTag(null);
        this.returnHint.setTag(null);
        this.fromAirportText.setTag(null);
        this.passengersInput.setTag(null);
        this.fromTitle.setTag(null);
        this.fromHint.setTag(null);
        this.passengersTitle.setTag(null);
        this.passengersHint.setTag(null);
        this.toTitle.setTag(null);
        this.toHint.setTag(null);
        this.toAirportText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 128 belongs to every group mask in executeBindings, so the first pass binds
            // every view and installs the passenger text watcher.
            this.pendingFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits; any bits this drops are covered, because 128 makes
            // every group rebind.
            pendingFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings: 0
        // origin, 1 destination, 2 departure, 3 passengers, 4 return, 5 availability; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedWhereFrom((MutableStateFlow<Airport>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedWhereTo((MutableStateFlow<Airport>) object, fieldId);
            case 2:
                return onChangeViewModelDepartureDate((MutableStateFlow<String>) object, fieldId);
            case 3:
                return onChangeViewModelPassengersCount((MutableStateFlow<String>) object, fieldId);
            case 4:
                return onChangeViewModelReturnDate((MutableStateFlow<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsRequestAvailable((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedWhereFrom(MutableStateFlow<Airport> selectedWhereFrom, int fieldId) {
        // Only whole-object notifications (BR._all) mark the origin dirty, and returning true asks
        // the framework to schedule a rebind; the other five handlers follow the same pattern with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedWhereTo(MutableStateFlow<Airport> selectedWhereTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDepartureDate(MutableStateFlow<String> departureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassengersCount(MutableStateFlow<String> passengersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReturnDate(MutableStateFlow<String> returnDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRequestAvailable(StateFlow<Boolean> requestAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RequestFlightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is part of every group mask, so the next pass re-reads each flow from the new
            // view model and moves each observation to it.
            pendingFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only BR.viewModel is handled; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RequestFlightViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        RequestFlightViewModel viewModel = this.viewModel;
        // ORed into the local flags when the destination re-check below finds an airport; it is
        // replaced by 0x20000000000 when none is found.
        long toMissingFlag = 0x10000000000L;
        MutableStateFlow<Airport> selectedWhereTo = null;
        String departureDate;
        int departureTitleVisibility;
        String toName;
        int fromHintVisibility;
        int returnHintVisibility;
        int toTitleVisibility;
        int returnTitleVisibility;
        String passengersCount;
        Drawable toIconDrawable;
        Drawable fromIconDrawable;
        boolean toMissing;
        Drawable passengersIconDrawable;
        String fromName;
        String returnDate;
        boolean fromMissing;
        boolean isRequestAvailableBoolean;
        int departureHintVisibility;
        int passengersHintVisibility;
        Drawable returnIconDrawable;
        Drawable departureIconDrawable;
        int toHintVisibility;
        int fromTitleVisibility;
        boolean fromSelected;
        int passengersTitleVisibility;
        Airport whereTo;
        boolean toSelected;
        // 0xff covers all eight dirty bits; when none is set, every value keeps its default and no
        // view is written, because each setter below is gated by its group mask.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0xc3 means the origin, the destination, the view model or everything changed; the
            // origin is read even when only the destination changed, because the swap button
            // depends on both.
            if ((dirtyFlags & 0xc3L) != 0L) {
                MutableStateFlow<Airport> selectedWhereFrom = viewModel != null ? viewModel.getSelectedWhereFrom() : null;
                // Subscribes local field 0 to this flow in place of any earlier one, so a new view
                // model's flow reports through onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedWhereFrom);

                Airport whereFrom = selectedWhereFrom != null ? selectedWhereFrom.getValue() : null;
                fromMissing = whereFrom == null;
                fromSelected = whereFrom != null;
                // Bits from 256 upward only record which branch this pass took; dirtyFlags is
                // local, so they never reach pendingFlags, and only 0x100000000 and 0x8000000000
                // are read later, both set below when an origin is present.
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (fromMissing) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0L) {
                    if (fromMissing) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    dirtyFlags |= fromSelected ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xc3L) != 0L) {
                    dirtyFlags |= fromSelected ? 0x8000000000L : 0x4000000000L;
                }
                // The origin views are written under 0xc1. With an airport selected, the title
                // shows, the hint is GONE and icon_from is used; with none, the hint shows and the
                // gray icon is used.
                long fromFlags = dirtyFlags & 0xc1L;
                if (fromFlags != 0L) {
                    fromTitleVisibility = fromMissing ? View.GONE : View.VISIBLE;
                    fromHintVisibility = fromMissing ? View.VISIBLE : View.GONE;
                    fromIconDrawable = fromSelected ? AppCompatResources.getDrawable(fromIcon.getContext(), R.drawable.icon_from) : AppCompatResources.getDrawable(fromIcon.getContext(), R.drawable.icon_from_gray);
                } else {
                    fromIconDrawable = null;
                    fromTitleVisibility = 0;
                    fromHintVisibility = 0;
                }
                fromName = fromFlags != 0L && whereFrom != null ? whereFrom.getName() : null;
            } else {
                fromName = null;
                fromIconDrawable = null;
                fromMissing = false;
                fromSelected = false;
                fromTitleVisibility = 0;
                fromHintVisibility = 0;
            }
            // The destination group uses 0xc2 and is skipped when only the origin changed, leaving
            // toSelected and toMissing false until the re-check below.
            long toFlags = dirtyFlags & 0xc2L;
            if (toFlags != 0L) {
                selectedWhereTo = viewModel != null ? viewModel.getSelectedWhereTo() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedWhereTo);

                whereTo = selectedWhereTo != null ? selectedWhereTo.getValue() : null;
                toSelected = whereTo != null;
                toMissing = whereTo == null;
                if (toFlags != 0L) {
                    if (toSelected) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (toMissing) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                toName = whereTo != null ? whereTo.getName() : null;
                toIconDrawable = toSelected ? AppCompatResources.getDrawable(toIcon.getContext(), R.drawable.icon_destination) : AppCompatResources.getDrawable(toIcon.getContext(), R.drawable.icon_destination_gray);
                toHintVisibility = toMissing ? View.VISIBLE : View.GONE;
                toTitleVisibility = toMissing ? View.GONE : View.VISIBLE;
            } else {
                toIconDrawable = null;
                toName = null;
                selectedWhereTo = null;
                whereTo = null;
                toHintVisibility = 0;
                toSelected = false;
                toMissing = false;
                toTitleVisibility = 0;
            }
            long departureFlags = dirtyFlags & 0xc4L;
            if (departureFlags != 0L) {
                MutableStateFlow<String> departureDateState = viewModel != null ? viewModel.getDepartureDate() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, departureDateState);

                departureDate = departureDateState != null ? departureDateState.getValue() : null;

                // For a null date, departureDateBlank and departureDateEmpty are both false, so
                // the title is shown, the hint is hidden and the coloured calendar icon is chosen.
                boolean departureDateBlank = departureDate == "";
                if (departureFlags != 0L) {
                    if (departureDateBlank) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                boolean departureDateEmpty = departureDate != null ? departureDate.isEmpty() : false;
                departureHintVisibility = departureDateBlank ? View.VISIBLE : View.GONE;
                departureTitleVisibility = departureDateBlank ? View.GONE : View.VISIBLE;
                boolean hasDepartureDate = !departureDateEmpty;
                if ((dirtyFlags & 0xc4L) != 0L) {
                    dirtyFlags |= hasDepartureDate ? 2048L : 1024L;
                }
                departureIconDrawable = hasDepartureDate ? AppCompatResources.getDrawable(departureIcon.getContext(), R.drawable.icon_ionic_md_calendar) : AppCompatResources.getDrawable(departureIcon.getContext(), R.drawable.icon_ionic_md_calendar_gray);
            } else {
                departureIconDrawable = null;
                departureDate = null;
                departureTitleVisibility = 0;
                departureHintVisibility = 0;
            }
            // The passenger group uses 0xc8 and reads the same flow that passengersCountListener
            // writes to; it follows the same title, hint and icon rules as the dates.
            long passengersFlags = dirtyFlags & 0xc8L;
            if (passengersFlags != 0L) {
                MutableStateFlow<String> passengersCountState = viewModel != null ? viewModel.getPassengersCount() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, passengersCountState);

                passengersCount = passengersCountState != null ? passengersCountState.getValue() : null;

                boolean passengersCountBlank = passengersCount == "";
                if (passengersFlags != 0L) {
                    if (passengersCountBlank) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                boolean passengersCountEmpty = passengersCount != null ? passengersCount.isEmpty() : false;
                passengersTitleVisibility = passengersCountBlank ? View.GONE : View.VISIBLE;
                passengersHintVisibility = passengersCountBlank ? View.VISIBLE : View.GONE;
                boolean hasPassengersCount = !passengersCountEmpty;
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= hasPassengersCount ? 8388608L : 4194304L;
                }
                passengersIconDrawable = hasPassengersCount ? AppCompatResources.getDrawable(passengersIcon.getContext(), R.drawable.icon_awesome_user) : AppCompatResources.getDrawable(passengersIcon.getContext(), R.drawable.icon_awesome_user_gray);
            } else {
                passengersIconDrawable = null;
                passengersCount = null;
                passengersHintVisibility = 0;
                passengersTitleVisibility = 0;
            }
            // The return-date group uses 0xd0 (bits 16, 64 and 128) and follows the departure
            // group's visibility and icon rules, with the same calendar drawables.
            long returnFlags = dirtyFlags & 0xd0L;
            if (returnFlags != 0L) {
                MutableStateFlow<String> returnDateState = viewModel != null ? viewModel.getReturnDate() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, returnDateState);

                returnDate = returnDateState != null ? returnDateState.getValue() : null;

                boolean returnDateEmpty = returnDate != null ? returnDate.isEmpty() : false;
                boolean returnDateBlank = returnDate == "";
                if (returnFlags != 0L) {
                    if (returnDateBlank) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                boolean hasReturnDate = !returnDateEmpty;
                returnTitleVisibility = returnDateBlank ? View.GONE : View.VISIBLE;
                returnHintVisibility = returnDateBlank ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xd0L) != 0L) {
                    dirtyFlags |= hasReturnDate ? 0x80000000000L : 0x40000000000L;
                }
                returnIconDrawable = hasReturnDate ? AppCompatResources.getDrawable(returnIcon.getContext(), R.drawable.icon_ionic_md_calendar) : AppCompatResources.getDrawable(returnIcon.getContext(), R.drawable.icon_ionic_md_calendar_gray);
            } else {
                returnDate = null;
                returnIconDrawable = null;
                returnHintVisibility = 0;
                returnTitleVisibility = 0;
            }
            // The button group uses 0xe0; safeUnbox turns a missing flow or a null value into
            // false, so the button is disabled.
            if ((dirtyFlags & 0xe0L) != 0L) {
                StateFlow<Boolean> isRequestAvailable = viewModel != null ? viewModel.isRequestAvailable() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, isRequestAvailable);
                isRequestAvailableBoolean = ViewDataBinding.safeUnbox(isRequestAvailable != null ? isRequestAvailable.getValue() : null);
            } else {
                isRequestAvailableBoolean = false;
            }
        } else {
            departureIconDrawable = null;
            passengersCount = null;
            passengersIconDrawable = null;
            fromName = null;
            fromIconDrawable = null;
            departureDate = null;
            whereTo = null;
            toIconDrawable = null;
            returnDate = null;
            returnIconDrawable = null;
            toName = null;
            isRequestAvailableBoolean = false;
            fromTitleVisibility = 0;
            fromHintVisibility = 0;
            departureHintVisibility = 0;
            departureTitleVisibility = 0;
            passengersTitleVisibility = 0;
            toHintVisibility = 0;
            fromMissing = false;
            fromSelected = false;
            toSelected = false;
            toMissing = false;
            passengersHintVisibility = 0;
            returnHintVisibility = 0;
            toTitleVisibility = 0;
            returnTitleVisibility = 0;
        }
        boolean swapDimmed;
        // Runs only when this pass found an origin. It re-reads the destination so the swap button
        // sees its current value even when the destination group was skipped because only the
        // origin changed.
        if ((dirtyFlags & 0x8100000000L) != 0L) {
            MutableStateFlow<Airport> selectedWhereToState = viewModel != null ? viewModel.getSelectedWhereTo() : selectedWhereTo;
            swapDimmed = true;
            // Registering local field 1 here keeps destination changes reaching onFieldChange even
            // in a pass that skipped the destination group.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedWhereToState);

            if (selectedWhereToState != null) {
                whereTo = selectedWhereToState.getValue();
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                toSelected = whereTo != null;
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (toSelected) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                toMissing = whereTo == null;
                if ((dirtyFlags & 0xc2L) != 0L) {
                    long flags;
                    if (toMissing) {
                        flags = dirtyFlags | 0x200000L;
                        toMissingFlag = 0x20000000000L;
                    } else {
                        flags = dirtyFlags | 0x100000L;
                    }
                    dirtyFlags = flags | toMissingFlag;
                }
            }
        } else {
            swapDimmed = true;
        }
        long airportFlags = dirtyFlags & 0xc3L;
        float swapAlpha;
        // swapDimmed starts true and becomes false only when both airports are present. With an
        // origin set and no destination, it stays true and alpha is 0.5; with both set, alpha is
        // 1.0 and the swap icon is enabled.
        if (airportFlags != 0L) {
            if (!fromMissing) {
                swapDimmed = toMissing;
            }
            // From here on toSelected holds whether both airports are selected
            if (!fromSelected) {
                toSelected = false;
            }
            if (airportFlags != 0L) {
                dirtyFlags |= swapDimmed ? 512L : 256L;
            }
            swapAlpha = swapDimmed ? 0.5F : 1.0F;
        } else {
            // These placeholder values are never applied, because the swap setters below use the
            // same 0xc3 mask.
            swapAlpha = 0.0F;
            toSelected = false;
        }
        // Each block writes only the views whose group mask matched, so the zeros and nulls from
        // skipped groups never reach a view.
        if ((dirtyFlags & 0xe0L) != 0L) {
            requestButton.setEnabled(isRequestAvailableBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            departureIcon.setImageDrawable(departureIconDrawable);
            // Dates go through setFormattedDate from the app's binding adapters rather than being
            // set as raw text.
            BindingAdaptersKt.setFormattedDate(departureDateText, departureDate);
            departureDateTitle.setVisibility(departureTitleVisibility);
            departureHint.setVisibility(departureHintVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            fromIcon.setImageDrawable(fromIconDrawable);
            TextViewBindingAdapter.setText(fromAirportText, fromName);
            fromTitle.setVisibility(fromTitleVisibility);
            fromHint.setVisibility(fromHintVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            passengersIcon.setImageDrawable(passengersIconDrawable);
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the value just typed and echoed back from the flow does not reset the input.
            TextViewBindingAdapter.setText(passengersInput, passengersCount);
            passengersTitle.setVisibility(passengersTitleVisibility);
            passengersHint.setVisibility(passengersHintVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            returnIcon.setImageDrawable(returnIconDrawable);
            BindingAdaptersKt.setFormattedDate(returnDateText, returnDate);
            returnDateTitle.setVisibility(returnTitleVisibility);
            returnHint.setVisibility(returnHintVisibility);
        }
        // The destination views are written under 0xc2, so they change only when the destination,
        // the view model or everything changed.
        if ((dirtyFlags & 0xc2L) != 0L) {
            toIcon.setImageDrawable(toIconDrawable);
            toTitle.setVisibility(toTitleVisibility);
            toHint.setVisibility(toHintVisibility);
            TextViewBindingAdapter.setText(toAirportText, toName);
        }
        if ((dirtyFlags & 0xc3L) != 0L) {
            // toSelected now means both airports are selected, so the swap icon is clickable only
            // then.
            swapAirportsIcon.setEnabled(toSelected);
            // View.setAlpha exists only from API level 11, hence the build-level check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                swapAirportsIcon.setAlpha(swapAlpha);
            }
        }
        // Only bit 128, from construction or invalidateAll, attaches the watcher; setViewModel
        // needs no new one because the listener reads viewModel on each edit.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(passengersInput, null, null, null, passengersCountListener);
        }
    }

    static {
        // Gives fixed slots 23 to 32 in the mapBindings array to views that receive no bound
        // values, looked up by their ids.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mtb_request, 23);
        viewIdMap.put(R.id.iv_close, 24);
        viewIdMap.put(R.id.tab_layout, 25);
        viewIdMap.put(R.id.view_from, 26);
        viewIdMap.put(R.id.view_to, 27);
        viewIdMap.put(R.id.view_borders, 28);
        viewIdMap.put(R.id.view_departure, 29);
        viewIdMap.put(R.id.view_return, 30);
        viewIdMap.put(R.id.barrier, 31);
        viewIdMap.put(R.id.view_passengers, 32);
    }
}
