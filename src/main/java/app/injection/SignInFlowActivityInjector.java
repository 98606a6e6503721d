/*
 * Listener that injects its host activity the first time a context becomes available. It marks the
 * host injected, takes the host's component as SignInFlowComponent and calls its inject method.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mm.montyjets.presentation.SignInFlowActivity;

public final class SignInFlowActivityInjector implements OnContextAvailableListener {

    public final InjectableGenericActivity activity;

    public SignInFlowActivityInjector(InjectableGenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableGenericActivity host = this.activity;
        // Later context events find the flag set and do nothing.
        if (!host.injected) {
            host.injected = true;
            SignInFlowComponent component = (SignInFlowComponent) host.generatedComponent();
            // Fails fast if the host is not a SignInFlowActivity.
            SignInFlowActivity signInFlowActivity = (SignInFlowActivity) host;
            component.inject();
        }
    }
}
