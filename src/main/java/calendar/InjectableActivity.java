/*
 * Base activity that creates its Hilt activity component manager lazily, registers InjectCallback
 * so injection runs when the context is available, and routes default view-model creation through
 * Hilt's activity factory.
 */
package calendar;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mm.montyjets.presentation.core.BaseActivity;
import com.mm.montyjets.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<T extends ViewBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registering in the constructor puts the callback in place before the context-available
        // event fires.
        addOnContextAvailableListener(new InjectCallback(this));
    }

    @Override
    public final Object generatedComponent() { 
        // Double-checked locking: the volatile field lets the first check skip the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in so that Hilt's activity factory wraps it rather than
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
