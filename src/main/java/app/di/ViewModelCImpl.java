/*
 * Per-view-model component that maps each of 21 view model class names to a SwitchingProvider.
 * getHiltViewModelMap returns those providers keyed by name. Calling get() on one runs a switch on
 * its fixed index, builds the view model with its language manager, repositories and use cases
 * taken from the app component, and then sets its prefStore. The providers cache nothing, so every
 * get() builds a new object graph apart from whatever the app component's own providers return.
 * The activityRetainedCImpl passed to the constructor is not stored.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.mm.montyjets.data.remote.repository.GeneralRepository;
import com.mm.montyjets.data.remote.repository.TripsRepository;
import com.mm.montyjets.domain.use_case.CancelFlightRequestUseCase;
import com.mm.montyjets.domain.use_case.CancelFlightUseCase;
import com.mm.montyjets.domain.use_case.ChangePasswordUseCase;
import com.mm.montyjets.domain.use_case.DeleteAccountUseCase;
import com.mm.montyjets.domain.use_case.EditFlightRequestUseCase;
import com.mm.montyjets.domain.use_case.EditUserInfoUseCase;
import com.mm.montyjets.domain.use_case.EnquireFlightUseCase;
import com.mm.montyjets.domain.use_case.FetchEmptyLegsUseCase;
import com.mm.montyjets.domain.use_case.FetchFaqsUseCase;
import com.mm.montyjets.domain.use_case.ForgetPasswordUseCase;
import com.mm.montyjets.domain.use_case.GetDashBoardUseCase;
import com.mm.montyjets.domain.use_case.GetInfoUseCase;
import com.mm.montyjets.domain.use_case.LogoutUseCase;
import com.mm.montyjets.domain.use_case.RegisterUseCase;
import com.mm.montyjets.domain.use_case.RequestFlightUseCase;
import com.mm.montyjets.domain.use_case.ResendForgetOtpUseCase;
import com.mm.montyjets.domain.use_case.ResendRegisterOtpUseCase;
import com.mm.montyjets.domain.use_case.ResetPasswordUseCase;
import com.mm.montyjets.domain.use_case.SignInUseCase;
import com.mm.montyjets.domain.use_case.UpdateUserDeviceUseCase;
import com.mm.montyjets.domain.use_case.VerifyOtpUseCase;
import com.mm.montyjets.domain.use_case.VerifyResetOtpUseCase;
import com.mm.montyjets.presentation.activities.HomeViewModel;
import com.mm.montyjets.presentation.core.BaseFragmentViewModel;
import com.mm.montyjets.presentation.core.BaseViewModel;
import com.mm.montyjets.presentation.explore.ExploreViewModel;
import com.mm.montyjets.presentation.language.LanguageViewModel;
import com.mm.montyjets.presentation.loginflow.LoginFlowViewModel;
import com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationViewModel;
import com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel;
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel;
import com.mm.montyjets.presentation.loginflow.onboarding.OnBoardingViewModel;
import com.mm.montyjets.presentation.loginflow.otp.OtpViewModel;
import com.mm.montyjets.presentation.loginflow.signin.SignInViewModel;
import com.mm.montyjets.presentation.loginflow.splash.SplashViewModel;
import com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel;
import com.mm.montyjets.presentation.request.RequestFlightViewModel;
import com.mm.montyjets.presentation.searchdestination.SearchViewModel;
import com.mm.montyjets.presentation.settings.SettingsViewModel;
import com.mm.montyjets.presentation.settings.faq.FaqViewModel;
import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;
import com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountViewModel;
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Supplies every screen's view model through one SwitchingProvider each. Each provider's index,
 * its case in SwitchingProvider.get() and its key in getHiltViewModelMap() must name the same class. Add a
 * view model in all three places, or its lookup fails or builds the wrong class.
 */
public final class ViewModelCImpl extends ComponentHolderBase {
  /**
   * The constructor hands this same object to every provider, so component and owner.component are
   * one instance in get().
   */
  public final AppComponent component;

