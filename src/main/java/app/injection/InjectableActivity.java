package app.injection;

import androidx.lifecycle.ViewModelProvider;

import base.HostActivity;

import components.ComponentManagerHost;

import dagger.hilt.android.internal.managers.a_2;

import viewmodels.ViewModelFactories;

public abstract class InjectableActivity extends HostActivity implements ComponentManagerHost {

    public final Object componentLock = new Object();
    public volatile a_2 componentManager;
    public boolean injected = false;

    public InjectableActivity() {
        // Each instance registers one injector, which sets injected itself before injecting.
        addInjectionCallback(new ScratchPadActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the lock ensures only one a_2 is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
