/*
 * Builds AppInterceptor objects for the Dagger graph from two providers, one for PrefsStore and
 * one for LanguageManager. create wraps the two providers. Each get call asks both providers for a
 * value and passes the pair to newInstance, which calls the constructor.
 */
package com.mm.montyjets.data.remote;

import com.mm.montyjets.data.local.LanguageManager;
import com.mm.montyjets.data.local.PrefsStore;

import javax.inject.Provider;

public final class AppInterceptor_Factory implements Provider {
  private final Provider<PrefsStore> prefsStoreProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AppInterceptor_Factory(Provider<PrefsStore> prefsStoreProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AppInterceptor get() {
    // Both providers are queried again on every call, so whether the same PrefsStore or
    // LanguageManager comes back depends on how those providers are scoped.
    return newInstance(prefsStoreProvider.get(), languageManagerProvider.get());
  }

  public static AppInterceptor_Factory create(Provider<PrefsStore> prefsStoreProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AppInterceptor_Factory(prefsStoreProvider, languageManagerProvider);
  }

  public static AppInterceptor newInstance(PrefsStore prefsStore, LanguageManager languageManager) {
    return new AppInterceptor(prefsStore, languageManager);
  }
}
