/*
 * Click listener for the edit action in a trip dialog. It keeps the fragment, flight and dialog it
 * was built with, checks them on click, closes the dialog and navigates with an
 * EditRequestDirections that carries the flight.
 */
package trips;

import android.view.View;

import app.dialog.BaseDialog;
import navigation.EditRequestDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.mm.montyjets.data.remote.model.Flight;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edits a request: closes the dialog, then leaves for the request screen.
 */
public final class EditRequestClickListener implements View.OnClickListener {
    public final MyTripsPagerItemFragment fragment;
    public final Flight flight;
    public final BaseDialog dialog;

    public EditRequestClickListener(MyTripsPagerItemFragment myTripsPagerItemFragment, Flight flight, BaseDialog baseDialog) {
        this.fragment = myTripsPagerItemFragment;
        this.flight = flight;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View v) {
        // The fields are copied to locals and each is checked with Kotlin's Intrinsics, which
        // throws with the given label when a value is null. A listener built with a null argument
        // therefore fails at the first click, before the dialog is touched.
        MyTripsPagerItemFragment fragment = this.fragment;
        Flight flight = this.flight;
        BaseDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(flight, "$flight");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Dismissed first, so the dialog is already closed when navigation starts.
        dialog.dismiss();
        // EditRequestDirections puts the flight into its Bundle under flightData, as a Parcelable
        // or a Serializable depending on Flight's type.
        EditRequestDirections directions = new EditRequestDirections(flight);
        // The flight travels in the EditRequestDirections to the request screen, reached through the
        // fragment's nav controller.
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
