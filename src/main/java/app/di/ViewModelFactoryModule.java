package app.di;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Activity-level component that lists the injectable view models. */
public final class ViewModelFactoryModule extends BaseInjectable {
    public final ViewModelFactoryModule self = this;

    public final AppComponent applicationContextModule;

    public final ActivityModule singletonComponent;

    public ViewModelFactoryModule(AppComponent applicationContextModule, ActivityModule singletonComponent) {
        this.applicationContextModule = applicationContextModule;
        this.singletonComponent = singletonComponent;
    }

    /**
     * Lists view model class names as plain strings and pairs them with a new
     * ViewModelComponentBuilder on each call.
     */
    @Override
    public final jb.a_2.c a() {
        q7.i_2 keyBuilder = new q7.i_2();
        // Each entry must be the exact fully qualified class name. The compiler does not check
        // these strings.
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.core.BaseFragmentViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.core.BaseViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.explore.ExploreViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.settings.faq.FaqViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.activities.HomeViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.language.LanguageViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.LoginFlowViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.onboarding.OnBoardingViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.otp.OtpViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.request.RequestFlightViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.searchdestination.SearchViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.settings.SettingsViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.signin.SignInViewModel");
        keyBuilder.c("com.mm.montyjets.presentation.loginflow.splash.SplashViewModel");
        // No names gives the shared empty set and one name gives a singleton. More names are
        // copied into a HashSet, so duplicates collapse and order is not kept. All three results
        // reject changes.
        Set viewModelKeys = ((List) keyBuilder.q).isEmpty() ? Collections.emptySet()
                : ((List) keyBuilder.q).size() == 1 ? Collections.singleton(((List) keyBuilder.q).get(0))
                : Collections.unmodifiableSet(new HashSet<>((List) keyBuilder.q));
        ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(applicationContextModule, singletonComponent);
        return new jb.a_2.c(viewModelKeys, componentBuilder);
    }

    /**
     * These hooks do nothing in this component.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final ViewModelComponentHolder h() {
        // Passes itself to the holder through self, which always equals this.
        return new ViewModelComponentHolder(applicationContextModule, singletonComponent, self);
    }
}
