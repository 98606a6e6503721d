/*
 * Supplies TokenAuthenticator objects to the Dagger graph, each built around a RefreshTokenUseCase
 * that is taken from its provider at the moment get is called.
 */
package com.mm.montyjets.data.remote;

import com.mm.montyjets.domain.use_case.RefreshTokenUseCase;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Provider {
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public TokenAuthenticator_Factory(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(refreshTokenUseCaseProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new TokenAuthenticator_Factory(refreshTokenUseCaseProvider);
  }

  /**
   * Takes a ready use case, so an authenticator can be built without going through a provider.
   */
  public static TokenAuthenticator newInstance(RefreshTokenUseCase refreshTokenUseCase) {
    return new TokenAuthenticator(refreshTokenUseCase);
  }
}
