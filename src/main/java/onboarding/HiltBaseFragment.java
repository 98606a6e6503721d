package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.loginflow.onboarding.OnboardingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** A base class for {@link Fragment Fragments} which are members of a Hilt component. */
public abstract class HiltBaseFragment<T extends ViewBinding, V extends BaseFragmentViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {

    /** Context wrapper returned by {@link #getContext()}. */
    public ContextWrapper contextWrapper;

    /** Component cache holder. Used to create a single component to inject the {@link Fragment}. */
    public volatile FragmentComponentManager componentManager;

    /** Lock used to guard the componentManager. */
    public final Object componentLock = new Object();

    /**
     * Result of {@code FragmentGetContextFix.isFragmentGetContextFixDisabled} for the base context; when set, {@link #getContext()} returns the wrapper
     * even if there is no base context.
     */
    public boolean getContextFixDisabled;

    /** A boolean used to make sure the {@link Fragment} is injected only once. */
    public boolean injected = false;

    /** {@inheritDoc} Framework entry point. */
    @Override
    public final void onAttach(Activity activity) {
        // The superclass method sets the inherited called flag.
        super.onAttach(activity);
        // The condition holds on the first attach, or on a later attach to the same activity; the
        // wrapper is never rebuilt for another one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Created only once; later attaches reuse the first wrapper.
        ensureContextWrapper();
        // Guards against a second injection when attach runs again or both overloads run.
        if (!injected) {
            injected = true;
            // generatedComponent() creates the component manager on first use.
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) generatedComponent();
            // The cast fails if this is not an OnboardingFragment.
            OnboardingFragment fragment = (OnboardingFragment) this;
            injector.injectHiltBaseFragment();
        }
    }

    /** {@inheritDoc} Framework entry point. */
    @Override
    public final void onAttach(Context context) {
        // Runs the superclass method before wrapping the context.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) generatedComponent();
            // The cast fails if this is not an OnboardingFragment.
            OnboardingFragment fragment = (OnboardingFragment) this;
            injector.injectHiltBaseFragment();
        }
    }

    /** {@inheritDoc} Fragment Override. */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superPlaceHolder = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated by this fragment see the wrapper as their
        // context.
        return superPlaceHolder.cloneInContext(FragmentComponentManager.createContextWrapper(superPlaceHolder, this));
    }

    /** Returns the component, creating its manager on first use. */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking; the volatile field makes a published manager visible to
            // other threads, so later calls skip the lock.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built; later changes to the base context do not
            // update it.
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless getContextFixDisabled was set.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /** {@inheritDoc} Fragment Override. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
