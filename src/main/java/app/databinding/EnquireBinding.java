/*
 * Keeps an enquiry form's views in step with an EnquireViewModel in both directions. Four
 * StateFlows from the model are registered in observed slots 0 to 3: additional info, passenger
 * count, checkbox state and the selected empty-leg item. A change in any of them marks its dirty
 * bit and requests a rebind. executeBindings() takes the pending bits, re-reads only the sections
 * they select and writes those values to the views. Three inverse listeners copy user edits from
 * the checkbox and the two text inputs back into their flows, which in turn marks them dirty
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Aircraft;
import com.mm.montyjets.data.remote.model.ArrivalTo;
import com.mm.montyjets.data.remote.model.Currency;
import com.mm.montyjets.data.remote.model.DepartureFrom;
import com.mm.montyjets.data.remote.model.EmptyLegsItem;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

import app.injection.EnquireViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Binding for the enquiry form. Dirty bits: 0x1 additionalInfo, 0x2 nbOfPassengers, 0x4
 * emptyLegState, 0x8 isChecked, 0x10 view model replaced, 0x20 first bind. Every mask in executeBindings()
 * includes 0x10 and 0x20, so a new model or the first pass refreshes every section.
 */
public final class EnquireBinding extends FormFragmentBinding {
    /**
     * Maps view ids to slots 16 to 34 of the array built by mapBindings(). The private constructor
     * casts some of those slots (17, 20, 27, 28, 29, 32, 33) to the superclass's view fields, so
     * an index here must stay in step with the cast at that position.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Created once in the constructor and installed on the checkbox only in a pass that carries
     * bit 0x20. The passenger and additional-info listeners below follow the same rule for their
     * text inputs.
     */
    public androidx.databinding.InverseBindingListener checkedListener;
    public androidx.databinding.InverseBindingListener passengerCountListener;
    public androidx.databinding.InverseBindingListener additionalInfoListener;
    /**
     * Read and written only inside synchronized(this). The constructor overwrites the initial -1
     * with 0x20 before the first rebind is requested.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 3 is kept here rather than passed to the superclass; executeBindings() writes the
     * departure-to-arrival time range into it.
     */
    public final TextView departureView;