  /**
   * The 21 provider fields are public and not final. They are assigned once in the constructor,
   * and getHiltViewModelMap reads their current values on each call, so reassigning one changes
   * what later maps hand out.
   */
  public SwitchingProvider allowNotificationViewModelProvider;

  public SwitchingProvider baseFragmentViewModelProvider;

  public SwitchingProvider baseViewModelProvider;

  public SwitchingProvider createAccountViewModelProvider;

  public SwitchingProvider deleteAccountViewModelProvider;

  public SwitchingProvider exploreViewModelProvider;

  public SwitchingProvider faqViewModelProvider;

  public SwitchingProvider homeViewModelProvider;

  public SwitchingProvider languageViewModelProvider;

  public SwitchingProvider loginFlowViewModelProvider;

  public SwitchingProvider myAccountViewModelProvider;

  public SwitchingProvider myTripsViewModelProvider;

  public SwitchingProvider notificationsSoundViewModelProvider;

  public SwitchingProvider onBoardingViewModelProvider;

  public SwitchingProvider otpViewModelProvider;

  public SwitchingProvider requestFlightViewModelProvider;

  public SwitchingProvider resetPasswordViewModelProvider;

  public SwitchingProvider searchViewModelProvider;

  public SwitchingProvider settingsViewModelProvider;

  public SwitchingProvider signInViewModelProvider;

  public SwitchingProvider splashViewModelProvider;

  /**
   * Indices run 0 to 20 without gaps. A new provider takes the next free index and gets a matching
   * case in get(); an unmatched index throws AssertionError on its first get().
   */
  public ViewModelCImpl(AppComponent component, ActivityRetainedCImpl activityRetainedCImpl) {
    this.component = component;
    // Example: allowNotificationViewModelProvider gets index 0, so its get() runs case 0 and
    // builds an AllowNotificationViewModel, and the map stores it under that class name as its
    // first key.
    this.allowNotificationViewModelProvider = new SwitchingProvider<>(component, this, 0);
    this.baseFragmentViewModelProvider = new SwitchingProvider<>(component, this, 1);
    this.baseViewModelProvider = new SwitchingProvider<>(component, this, 2);
    this.createAccountViewModelProvider = new SwitchingProvider<>(component, this, 3);
    this.deleteAccountViewModelProvider = new SwitchingProvider<>(component, this, 4);
    this.exploreViewModelProvider = new SwitchingProvider<>(component, this, 5);
    this.faqViewModelProvider = new SwitchingProvider<>(component, this, 6);
    this.homeViewModelProvider = new SwitchingProvider<>(component, this, 7);
    this.languageViewModelProvider = new SwitchingProvider<>(component, this, 8);
    this.loginFlowViewModelProvider = new SwitchingProvider<>(component, this, 9);
    this.myAccountViewModelProvider = new SwitchingProvider<>(component, this, 10);
    this.myTripsViewModelProvider = new SwitchingProvider<>(component, this, 11);
    this.notificationsSoundViewModelProvider = new SwitchingProvider<>(component, this, 12);
    this.onBoardingViewModelProvider = new SwitchingProvider<>(component, this, 13);
    this.otpViewModelProvider = new SwitchingProvider<>(component, this, 14);
    this.requestFlightViewModelProvider = new SwitchingProvider<>(component, this, 15);
    this.resetPasswordViewModelProvider = new SwitchingProvider<>(component, this, 16);
    this.searchViewModelProvider = new SwitchingProvider<>(component, this, 17);
    this.settingsViewModelProvider = new SwitchingProvider<>(component, this, 18);
    this.signInViewModelProvider = new SwitchingProvider<>(component, this, 19);
    // Index 20 is the last valid case; a twenty-second view model would take index 21 and need a
    // case 21 in get().
    this.splashViewModelProvider = new SwitchingProvider<>(component, this, 20);
  }

