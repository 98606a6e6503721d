/*
 * Serves as a Hilt base for activities. A context-available listener, registered in the
 * constructor, injects members once through a lazily created ActivityComponentManager. The
 * view-model factory is wrapped so that Hilt-provided view models can be created.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mm.montyjets.presentation.core.BaseActivity;
import com.mm.montyjets.presentation.core.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of HomeActivity and OnBoardingFlowActivity (screen-specific cast dropped from HomeActivityInjector). */
public abstract class HiltBaseActivity<T extends ViewBinding, V extends BaseViewModel> extends BaseActivity<T, V>
		implements GeneratedComponentManager<Object> {
	/**
	 * Volatile is needed for the double-checked locking below, so another thread never sees a
	 * partly built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Read and set by HomeActivityInjector so that injection happens once per activity instance.
	 */
	public boolean injected = false;

	public HiltBaseActivity() {
		// Registered in the constructor so the listener is in place before the activity's context
		// becomes available.
		addOnContextAvailableListener(new HomeActivityInjector(this));
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed along as the fallback for view models that Hilt does
		// not provide.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
