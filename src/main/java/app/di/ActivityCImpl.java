/*
 * Activity-level component built from an app component and an activity-retained component. It
 * builds the view-model factory input, which is a set of view model class names plus a new
 * ViewModelCBuilder. It also creates fragment component builders that point back to this
 * component. Its injection hooks have empty bodies, so injecting an activity through it changes
 * nothing.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

import java.util.Set;

/** Activity-level component that lists the injectable view models. */
public final class ActivityCImpl extends BaseInjectable {
    /**
     * Holds the same reference as this; fragment builders receive it as their parent component.
     */
    public final ActivityCImpl self = this;

    /**
     * Both parent components are passed on unchanged to every builder this component creates.
     */
    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Lists view model class names as plain strings and pairs them with a new
     * view-model component builder on each call.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The expected size, 21, matches the names added below and the 21 keys in
        // ViewModelCImpl.getHiltViewModelMap.
        SetBuilder<String> keyBuilder = SetBuilder.newSetBuilder(21);
        // Each entry must be the exact fully qualified class name. The compiler does not check
        // these strings.
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.core.BaseFragmentViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.core.BaseViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.explore.ExploreViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.settings.faq.FaqViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.activities.HomeViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.language.LanguageViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.LoginFlowViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.onboarding.OnBoardingViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.otp.OtpViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.request.RequestFlightViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.searchdestination.SearchViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.settings.SettingsViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.signin.SignInViewModel");
        keyBuilder.add("com.mm.montyjets.presentation.loginflow.splash.SplashViewModel");
        // No names gives the shared empty set and one name gives a singleton. More names are
        // copied into a HashSet, so duplicates collapse and order is not kept. All three results
        // reject changes.
        Set<String> viewModelKeys = keyBuilder.build();
        // A new builder is made on each call, and every ViewModelCImpl it builds shares this
        // component's app and activity-retained parents.
        ViewModelCBuilder componentBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
        // This name set and the map keys in ViewModelCImpl.getHiltViewModelMap list the same 21
        // class names in the same order; keep them in step when adding a view model.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, componentBuilder);
    }

    /**
     * These hooks do nothing in this component: no activity has injected fields.
     */
    @Override
    public final void inject() {
    }

    @Override
    public final void injectScratchPadActivity() {
    }

    @Override
    public final void injectActivity() {
    }

    /**
     * Empty body, like f and g below; calling any of the three has no effect.
     */
    public final void e() {
    }

    public final void f() {
    }

    public final void g() {
    }

    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
        // Passes itself to the holder through self, which always equals this.
        return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
    }
}
