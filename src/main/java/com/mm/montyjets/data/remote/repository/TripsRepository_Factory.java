/*
 * Dagger provider for TripsRepository: each get call takes an AppApi from apiProvider and hands it
 * to newInstance and the constructor.
 */
package com.mm.montyjets.data.remote.repository;

import com.mm.montyjets.data.remote.AppApi;

import javax.inject.Provider;

public final class TripsRepository_Factory implements Provider {
  private final Provider<AppApi> apiProvider;

  public TripsRepository_Factory(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TripsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TripsRepository_Factory create(Provider<AppApi> apiProvider) {
    return new TripsRepository_Factory(apiProvider);
  }

  public static TripsRepository newInstance(AppApi api) {
    return new TripsRepository(api);
  }
}
