/*
 * Serves as a Hilt base for fragments; the subclass it casts itself to is
 * NotificationsSoundFragment. Whichever onAttach overload runs first builds a Hilt context wrapper
 * once and then injects members once through a lazily built FragmentComponentManager. The two
 * overloads share the injected and fragmentContext fields. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so lookups and inflated views see the fragment's component.
 */
package app.settings.sound;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class HiltBaseFragment<T extends ViewBinding, V extends BaseFragmentViewModel>
        extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {
    /**
     * Wraps the host context and stays null until the first initContext call.
     */
    public ContextWrapper fragmentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Recorded together with the wrapper and later consulted by getContext once the fragment has
     * no base context.
     */
    public boolean getContextFixDisabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a fragment already wrapped for one activity is attached to a different one,
        // for example a fragment kept across a recreated activity.
        Preconditions.checkState(
                fragmentContext == null
                || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained."
        );
        // The context wrapper is created before generatedComponent() is called, so it already exists when injection
        // runs.
        initContext();
        // Setting the flag before inject() means a second onAttach call, of either overload, skips
        // injection.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            NotificationsSoundFragment fragment = (NotificationsSoundFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            NotificationsSoundFragment fragment = (NotificationsSoundFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt-wrapped context instead of the plain
        // host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking on componentLock, so concurrent callers create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Built once. Later calls keep the first wrapper even if super.getContext() returns something else.
        if (fragmentContext == null) {
            Context context = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the same base context at the moment the wrapper is built.
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and getContextFixDisabled is false.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        // After detach the base context is null. With the fix disabled, the earlier wrapper is
        // still returned here, because initContext does nothing once fragmentContext is set.
        initContext();
        return fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
