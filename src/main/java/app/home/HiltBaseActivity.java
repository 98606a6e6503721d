package app.home;

import androidx.lifecycle.ViewModelProvider;

import com.mm.montyjets.presentation.core.BaseActivity;
import com.mm.montyjets.presentation.core.BaseViewModel;

public abstract class HiltBaseActivity<T extends v1.a_2, V extends BaseViewModel> extends BaseActivity<T, V>
		implements mb.b_2 {
	public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	public final Object componentLock = new Object();
	/**
	 * HomeActivityInjector sets this before injecting, so injection happens at most once per
	 * activity.
	 */
	public boolean injected = false;

	public HiltBaseActivity() {
		B(new HomeActivityInjector(this));
	}

	@Override
	public final Object h() {
		// Double-checked locking: the volatile field lets calls after the first skip the lock, and
		// the manager is created once.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.a_2(this);
				}
			}
		}
		return componentManager.h();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
