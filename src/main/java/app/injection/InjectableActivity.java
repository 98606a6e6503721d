/*
 * Base activity that lazily creates one activity component manager and registers, in its
 * constructor, a listener that injects the activity once a context is available. Default ViewModel
 * creation goes through Hilt's activity factory. The injected flag is shared with that listener,
 * which sets it so that injection runs once.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Read and set by ScratchPadActivityInjector, and true once injection has run.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor, so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ScratchPadActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the lock ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, not replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
