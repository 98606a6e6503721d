package app.di;

import com.mm.montyjets.firebase.MontyJetsMessagingService;

/** Injects the fields of the messaging service. */
public final class MessagingServiceInjector extends BaseAdapterTarget {
  public final AppComponent applicationContextModule;

  public MessagingServiceInjector(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  @Override
  public final void injectMontyJetsMessagingService(MontyJetsMessagingService montyJetsMessagingService) {
    montyJetsMessagingService.userRepository = AppComponent.createUserRepository(applicationContextModule);
  }
}
