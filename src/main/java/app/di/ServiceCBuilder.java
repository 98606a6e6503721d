package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Builder of the service component; the service itself is not kept. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final AppComponent applicationContextModule;

  public ServiceCBuilder(AppComponent applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    return this;
  }

  @Override
  public MessagingServiceInjector build() {
    return new MessagingServiceInjector(applicationContextModule);
  }
}
