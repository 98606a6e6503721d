package trips;

import android.view.View;

import app.dialog.BaseDialog;
import navigation.CancelTripEvent;
import androidx.navigation.fragment.NavHostFragment;

import com.mm.montyjets.data.remote.model.Flight;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms a cancellation: closes the dialog, then leaves for the cancel-trip destination.
 */
public final class CancelConfirmClickListener implements View.OnClickListener {
    public final MyTripsPagerItemFragment fragment;
    public final Flight flight;
    public final BaseDialog dialog;

    public CancelConfirmClickListener(MyTripsPagerItemFragment myTripsPagerItemFragment, Flight flight, BaseDialog baseDialog) {
        this.fragment = myTripsPagerItemFragment;
        this.flight = flight;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View v) {
        MyTripsPagerItemFragment fragment = this.fragment;
        Flight flight = this.flight;
        BaseDialog dialog = this.dialog;
        int DEFAULT_INDEX = MyTripsPagerItemFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(flight, "$flight");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Dismissed first, so the dialog is already closed when navigation starts.
        dialog.dismiss();
        CancelTripEvent cancelTripEvent = new CancelTripEvent(flight);
        // The flight travels in the CancelTripEvent to the destination reached through the
        // fragment's nav controller.
        NavHostFragment.findNavController(fragment).navigate(cancelTripEvent);
    }
}
