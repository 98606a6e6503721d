/*
 * Dagger provider for TokenRepository, built from an AppApi and a PrefsStore. Both providers are
 * queried on each get call, AppApi first, and the two values go through newInstance to the
 * constructor.
 */
package com.mm.montyjets.data.remote.repository;

import com.mm.montyjets.data.local.PrefsStore;
import com.mm.montyjets.data.remote.AppApi;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Provider {
  private final Provider<AppApi> apiProvider;

  private final Provider<PrefsStore> prefsStoreProvider;

  public TokenRepository_Factory(Provider<AppApi> apiProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    this.apiProvider = apiProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public TokenRepository get() {
    return newInstance(apiProvider.get(), prefsStoreProvider.get());
  }

  public static TokenRepository_Factory create(Provider<AppApi> apiProvider,
      Provider<PrefsStore> prefsStoreProvider) {
    return new TokenRepository_Factory(apiProvider, prefsStoreProvider);
  }

  /**
   * Takes ready instances, so no providers are needed.
   */
  public static TokenRepository newInstance(AppApi api, PrefsStore prefsStore) {
    return new TokenRepository(api, prefsStore);
  }
}