  /**
   * Keys are fully qualified class names. A key must be exactly the name of the class its provider
   * builds, because lookups by class name would otherwise get another type back.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size matches the 21 put calls below and the 21 names in ActivityCImpl's name
    // set.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(21);
    builder.put("com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationViewModel", allowNotificationViewModelProvider);
    // BaseFragmentViewModel and BaseViewModel are keyed as well, so they appear alongside the
    // screen view models here and in ActivityCImpl's name set.
    builder.put("com.mm.montyjets.presentation.core.BaseFragmentViewModel", baseFragmentViewModelProvider);
    builder.put("com.mm.montyjets.presentation.core.BaseViewModel", baseViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel", createAccountViewModelProvider);
    builder.put("com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountViewModel", deleteAccountViewModelProvider);
    builder.put("com.mm.montyjets.presentation.explore.ExploreViewModel", exploreViewModelProvider);
    builder.put("com.mm.montyjets.presentation.settings.faq.FaqViewModel", faqViewModelProvider);
    builder.put("com.mm.montyjets.presentation.activities.HomeViewModel", homeViewModelProvider);
    builder.put("com.mm.montyjets.presentation.language.LanguageViewModel", languageViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.LoginFlowViewModel", loginFlowViewModelProvider);
    builder.put("com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel", myAccountViewModelProvider);
    builder.put("com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel", myTripsViewModelProvider);
    builder.put("com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel", notificationsSoundViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.onboarding.OnBoardingViewModel", onBoardingViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.otp.OtpViewModel", otpViewModelProvider);
    // Keys follow the order in which the constructor creates the providers, indices 0 to 20, which
    // keeps the three lists easy to compare line by line.
    builder.put("com.mm.montyjets.presentation.request.RequestFlightViewModel", requestFlightViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel", resetPasswordViewModelProvider);
    builder.put("com.mm.montyjets.presentation.searchdestination.SearchViewModel", searchViewModelProvider);
    builder.put("com.mm.montyjets.presentation.settings.SettingsViewModel", settingsViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.signin.SignInViewModel", signInViewModelProvider);
    builder.put("com.mm.montyjets.presentation.loginflow.splash.SplashViewModel", splashViewModelProvider);
    // Callers get an unmodifiable map, so they cannot add or remove providers after it is built.
    return builder.build();
  }

  /**
   * Builds a new TripsRepository on every call, so each caller holds its own instance. All of them
   * are built from component.appApi.
   */
  public final TripsRepository provideTripsRepository() {
    // Called from get() in cases 5, 11, 15 and 17, one to three times per case, so a single view
    // model can hold several separate repositories.
    return new TripsRepository(component.appApi.get());
  }

  /**
   * A provider whose type is chosen by a fixed index. Each get() builds a fresh object rather than
   * returning a cached one.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Same instance as owner.component, so the cases mix the two names without changing what they
     * read.
     */
    public final AppComponent component;

    /**
     * Gives the cases access to provideTripsRepository, the only member of ViewModelCImpl they
     * call apart from component.
     */
    public final ViewModelCImpl owner;

    /**
     * Selects the case in get(). Valid values are 0 to 20; any other value throws AssertionError
     * when get() runs.
     */
    public final int index;

    public SwitchingProvider(AppComponent component, ViewModelCImpl owner, int index) {
      this.component = component;
      this.owner = owner;
      this.index = index;
    }

