/*
 * Keeps the logger and repository providers and, on every get, asks both for a value and builds a
 * new GetIsBackendCompatibleInteractor from them; nothing is cached, and create only wraps the
 * constructor.
 */
package app.compatibility;

import briredor.ServiceProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Builds the splash screen's backend compatibility check from the logger and the compatibility
 * (BrireDor) repository.
 */
public final class GetIsBackendCompatibleInteractorFactory implements Factory<GetIsBackendCompatibleInteractor> {
  private final Provider<Logger> loggerProvider;

  /**
   * Any ServiceProvider subtype is accepted, since get only passes the value on.
   */
  private final Provider<? extends ServiceProvider> repositoryProvider;

  public GetIsBackendCompatibleInteractorFactory(Provider<Logger> loggerProvider,
      Provider<? extends ServiceProvider> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsBackendCompatibleInteractor get() {
    // The logger is pulled before the repository, as Java evaluates arguments left to right.
    return new GetIsBackendCompatibleInteractor(loggerProvider.get(), repositoryProvider.get());
  }

  public static GetIsBackendCompatibleInteractorFactory create(Provider<Logger> loggerProvider,
      Provider<? extends ServiceProvider> repositoryProvider) {
    return new GetIsBackendCompatibleInteractorFactory(loggerProvider, repositoryProvider);
  }
}
