package app.settings.sound;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.e_2;

public abstract class HiltBaseFragment<T extends v1.a_2, V extends BaseFragmentViewModel>
        extends BaseFragment<T, V> implements mb.b_2 {
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInitialized;

    @Override
    public final void I(Activity activity) {
        T = true;
        // Only the first attach has no wrapper yet. A later attach must bring the same activity
        // the wrapper was built on.
        b8.a_2.g(
                fragmentContext == null
                || e_2.b(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained."
        );
        // The context wrapper is created before h() is called, so it already exists when injection
        // runs.
        initContext();
        // Both attach paths share the injected flag, so only the first one to run injects.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) h();
            NotificationsSoundFragment fragment = (NotificationsSoundFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) h();
            NotificationsSoundFragment fragment = (NotificationsSoundFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // Views inflated by this fragment get a context tied to the fragment rather than the bare
        // base context.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object h() {
        // Double-checked locking on a volatile field: the component manager is created once, even
        // with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.h();
    }

    public final void initContext() {
        // Built once. Later calls keep the first wrapper even if super.t() returns something else.
        if (fragmentContext == null) {
            Context context = super.t();
            fragmentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextInitialized = hb.a_2.a(super.t());
        }
    }

    @Override
    public final Context t() {
        // Returns null only when there is no base context and contextInitialized is false.
        if (super.t() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
