/*
 * Gives a view-binding fragment a lazily created component manager and a wrapped context and
 * layout inflater built through that manager. The fragment is injected once, on its first attach.
 * Both onAttach overloads build the context wrapper first and then fetch the component, and the
 * shared injected flag keeps a second attach from injecting again. getContext hands out the same
 * wrapper, and the default ViewModel factory is wrapped by DefaultViewModelFactories.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * T is the view binding and V the fragment view model, both passed up to BaseFragment.
 */
public abstract class InjectableFragment<T extends ViewBinding, V extends BaseFragmentViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {

    /**
     * Null until initializeContextWrapper first runs, then reused by getContext and compared
     * against a new activity in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper and read by getContext only when the parent context is null.
     */
    public boolean getContextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Created on the first generatedComponent call and kept for the fragment's life.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injection in either onAttach overload, so any later attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publication plus the lock ensure a single manager per
        // fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper is built once around the parent context, and later calls keep it.
     * getContextFixDisabled records whether a missing context is allowed.
     */
    public final void initializeContextWrapper() {
        // Because of this guard, the wrapper keeps the parent context from the first call, and
        // later calls never rebuild it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same parent context, at the same moment the wrapper is
            // built.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a parent context the wrapper is only handed out when the check above allowed it.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        // Reaching here with no parent context means the fix is disabled, and an existing wrapper
        // is returned as it is.
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater instead of reusing contextWrapper,
        // and returns a clone of the inflater bound to it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is requested.
        initializeContextWrapper();
        // The flag is set before injection, so a second attach finds it true and injects nothing.
        if (!this.injected) {
            this.injected = true;
            DeleteAccountComponent component = (DeleteAccountComponent) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. After that, the activity must match
        // the activity found from the existing wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A wrapper is built only on the first attach, and later attaches keep the one checked
        // above.
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DeleteAccountComponent component = (DeleteAccountComponent) generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped, so ViewModels created by default go
        // through the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
