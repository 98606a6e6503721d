package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountFragment;

import components.ComponentManagerHost;

import contexts.ContextChecks;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e_2;

import viewmodels.ViewModelFactories;

public abstract class InjectableFragment<T extends v1.a_2, V extends BaseFragmentViewModel> extends BaseFragment<T, V> implements ComponentManagerHost {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public final Object componentLock = new Object();
    public volatile e_2 componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publication plus the lock ensure a single e_2 per
        // fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    /**
     * The wrapper is built once around the parent context, and later calls keep it.
     * hasParentContext records whether a missing context is allowed.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.t();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hasParentContext = ContextChecks.allowsMissingContext(super.t());
        }
    }

    @Override
    public final Context t() {
        // Without a parent context the wrapper is only handed out when the check above allowed it.
        if (super.t() == null && !this.hasParentContext) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.P(savedInstanceState);
        // Every inflater gets a fresh wrapper around the parent's inflater, not the cached
        // contextWrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initializeContextWrapper();
        // Both attach paths share the injected flag, so injection runs once, whichever is called
        // first.
        if (!this.injected) {
            this.injected = true;
            DeleteAccountComponent component = (DeleteAccountComponent) generatedComponent();
            // Fails fast if this fragment is not a DeleteAccountFragment.
            DeleteAccountFragment fragment = (DeleteAccountFragment) this;
            component.inject();
        }
    }

    @Override
    public final void I(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. After that, the activity must match
        // e_2.b of the existing wrapper.
        b8.a_2.g(viewComponentManager$FragmentContextWrapper == null || e_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check compares against the wrapper from an earlier attach,
        // not a new one.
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
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
