package trips;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Base class for fragments used by Hilt: the one base of every fragment that has no base of its own. */
public abstract class HiltPagerItemFragment<T extends ViewBinding, V extends BaseFragmentViewModel>
        extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {
    /** Context wrapper that gives the fragment access to its Hilt component. */
    public ContextWrapper contextWrapper;

    /** Result of the context check made when the wrapper is created. */
    public boolean contextChecked;

    /** Lock used to prevent a race condition on creating the component manager. */
    public final Object componentLock = new Object();

    /** Lazily created component manager of this fragment. */
    public volatile FragmentComponentManager componentManager;

    /** Whether this fragment has been injected. */
    public boolean injected = false;

    /** Injects the fragment as soon as it is first attached to an Activity. */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must reach the activity the wrapper was first built for; otherwise this
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Set before injecting so the second onAttach overload skips it.
        if (!injected) {
            injected = true;
            // ClassCastException here if the component does not implement PagerItemInjector.
            PagerItemInjector injector = (PagerItemInjector) generatedComponent();
            injector.injectPagerItem();
        }
    }

    /** Injects the fragment as soon as it is first attached to a Context. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PagerItemInjector injector = (PagerItemInjector) generatedComponent();
            injector.injectPagerItem();
        }
    }

    /** Returns an inflater cloned into the fragment's context wrapper. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper lets inflated views reach this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** Returns the generated component, creating the component manager on first use. */
    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock and the repeated check inside it ensure one manager
        // is created, even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Runs its body only while no wrapper exists, so the first context seen is the one kept.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while unattached and the context check has not passed; after that the wrapper
        // is always returned.
        if (super.getContext() == null && !contextChecked)
            return null;

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in so DefaultViewModelFactories can build on it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
