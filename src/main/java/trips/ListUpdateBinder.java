/*
 * Forwards the diff of each finished Epoxy model build to a trips list update host. The host is
 * fixed at construction and must not be null when a build finishes.
 */
package trips;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateBinder implements OnModelBuildFinishedListener {
    public final MyTripsPagerItemFragment.TripsListUpdateHost callback;

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        ListUpdateCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$listUpdateCallback");
        // dispatchTo replays the diff as insert, remove, move and change calls on the host.
        result.dispatchTo(callback);
    }

    public ListUpdateBinder(MyTripsPagerItemFragment.TripsListUpdateHost tripsListUpdateHost) {
        this.callback = tripsListUpdateHost;
    }
}
