/*
 * Builds service components and keeps only the app component. service returns the same builder
 * without keeping the service, and build makes a new ServiceCImpl each time.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Builder of the service component; the service itself is not kept. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public final AppComponent appComponent;

  public ServiceCBuilder(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public ServiceCBuilder service(Service service) {
    return this;
  }

  @Override
  public ServiceCImpl build() {
    return new ServiceCImpl(appComponent);
  }
}
