/*
 * Declares the state an enquiry screen exposes: mutable flows for its form fields and the selected
 * empty leg, a read-only submit flag, a coroutine scope, and a submit call that reports success or
 * an error string.
 */
package app.injection;

import com.mm.montyjets.data.remote.model.EmptyLegsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface EnquireViewModel {

    MutableStateFlow<String> additionalInfo();

    MutableStateFlow<EmptyLegsItem> emptyLegState();

    StateFlow<Boolean> canSubmit();

    void callEnquireFlight(Function0<Unit> onSuccess, Function1<? super String, Unit> onError);

    MutableStateFlow<String> nbOfPassengers();

    MutableStateFlow<String> paymentMethod();

    CoroutineScope scope();

    MutableStateFlow<Boolean> isChecked();
}
