package app.injection;

import com.mm.montyjets.data.remote.model.EmptyLegsItem;

import app.flow.operators.ObservableValue;

import app.coroutines.x;

import app.flow.operators.i_2;

import zb.l_2;

/**
 * Each enquiry form field is exposed as a separate value, next to the submit call and the scope it
 * runs in.
 */
public interface EnquireViewModel {

    i_2<String> additionalInfo();

    i_2<EmptyLegsItem> emptyLegState();

    ObservableValue<Boolean> canSubmit();

    void callEnquireFlight(zb.a_2<rb.d_2> function0, l_2<? super String, rb.d_2> function1);

    i_2<String> nbOfPassengers();

    i_2<String> paymentMethod();

    x scope();

    i_2<Boolean> isChecked();
}
