package app.injection;

import callbacks.InjectionCallback;

import com.mm.montyjets.presentation.SignInFlowActivity;

public final class SignInFlowActivityInjector implements InjectionCallback {

    public final InjectableGenericActivity activity;

    public SignInFlowActivityInjector(InjectableGenericActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        InjectableGenericActivity host = this.activity;
        // The injected flag on the host stops a repeat callback from injecting twice.
        if (!host.injected) {
            host.injected = true;
            SignInFlowComponent component = (SignInFlowComponent) host.generatedComponent();
            // Fails fast if the host is not a SignInFlowActivity.
            SignInFlowActivity signInFlowActivity = (SignInFlowActivity) host;
            component.inject();
        }
    }
}
