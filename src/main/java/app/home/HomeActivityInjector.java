package app.home;

import com.mm.montyjets.presentation.activities.HomeActivity;

public final class HomeActivityInjector implements a.b_2 {
	public final HiltBaseActivity activity;

	@Override
	public final void a() {
		HiltBaseActivity hiltActivity = activity;
		// The flag is set before inject() runs, so a repeated or re-entrant a() call never injects
		// twice.
		if (!hiltActivity.injected) {
			hiltActivity.injected = true;
			ActivityInjector injector = (ActivityInjector) hiltActivity.h();
			HomeActivity homeActivity = (HomeActivity) hiltActivity;
			injector.inject();
		}
	}

	public HomeActivityInjector(HiltBaseActivity activity) {
		this.activity = activity;
	}
}
