package app.injection;

import androidx.lifecycle.ViewModelProvider;

import com.mm.montyjets.presentation.core.BaseActivity;
import com.mm.montyjets.presentation.core.BaseViewModel;

import components.ComponentManagerHost;

import dagger.hilt.android.internal.managers.a_2;

import viewmodels.ViewModelFactories;

public abstract class InjectableGenericActivity<T extends v1.a_2, V extends BaseViewModel> extends BaseActivity<T, V> implements ComponentManagerHost {

    public final Object componentLock = new Object();
    public volatile a_2 componentManager;
    public boolean injected = false;

    public InjectableGenericActivity() {
        // The injector is registered at construction, so every subclass instance gets it.
        addInjectionCallback(new SignInFlowActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // inside the lock stops two threads from each creating an a_2.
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
