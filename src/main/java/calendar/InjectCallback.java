/*
 * Performs one-time dependency injection when the activity's context becomes available, by asking
 * the activity's generated component for an ActivityEntryPoint and calling it.
 */
package calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mm.montyjets.presentation.searchdestination.SearchDestinationActivity;

public final class InjectCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        // The flag makes later context-available events do nothing, so injection runs at most once
        // per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.generatedComponent();
            // The component injects into the concrete activity
            SearchDestinationActivity target = (SearchDestinationActivity) activity;
            entryPoint.injectActivity();
        }
    }
}
