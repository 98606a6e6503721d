/*
 * Dagger provider for UserRepository, built from an AppApi and a PrefsStore. Each get call queries
 * both providers, AppApi first, and passes the pair through newInstance to the constructor.
 */
package com.mm.montyjets.data.remote.repository;

import com.mm.montyjets.data.local.PrefsStore;
import com.mm.montyjets.data.remote.AppApi;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider {
  private final Provider<AppApi> apiProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  public UserRepository_Factory(Provider<AppApi> apiProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.apiProvider = apiProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(apiProvider.get(), prefsStoreProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppApi> apiProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    return new UserRepository_Factory(apiProvider, prefsStoreProvider);
  }

  /**
   * Takes ready instances, so no providers are needed.
   */
  public static UserRepository newInstance(AppApi api, PrefsStore prefsStore) {
    return new UserRepository(api, prefsStore);
  }
}
