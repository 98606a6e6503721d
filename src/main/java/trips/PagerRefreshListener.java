/*
 * Handles a swipe-to-refresh on the trips fragment by hiding the spinner and asking the fragment's
 * trips controller to reload. Both type branches do the same work. The fragment must have
 * tripsController set before the first refresh, or the gesture throws.
 */
package trips;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mm.montyjets.presentation.core.EpoxyPagerController;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PagerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MyTripsPagerItemFragment fragment;

    public PagerRefreshListener(MyTripsPagerItemFragment myTripsPagerItemFragment, int type) {
        this.type = type;
        this.fragment = myTripsPagerItemFragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            default: {
                MyTripsPagerItemFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The spinner is turned off before the reload starts, not when it finishes.
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                EpoxyPagerController tripsController = fragment.tripsController;
                if (tripsController != null) {
                    tripsController.refresh();
                    break;
                } else {
                    // Throws UninitializedPropertyAccessException when tripsController is still
                    // null; the following throw null only marks that the branch does not continue.
                    Intrinsics.throwUninitializedProperty("epoxyTripController");
                    throw null;
                }
            }
            case 0: {
                MyTripsPagerItemFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                EpoxyPagerController tripsController = fragment.tripsController;
                if (tripsController != null) {
                    tripsController.refresh();
                } else {
                    Intrinsics.throwUninitializedProperty("epoxyTripController");
                    throw null;
                }
            }
        }
    }
}
