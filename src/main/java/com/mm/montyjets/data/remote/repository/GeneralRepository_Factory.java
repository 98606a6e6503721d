/*
 * Dagger provider for GeneralRepository: each get call pulls an AppApi from apiProvider and passes
 * it to newInstance, which runs the constructor.
 */
package com.mm.montyjets.data.remote.repository;

import com.mm.montyjets.data.remote.AppApi;

import javax.inject.Provider;

public final class GeneralRepository_Factory implements Provider {
  private final Provider<AppApi> apiProvider;

  public GeneralRepository_Factory(Provider<AppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GeneralRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GeneralRepository_Factory create(Provider<AppApi> apiProvider) {
    return new GeneralRepository_Factory(apiProvider);
  }

  /**
   * Usable directly when an AppApi is already at hand.
   */
  public static GeneralRepository newInstance(AppApi api) {
    return new GeneralRepository(api);
  }
}
