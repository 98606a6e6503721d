package requestscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.request.RequestFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Базовый фрагмент, через который Hilt внедряет зависимости в [RequestFragment].
 * Классы [T] и [V] – привязка разметки и ViewModel фрагмента.
 */
public abstract class HiltBaseFragment<T extends v1.a_2, V extends BaseFragmentViewModel> extends BaseFragment<T, V>
        implements mb.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.e_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * This flag is set by whichever attach path runs first, so the ready callback fires at most
     * once per instance.
     */
    public boolean injected = false;

    @Override
    public final void I(Activity activity) {
        // Отмечаем, что базовый onAttach был вызван.
        T = true;
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // An existing wrapper tied to a different activity means this instance is being attached
        // again elsewhere; the message states that such fragments must not be retained.
        b8.a_2.g(componentContext == null || dagger.hilt.android.internal.managers.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The object returned here must implement ReadyCallback, otherwise the cast throws
            // ClassCastException.
            ReadyCallback callback = (ReadyCallback) h();
            // This cast throws for any subclass that is not a RequestFragment.
            RequestFragment fragment = (RequestFragment) this;
            callback.onReady();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ReadyCallback callback = (ReadyCallback) h();
            RequestFragment fragment = (RequestFragment) this;
            callback.onReady();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // Each inflater is cloned around a new wrapper for this fragment, so views inflated
        // through it get that wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object h() {
        // Ленивое потокобезопасное создание менеджера компонентов.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.e_2(this);
                }
            }
        }
        return componentManager.h();
    }

    public final void initComponentContext() {
        // The wrapper and the flag are set together, once. Later calls keep both, even if the base
        // context changes.
        if (componentContext == null) {
            Context context = super.t();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            getContextFixDisabled = hb.a_2.a(super.t());
        }
    }

    @Override
    public final Context t() {
        // Без прикреплённого контекста возвращаем null, если исправление не отключено.
        if (super.t() == null && !getContextFixDisabled) {
            return null;
        }
        // Otherwise the wrapper is created on demand, and the same instance is returned each time.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jb.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
