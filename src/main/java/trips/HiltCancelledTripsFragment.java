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
import com.mm.montyjets.presentation.mytrips.pageritem.MyCancelledTripsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Base class for fragments used by Hilt. */
public abstract class HiltCancelledTripsFragment<T extends ViewBinding, V extends BaseFragmentViewModel>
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
        // Passes on the first attach, or on a later attach to the same activity the wrapper was
        // built for; a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // time.
        if (!injected) {
            injected = true;
            // The component must implement CancelledTripsInjector, or this cast throws
            // ClassCastException.
            CancelledTripsInjector injector = (CancelledTripsInjector) generatedComponent();
            // Only a MyCancelledTripsFragment passes this cast; any other subclass throws
            // ClassCastException here.
            MyCancelledTripsFragment fragment = (MyCancelledTripsFragment) this;
            injector.injectCancelledTrips();
        }
    }

    /** Injects the fragment as soon as it is first attached to a Context. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CancelledTripsInjector injector = (CancelledTripsInjector) generatedComponent();
            MyCancelledTripsFragment fragment = (MyCancelledTripsFragment) this;
            injector.injectCancelledTrips();
        }
    }

    /** Returns an inflater cloned into the fragment's context wrapper. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapper as their context, so they can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** Returns the generated component, creating the component manager on first use. */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the second check under the lock give
        // exactly one manager even when threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper at most once, from the context present at that moment, and keeps the
     * check result with it.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the check had passed. Otherwise callers always
        // get the wrapper, never the raw context.
        if (super.getContext() == null && !contextChecked)
            return null;

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to DefaultViewModelFactories, which returns the factory this fragment
        // uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