    public EnquireBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 35 is the total number of view slots in the layout, covering indices 0 to 34. Null means
        // no included layouts are mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 35, null, viewIndices));
    }

    private EnquireBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Each index must hold a view of the type it is cast to, or a ClassCastException is thrown
        // while the binding is being built.
        super(component, view, (ImageView) bindings[17], (AppCompatButton) bindings[33],
                (MaterialCheckBox) bindings[14], (TextInputLayout) bindings[11], (EditText) bindings[9],
                (ImageView) bindings[28], (ImageView) bindings[27], (MaterialToolbar) bindings[1],
                (RadioGroup) bindings[29], (Carousel) bindings[20], (TextInputEditText) bindings[12],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[15],
                (TextView) bindings[32], (TextView) bindings[4]);

        // Copies the checkbox's state into the model's isChecked flow. While no model is set, or
        // the flow is null, the edit goes nowhere. The next pass that covers 0x8, 0x10 or 0x20
        // then puts the flow's value back on the box.
        checkedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Read from the view at the moment of the change, so the flow receives exactly
                // what the user now sees.
                boolean state = EnquireBinding.this.checkBox.isChecked();
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> data = null;
                EnquireViewModel viewModel = EnquireBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    data = viewModel.isChecked();
                    boolean dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        // Setting the flow makes its observer call onFieldChange(3, …), which
                        // marks 0x8 and schedules another pass. The isChecked() comparison in
                        // executeBindings() stops that pass from setting the box again.
                        data.setValue(state);
                    }
                }
            }
        };
        // Stores the passenger-count input's current text as a String in nbOfPassengers. No
        // parsing or range check happens here, so any text the field accepts reaches the flow.
        passengerCountListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EnquireBinding.this.passengerCountInput);
                kotlinx.coroutines.flow.MutableStateFlow<String> data = null;
                EnquireViewModel viewModel = EnquireBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    data = viewModel.nbOfPassengers();
                    boolean dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        data.setValue(text);
                    }
                }
            }
        };
        // Same pattern as the passenger listener, writing the additional-info input's text into
        // the additionalInfo flow.
        additionalInfoListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EnquireBinding.this.additionalInfoInput);
                kotlinx.coroutines.flow.MutableStateFlow<String> data = null;
                EnquireViewModel viewModel = EnquireBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    data = viewModel.additionalInfo();
                    boolean dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {
                        data.setValue(text);
                    }
                }
            }
        };

        // Clears the tags mapBindings() used to locate these views, now that each one is held in a
        // field.
        checkBox.setTag(null);
        additionalInfoLayout.setTag(null);
        passengerCountInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        departureView = (TextView) bindings[3];
        departureView.setTag(null);
        toolbar.setTag(null);
        additionalInfoInput.setTag(null);
        additionalInfoLabel.setTag(null);
        aircraftNameText.setTag(null);
        termsLabel.setTag(null);
        departureTimeText.setTag(null);
        departureLabel.setTag(null);
        departureAirportText.setTag(null);
        passengersLabel.setTag(null);
        priceText.setTag(null);
        arrivalAirportText.setTag(null);
        // Attaches this binding to its root view so the data-binding library can find it again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first bind sets 0x20. That bit alone installs the listeners and the "*"
            // markers in executeBindings().
            dirtyFlags = 0x20L;
        }
        // Only schedules executeBindings(); the views are not filled until that pass runs.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the pending bits. 0x20 already selects every section, so no
            // pending bit is lost.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again whenever a flow change or
        // setViewModel() has marked a bit that no pass has yet consumed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the only variable this layout accepts. Any other id returns false and
        // leaves the binding untouched. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EnquireViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EnquireViewModel ViewModel) {
        // Null is accepted. The next pass then registers null in all four slots and writes null
        // values, leaving the texts empty and the checkbox unchecked.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding react to the new model before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot number given to updateStateFlowRegistration() in
        // executeBindings(). A slot outside 0 to 3 returns false, and no rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeAdditionalInfo((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            }
            case 1: {
                return onChangeNbOfPassengers((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            }
            case 2: {
                return onChangeEmptyLegState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            }
            case 3: {
                return onChangeIsChecked((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAdditionalInfo(kotlinx.coroutines.flow.MutableStateFlow additionalInfo, int fieldId) {
        // Only BR._all marks the bit and returns true, which tells the caller to request a rebind.
        // Any other field id is ignored. The three handlers below differ only in the bit they set.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNbOfPassengers(kotlinx.coroutines.flow.MutableStateFlow nbOfPassengers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyLegState(kotlinx.coroutines.flow.MutableStateFlow emptyLegState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A single bit covers the whole empty-leg item, so any change to it re-reads every
                // field of the new item and rewrites all seven views that show it.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsChecked(kotlinx.coroutines.flow.MutableStateFlow isChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyBits = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock. A flow change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }
        EnquireViewModel viewModel = this.viewModel;

        String viewModelAdditionalInfoGetValueJavaLangString = null;
        kotlinx.coroutines.flow.MutableStateFlow<String> viewModelAdditionalInfoJavaLangObjectNullViewModelAdditionalInfo = null;
        kotlinx.coroutines.flow.MutableStateFlow<EmptyLegsItem> viewModelEmptyLegStateJavaLangObjectNullViewModelEmptyLegState = null;
        kotlinx.coroutines.flow.MutableStateFlow<String> viewModelNbOfPassengersJavaLangObjectNullViewModelNbOfPassengers = null;
        EmptyLegsItem viewModelEmptyLegStateGetValueModelEmptyLegsItem = null;
        String viewModelNbOfPassengersGetValueJavaLangString = null;
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModelIsCheckedJavaLangObjectNullViewModelIsChecked = null;
        Aircraft viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraft = null;
        Boolean viewModelIsCheckedGetValue = null;
        boolean viewModelIsCheckedGetValueJavaLangBooleanJavaLangObjectNull = false;
        String emptyLegDepartureTime = null;
        String emptyLegDepartureName = null;
        String emptyLegDepartureCode = null;
        Currency emptyLegCurrency = null;
        String viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureTimezoneJavaLangString = null;
        String viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalTimeJavaLangString = null;
        String viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraftGetNameJavaLangString = null;
        DepartureFrom viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureFromModelDepartureFrom = null;
        String viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCurrencyModelCurrencyGetIsoCodeJavaLangString = null;
        Integer viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCostJavaLangInteger = null;
        String emptyLegArrivalName = null;
        String emptyLegArrivalCode = null;
        ArrivalTo viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalToModelArrivalTo = null;

        // 0x3f is all six bits. This block only reads values from the model; the blocks after it
        // write them to views.
        if ((dirtyBits & 0x3fL) != 0) {


            // 0x31 is additional info plus the two whole-refresh bits. For example, a pass whose
            // bits are only 0x2 gives 0x2 & 0x31 = 0, so this section is skipped.
            if ((dirtyBits & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelAdditionalInfoJavaLangObjectNullViewModelAdditionalInfo = viewModel.additionalInfo();
                }
                // Slot 0 must match case 0 in onFieldChange(). Slots 1 to 3 below match cases 1 to 3.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAdditionalInfoJavaLangObjectNullViewModelAdditionalInfo);


                // A null model or flow leaves the text null, so the input is cleared by the write
                // at the end of the pass.
                if (viewModelAdditionalInfoJavaLangObjectNullViewModelAdditionalInfo != null) {
                    viewModelAdditionalInfoGetValueJavaLangString = viewModelAdditionalInfoJavaLangObjectNullViewModelAdditionalInfo.getValue();
                }
            }
            if ((dirtyBits & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelNbOfPassengersJavaLangObjectNullViewModelNbOfPassengers = viewModel.nbOfPassengers();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNbOfPassengersJavaLangObjectNullViewModelNbOfPassengers);


                if (viewModelNbOfPassengersJavaLangObjectNullViewModelNbOfPassengers != null) {
                    viewModelNbOfPassengersGetValueJavaLangString = viewModelNbOfPassengersJavaLangObjectNullViewModelNbOfPassengers.getValue();
                }
            }
            // Every level of the empty-leg item is null-checked on its own. A missing aircraft,
            // airport or currency leaves only its own strings null, and the other fields are still
            // shown.
            if ((dirtyBits & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelEmptyLegStateJavaLangObjectNullViewModelEmptyLegState = viewModel.emptyLegState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEmptyLegStateJavaLangObjectNullViewModelEmptyLegState);


                if (viewModelEmptyLegStateJavaLangObjectNullViewModelEmptyLegState != null) {
                    viewModelEmptyLegStateGetValueModelEmptyLegsItem = viewModelEmptyLegStateJavaLangObjectNullViewModelEmptyLegState.getValue();
                }


                // With no item, all eight fields stay null and each view in the empty-leg section
                // receives null.
                if (viewModelEmptyLegStateGetValueModelEmptyLegsItem != null) {
                    // read emptyLeg.departureTime
                    emptyLegDepartureTime = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getDepartureTime();
                    // read emptyLeg.cost
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCostJavaLangInteger = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getCost();
                    // read emptyLeg.aircraft
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraft = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getAircraft();
                    // read emptyLeg.departureFrom
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureFromModelDepartureFrom = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getDepartureFrom();
                    // read emptyLeg.currency
                    emptyLegCurrency = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getCurrency();
                    // read emptyLeg.arrivalTo
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalToModelArrivalTo = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getArrivalTo();
                    // read emptyLeg.departureTimezone
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureTimezoneJavaLangString = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getDepartureTimezone();
                    // read emptyLeg.arrivalTime
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalTimeJavaLangString = viewModelEmptyLegStateGetValueModelEmptyLegsItem.getArrivalTime();
                }


                if (viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraft != null) {
                    // read emptyLeg.aircraft.name
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraftGetNameJavaLangString = viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraft.getName();
                }


                if (viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureFromModelDepartureFrom != null) {
                    // read emptyLeg.departureFrom.name
                    emptyLegDepartureName = viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureFromModelDepartureFrom.getName();
                    // read emptyLeg.departureFrom.code
                    emptyLegDepartureCode = viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureFromModelDepartureFrom.getCode();
                }


                if (emptyLegCurrency != null) {
                    // read emptyLeg.currency.isoCode
                    viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCurrencyModelCurrencyGetIsoCodeJavaLangString = emptyLegCurrency.getIsoCode();
                }


                if (viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalToModelArrivalTo != null) {
                    // read emptyLeg.arrivalTo.name
                    emptyLegArrivalName = viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalToModelArrivalTo.getName();
                    // read emptyLeg.arrivalTo.code
                    emptyLegArrivalCode = viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalToModelArrivalTo.getCode();
                }
            }
            if ((dirtyBits & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelIsCheckedJavaLangObjectNullViewModelIsChecked = viewModel.isChecked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsCheckedJavaLangObjectNullViewModelIsChecked);


                // A null flow leaves the value null, and safeUnbox below maps null to false, so
                // the box ends up unchecked.
                if (viewModelIsCheckedJavaLangObjectNullViewModelIsChecked != null) {
                    viewModelIsCheckedGetValue = viewModelIsCheckedJavaLangObjectNullViewModelIsChecked.getValue();
                }


                // read viewModel.isChecked().getValue()
                viewModelIsCheckedGetValueJavaLangBooleanJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsCheckedGetValue);
            }
        }
        if ((dirtyBits & 0x38L) != 0) {

            // Compared first so that a value which came from the checkbox's own listener is not
            // set back on it. That check ends the round trip through the flow.
            if (this.checkBox.isChecked() != viewModelIsCheckedGetValueJavaLangBooleanJavaLangObjectNull) {
                this.checkBox.setChecked(viewModelIsCheckedGetValueJavaLangBooleanJavaLangObjectNull);
            }
        }
        // Runs only on construction or invalidateAll(). Listener wiring, the text filter and the
        // label highlighting depend on no model value.
        if ((dirtyBits & 0x20L) != 0) {

            if (checkedListener == null) {
                this.checkBox.setOnCheckedChangeListener(null);
            } else {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
            }
            BindingAdaptersKt.applyTextFilter(this.additionalInfoLayout, 3);
            // Only the attribute-changed listener is given; the before and on-change callbacks are
            // null. The adapter replaces a watcher it installed earlier, so repeated full passes
            // do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passengerCountInput, null, null, null, passengerCountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalInfoInput, null, null, null, additionalInfoListener);
            // Each of the four labels gets the same "*" argument.
            BindingAdaptersKt.highlightSubstring(this.additionalInfoLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.termsLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.departureLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.passengersLabel, "*");
        }
        if ((dirtyBits & 0x32L) != 0) {

            // The adapter leaves the view alone when the text already matches. That keeps a value
            // just typed and stored by the listener from being set back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerCountInput, viewModelNbOfPassengersGetValueJavaLangString);
        }
        if ((dirtyBits & 0x34L) != 0) {

            // Called with both times even when either is null; the helper decides what to show.
            BindingAdaptersKt.setTimeRange(this.departureView, emptyLegDepartureTime, viewModelEmptyLegStateGetValueModelEmptyLegsItemGetArrivalTimeJavaLangString);
            // toolbar title shows the departure date, parsed as GMT
            if (emptyLegDepartureTime != null) {
                // When the departure time is null this block is skipped, and the toolbar keeps
                // whatever title it had.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                // The pattern has no zone field, so the text is read as GMT. Without this line the
                // device's zone would be used.
                inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date departureDate;
                try {
                    // A value that does not match the pattern clears the title rather than ending the
                    // binding pass. Text after the seconds is ignored by parse.
                    departureDate = inputFormat.parse(emptyLegDepartureTime);
                } catch (ParseException e) {
                    departureDate = null;
                }
                // This format keeps the default zone. A departure written as 23:30 is therefore
                // shown as the next calendar day on a device whose zone is ahead of GMT.
                DateFormat titleFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                this.toolbar.setTitle(departureDate != null ? titleFormat.format(departureDate) : null);
            }
            // The aircraft name may be null when the item, or its aircraft, is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aircraftNameText, viewModelEmptyLegStateGetValueModelEmptyLegsItemGetAircraftModelAircraftGetNameJavaLangString);
            try {
                BindingAdaptersKt.setTimeWithZone(this.departureTimeText, emptyLegDepartureTime, viewModelEmptyLegStateGetValueModelEmptyLegsItemGetDepartureTimezoneJavaLangString);
            } catch (ParseException e) {
                // A time that does not parse leaves departureTimeText showing its previous text.
                e.printStackTrace();
            }
            // Name and code are passed separately, nulls included, and the helper builds the
            // label. The arrival airport below uses the same helper.
            BindingAdaptersKt.setLabelWithCode(this.departureAirportText, emptyLegDepartureName, emptyLegDepartureCode);
            // A missing part is left blank, not written as the word null. For example, cost 1500 with
            // no currency code gives "1500 ".
            this.priceText.setText((viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCostJavaLangInteger != null ? String.valueOf(viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCostJavaLangInteger) : "") + " " + (viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCurrencyModelCurrencyGetIsoCodeJavaLangString != null ? viewModelEmptyLegStateGetValueModelEmptyLegsItemGetCurrencyModelCurrencyGetIsoCodeJavaLangString : ""));
            BindingAdaptersKt.setLabelWithCode(this.arrivalAirportText, emptyLegArrivalName, emptyLegArrivalCode);
        }
        if ((dirtyBits & 0x31L) != 0) {

            // Written last, but each section writes its own views independently, so the order of
            // these blocks does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalInfoInput, viewModelAdditionalInfoGetValueJavaLangString);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets a caller write throw sneakyThrow(e) to satisfy the
        // compiler.
        throw (T) thrown;
    }

    static {
        // Fills the id-to-slot table once per class load, before any instance calls mapBindings().
        viewIndices.put(R.id.divider2, 16);
        viewIndices.put(R.id.btn_close, 17);
        viewIndices.put(R.id.tv_almost_there, 18);
        viewIndices.put(R.id.tv_para_we_are_checking, 19);
        viewIndices.put(R.id.rv_images, 20);
        viewIndices.put(R.id.iv_vertical_line, 21);
        viewIndices.put(R.id.iv_airplane, 22);
        viewIndices.put(R.id.iv_calendar, 23);
        viewIndices.put(R.id.iv_lock, 24);
        viewIndices.put(R.id.view_departure, 25);
        viewIndices.put(R.id.view_number_of_passengers, 26);
        viewIndices.put(R.id.iv_increment, 27);
        viewIndices.put(R.id.iv_decrement, 28);
        viewIndices.put(R.id.radio_group, 29);
        viewIndices.put(R.id.radio_cash, 30);
        viewIndices.put(R.id.radio_bank, 31);
        viewIndices.put(R.id.tv_privacy_policy, 32);
        viewIndices.put(R.id.btn_enquire, 33);
        viewIndices.put(R.id.guideline, 34);
    }
}
