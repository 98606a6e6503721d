/*
 * Hilt base fragment that supplies the dependency component for RequestFragment. On the first
 * attach it builds a component context wrapper, gets the generated component lazily through a
 * FragmentComponentManager and calls onReady on it once. getContext and the layout inflater both
 * hand out the wrapped component context, and the default ViewModel factory goes through Hilt's
 * fragment factory. Both onAttach overloads share the injected flag and componentContext, so
 * whichever runs first does the work.
 */
package requestscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mm.montyjets.presentation.core.BaseFragment;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.request.RequestFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


/**
 * Базовый фрагмент, через который Hilt внедряет зависимости в [RequestFragment].
 * Классы [T] и [V] – привязка разметки и ViewModel фрагмента.
 */
public abstract class HiltBaseFragment<T extends ViewBinding, V extends BaseFragmentViewModel> extends BaseFragment<T, V>
        implements GeneratedComponentManager<Object> {
    /**
     * Built once by initComponentContext and reused afterwards; it stays null until the fragment
     * first attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the base context at first attach. While it is false, getContext returns null for a
     * detached fragment.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards onReady so that setup happens only once, even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Отмечаем, что базовый onAttach был вызван.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A later attach must reach the same activity as the existing wrapper, or the state check
        // throws. A null wrapper means this is the first attach, and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The generated component must implement ReadyCallback; any other type fails this cast
            // with ClassCastException.
            ReadyCallback callback = (ReadyCallback) generatedComponent();
            RequestFragment fragment = (RequestFragment) this;
            callback.onReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ReadyCallback callback = (ReadyCallback) generatedComponent();
            RequestFragment fragment = (RequestFragment) this;
            callback.onReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper makes views that this fragment inflates
        // see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Ленивое потокобезопасное создание менеджера компонентов.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext so the wrapper is built around the raw attached context, not
            // around the wrapper that this class's getContext returns.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Без прикреплённого контекста возвращаем null, если исправление не отключено.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
