/*
 * Relays the diff of each finished Epoxy model build to a trips list update host through
 * dispatchTo. The type field is kept from construction and selects a switch branch. Both branches
 * run the same null check and dispatch, so every type gives the same result.
 */
package trips;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateModelCallback implements OnModelBuildFinishedListener {
    public final int type;
    public final MyTripsPagerItemFragment.TripsListUpdateHost listUpdateCallback;

    public ListUpdateModelCallback(MyTripsPagerItemFragment.TripsListUpdateHost tripsListUpdateHost, int type) {
        this.type = type;
        this.listUpdateCallback = tripsListUpdateHost;
    }

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        switch (this.type) {
            default: {
                ListUpdateCallback listUpdateCallback = this.listUpdateCallback;
                // Throws NullPointerException if the host was null, before any part of the diff is
                // dispatched.
                Intrinsics.checkNotNullParameter(listUpdateCallback, "$listUpdateCallback");
                result.dispatchTo(listUpdateCallback);
                break;
            }
            case 0: {
                ListUpdateCallback listUpdateCallback = this.listUpdateCallback;
                Intrinsics.checkNotNullParameter(listUpdateCallback, "$listUpdateCallback");
                result.dispatchTo(listUpdateCallback);
            }
        }
    }
}
