/*
 * Passes each finished Epoxy model build's diff on to a trips list update host, which then
 * receives the matching list change calls. Whatever type it was built with, the switch runs
 * identical code: a null check on the host followed by dispatchTo.
 */
package trips;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateModelCallbackAlt implements OnModelBuildFinishedListener {
    public final int type;
    public final MyTripsPagerItemFragment.TripsListUpdateHost listUpdateCallback;

    public ListUpdateModelCallbackAlt(MyTripsPagerItemFragment.TripsListUpdateHost tripsListUpdateHost, int type) {
        this.type = type;
        this.listUpdateCallback = tripsListUpdateHost;
    }

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        switch (this.type) {
            default: {
                ListUpdateCallback listUpdateCallback = this.listUpdateCallback;
                // A null host stops the dispatch here with a NullPointerException.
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
