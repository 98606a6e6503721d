package app.di;

public abstract class BaseInjectable implements main.MainActivityInjector, main.HostActivityInjector,
        splash.SplashActivityInjector, auth.AuthActivityInjector, booking.BookingActivityInjector,
        browser.BrowserActivityInjector, jb.a_2.a_3, dagger.hilt.android.internal.managers.e_2.a_2, mb.a_2 {
}
