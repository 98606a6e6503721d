package calendar;

import androidx.lifecycle.ViewModelProvider;

import bindings.LayoutBinding;

import com.mm.montyjets.presentation.core.BaseActivity;
import com.mm.montyjets.presentation.core.BaseViewModel;

import components.ComponentManagerHost;

import factories.ViewModelFactories;

public abstract class InjectableActivity<T extends LayoutBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements ComponentManagerHost {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock;
    public boolean injected;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        B(new InjectCallback(this));
    }

    @Override
    public final Object generatedComponent() { 
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // the lock is taken only until it exists.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
