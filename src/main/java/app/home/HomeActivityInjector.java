package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeActivityInjector implements OnContextAvailableListener {
	public final HiltBaseActivity activity;

	@Override
	public final void onContextAvailable(Context context) {
		HiltBaseActivity hiltActivity = activity;
		// The flag is set before inject() runs, so a repeated or re-entrant call never injects
		// twice.
		if (!hiltActivity.injected) {
			hiltActivity.injected = true;
			ActivityInjector injector = (ActivityInjector) hiltActivity.generatedComponent();
			injector.inject();
		}
	}

	public HomeActivityInjector(HiltBaseActivity activity) {
		this.activity = activity;
	}
}
