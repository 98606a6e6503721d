package calendar;

import callbacks.ContextReadyListener;

import com.mm.montyjets.presentation.searchdestination.SearchDestinationActivity;

public final class InjectCallback implements ContextReadyListener {
    public final InjectableActivity activity;

    public InjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        InjectableActivity activity = this.activity;
        // The flag makes injection run only once, even if the callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.generatedComponent();
            // The component injects into the concrete activity
            SearchDestinationActivity target = (SearchDestinationActivity) activity;
            entryPoint.injectActivity();
        }
    }
}
