/*
 * Listener that injects its host activity the first time a context becomes available. It marks the
 * host injected, takes the host's component as Injectable and calls its scratch pad injection
 * method.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mm.montyjets.presentation.ScratchPadActivity;

public final class ScratchPadActivityInjector implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public ScratchPadActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity host = this.activity;
        // Later context events find the flag set and do nothing.
        if (!host.injected) {
            host.injected = true;
            Injectable component = (Injectable) host.generatedComponent();
            // Fails fast if the host is not a ScratchPadActivity.
            ScratchPadActivity scratchPadActivity = (ScratchPadActivity) host;
            component.injectScratchPadActivity();
        }
    }
}
