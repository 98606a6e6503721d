/*
 * Dagger provider for ReservationRepository: each get call takes an AppApi from apiProvider and
 * passes it to newInstance, which runs the constructor.
 */
package com.mm.montyjets.data.remote.repository;

import com.mm.montyjets.data.remote.AppApi;

import javax.inject.Provider;

public final class ReservationRepository_Factory implements Provider {
  private final Provider<AppApi> apiProvider;

  public ReservationRepository_Factory(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReservationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ReservationRepository_Factory create(Provider<AppApi> apiProvider) {
    return new ReservationRepository_Factory(apiProvider);
  }

  /**
   * Lets callers build the repository from an AppApi they already hold.
   */
  public static ReservationRepository newInstance(AppApi api) {
    return new ReservationRepository(api);
  }
}
