/*
 * Service component whose one injector sets the messaging service's userRepository field from
 * AppComponent.createUserRepository, using the app component this object holds.
 */
package app.di;

import com.mm.montyjets.firebase.MontyJetsMessagingService;

/** Injects the fields of the messaging service. */
public final class ServiceCImpl extends BaseAdapterTarget {
  public final AppComponent appComponent;

  public ServiceCImpl(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void injectMontyJetsMessagingService(MontyJetsMessagingService montyJetsMessagingService) {
    montyJetsMessagingService.userRepository = AppComponent.createUserRepository(appComponent);
  }
}
