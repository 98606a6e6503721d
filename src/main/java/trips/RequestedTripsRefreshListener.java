/*
 * Handles a swipe-to-refresh in the trips fragment and, based on type, reloads one of the
 * fragment's two Epoxy controllers. Each branch first stops the refresh spinner and then calls
 * refresh on its controller. A branch throws if its controller was never assigned.
 */
package trips;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mm.montyjets.presentation.core.EpoxyPagerController;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RequestedTripsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MyTripsPagerItemFragment fragment;

    public RequestedTripsRefreshListener(MyTripsPagerItemFragment myTripsPagerItemFragment, int type) {
        this.type = type;
        this.fragment = myTripsPagerItemFragment;
    }

    @Override
    public final void onRefresh() {
        // Type 0 refreshes the requested trips, any other type the trips list.
        switch (this.type) {
            case 0: {
                MyTripsPagerItemFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both branches reset the spinner on the same swipeRefresh view, so the gesture
                // ends the same way whichever list reloads.
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                EpoxyPagerController requestedController = fragment.requestedController;
                if (requestedController != null) {
                    requestedController.refresh();
                } else {
                    // Throws UninitializedPropertyAccessException when requestedController is
                    // still null; the throw null only marks that the branch does not continue.
                    Intrinsics.throwUninitializedProperty("epoxyRequestedTripController");
                    throw null;
                }
                // This break keeps case 0 from falling into default, which would also refresh the
                // trips controller.
                break;
            }
            default: {
                MyTripsPagerItemFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                EpoxyPagerController tripsController = fragment.tripsController;
                if (tripsController != null) {
                    tripsController.refresh();
                } else {
                    // Same failure as above, but for an unassigned tripsController.
                    Intrinsics.throwUninitializedProperty("epoxyTripController");
                    throw null;
                }
            }
        }
    }
}