    // Every created view model also receives the component's preference store.
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each call constructs a new view model and new use cases, so two calls never share an
      // instance from this method. The prefStore field is set only after the constructor returns,
      // so constructor code must not rely on it.
      switch (index) {
        // No use case here; the view model gets the language manager and one user repository
        // directly.
        case 0: { // com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationViewModel
          BaseViewModel model = new AllowNotificationViewModel(component.languageManager.get(), AppComponent.createUserRepository(component));
          // Set after construction in every branch. A new case must repeat this assignment, or its
          // view model gets no prefStore from this provider.
          model.prefStore = owner.component.prefStore.get();
          // Because of erasure the unchecked cast cannot fail here; a mismatched T fails only
          // where the caller uses the result.
          return (T) model;
        }

        case 1: { // com.mm.montyjets.presentation.core.BaseFragmentViewModel
          // Like BaseViewModel in case 2 and LoginFlowViewModel in case 9, this takes only the
          // language manager, the smallest set of dependencies among the cases.
          BaseViewModel model = new BaseFragmentViewModel(component.languageManager.get());
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 2: { // com.mm.montyjets.presentation.core.BaseViewModel
          // Every case assigns a subclass to a BaseViewModel variable, which is why prefStore can
          // be set the same way in all of them.
          BaseViewModel model = new BaseViewModel(component.languageManager.get());
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 3: { // com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel
          // RegisterUseCase gets its own user repository plus the session store, while the view
          // model gets a second user repository from a separate createUserRepository call.
          BaseViewModel model = new CreateAccountViewModel(component.languageManager.get(), new RegisterUseCase(AppComponent.createUserRepository(owner.component), owner.component.sessionStore.get()), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 4: { // com.mm.montyjets.presentation.settings.myaccount.deleteaccount.DeleteAccountViewModel
          // Apart from the language manager, the only dependency is a DeleteAccountUseCase over a
          // user repository.
          BaseViewModel model = new DeleteAccountViewModel(component.languageManager.get(), new DeleteAccountUseCase(AppComponent.createUserRepository(owner.component)));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 5: { // com.mm.montyjets.presentation.explore.ExploreViewModel
          // EnquireFlightUseCase gets its own TripsRepository from provideTripsRepository(),
          // separate from any other view model's.
          BaseViewModel model = new ExploreViewModel(component.languageManager.get(), new GetDashBoardUseCase(owner.component.reservationRepository.get()), AppComponent.createUserRepository(component), new EnquireFlightUseCase(owner.provideTripsRepository()));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 6: { // com.mm.montyjets.presentation.settings.faq.FaqViewModel
          // This is the only case that makes a GeneralRepository, and it builds a new one from
          // appApi on each get().
          BaseViewModel model = new FaqViewModel(component.languageManager.get(), new FetchFaqsUseCase(new GeneralRepository(owner.component.appApi.get())));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 7: { // com.mm.montyjets.presentation.activities.HomeViewModel
          // Same shape as case 13: the language manager plus one user repository.
          BaseViewModel model = new HomeViewModel(component.languageManager.get(), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 8: { // com.mm.montyjets.presentation.language.LanguageViewModel
          // The argument order differs from most cases: the user repository comes first and the
          // language manager second.
          BaseViewModel model = new LanguageViewModel(AppComponent.createUserRepository(component), component.languageManager.get(), new UpdateUserDeviceUseCase(AppComponent.createUserRepository(owner.component)));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 9: { // com.mm.montyjets.presentation.loginflow.LoginFlowViewModel
          BaseViewModel model = new LoginFlowViewModel(component.languageManager.get());
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 10: { // com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel
          // Three createUserRepository calls feed the two use cases and the view model.
          // EditUserInfoUseCase also receives the session store, as RegisterUseCase does in case
          // 3.
          BaseViewModel model = new MyAccountViewModel(component.languageManager.get(), new ChangePasswordUseCase(AppComponent.createUserRepository(owner.component)), new EditUserInfoUseCase(AppComponent.createUserRepository(owner.component), owner.component.sessionStore.get()), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 11: { // com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel
          // The view model and its two cancel use cases each get a separate TripsRepository,
          // because provideTripsRepository() is called three times here.
          BaseViewModel model = new MyTripsViewModel(component.languageManager.get(), owner.provideTripsRepository(), new CancelFlightUseCase(owner.provideTripsRepository()), new CancelFlightRequestUseCase(owner.provideTripsRepository()), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 12: { // com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel
          // UpdateUserDeviceUseCase is also built in cases 8 and 18, each time with its own
          // createUserRepository call.
          BaseViewModel model = new NotificationsSoundViewModel(component.languageManager.get(), new UpdateUserDeviceUseCase(AppComponent.createUserRepository(owner.component)), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 13: { // com.mm.montyjets.presentation.loginflow.onboarding.OnBoardingViewModel
          BaseViewModel model = new OnBoardingViewModel(component.languageManager.get(), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 14: { // com.mm.montyjets.presentation.loginflow.otp.OtpViewModel
          // Each of the four OTP use cases gets its own createUserRepository call, so this case
          // calls it four times and passes no repository to the view model itself.
          BaseViewModel model = new OtpViewModel(component.languageManager.get(), new VerifyOtpUseCase(AppComponent.createUserRepository(owner.component)), new VerifyResetOtpUseCase(AppComponent.createUserRepository(owner.component)), new ResendRegisterOtpUseCase(AppComponent.createUserRepository(owner.component)), new ResendForgetOtpUseCase(AppComponent.createUserRepository(owner.component)));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 15: { // com.mm.montyjets.presentation.request.RequestFlightViewModel
          // Unlike the trips repository, reservationRepository comes from a component provider
          // here and in cases 5 and 17, not from a new instance.
          BaseViewModel model = new RequestFlightViewModel(component.languageManager.get(), component.reservationRepository.get(), new RequestFlightUseCase(owner.provideTripsRepository()), new EditFlightRequestUseCase(owner.provideTripsRepository()), AppComponent.createUserRepository(component));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 16: { // com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel
          // Both password use cases take a user repository; the view model takes none directly.
          BaseViewModel model = new ResetPasswordViewModel(component.languageManager.get(), new ForgetPasswordUseCase(AppComponent.createUserRepository(owner.component)), new ResetPasswordUseCase(AppComponent.createUserRepository(owner.component)));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 17: { // com.mm.montyjets.presentation.searchdestination.SearchViewModel
          // FetchEmptyLegsUseCase and EnquireFlightUseCase each get their own TripsRepository from
          // two provideTripsRepository calls.
          BaseViewModel model = new SearchViewModel(component.languageManager.get(), new FetchEmptyLegsUseCase(owner.provideTripsRepository()), component.reservationRepository.get(), AppComponent.createUserRepository(component), new EnquireFlightUseCase(owner.provideTripsRepository()));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 18: { // com.mm.montyjets.presentation.settings.SettingsViewModel
          // LogoutUseCase here and SignInUseCase in case 19 take component.userRepository. The
          // other user-repository arguments come from AppComponent.createUserRepository, so keep
          // that split if the arguments change.
          BaseViewModel model = new SettingsViewModel(component.languageManager.get(), AppComponent.createUserRepository(component), new LogoutUseCase(owner.component.userRepository.get()), new UpdateUserDeviceUseCase(AppComponent.createUserRepository(owner.component)));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 19: { // com.mm.montyjets.presentation.loginflow.signin.SignInViewModel
          // SignInUseCase reads component.userRepository, while ResendRegisterOtpUseCase, also
          // used in case 14, takes a createUserRepository result.
          BaseViewModel model = new SignInViewModel(component.languageManager.get(), new SignInUseCase(owner.component.userRepository.get()), AppComponent.createUserRepository(component), new ResendRegisterOtpUseCase(AppComponent.createUserRepository(owner.component)));
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        case 20: { // com.mm.montyjets.presentation.loginflow.splash.SplashViewModel
          // The argument order here puts the user repository first and the language manager last.
          BaseViewModel model = new SplashViewModel(AppComponent.createUserRepository(component), new GetInfoUseCase(AppComponent.createUserRepository(owner.component)), component.languageManager.get());
          model.prefStore = owner.component.prefStore.get();
          return (T) model;
        }

        // Reached only when index falls outside 0 to 20; the bad index is carried in the error.
        default: throw new AssertionError(index);
      }
    }
  }
}
