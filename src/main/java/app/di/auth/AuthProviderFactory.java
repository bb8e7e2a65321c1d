/*
 * Supplies the CompletableUseCase<PutResetPasswordRequest> by delegating to
 * ResetPasswordModule.createPasswordInteractor. The module is held as a plain instance, while the
 * logger and repository are resolved from providers on every get() call. As a result, each call
 * invokes the module method again with freshly obtained arguments.
 */
package app.di.auth;

import resetpassword.ResetPasswordRepository;
import app.usecases.CompletableUseCase;
import app.requests.PutResetPasswordRequest;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class AuthProviderFactory implements Factory<CompletableUseCase<PutResetPasswordRequest>> {
  private final ResetPasswordModule moduleProvider;

  private final Provider<Logger> contextProvider;

  private final Provider<ResetPasswordRepository> configProvider;

  public AuthProviderFactory(ResetPasswordModule moduleProvider, Provider<Logger> contextProvider,
      Provider<ResetPasswordRepository> configProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CompletableUseCase<PutResetPasswordRequest> get() {
    return newInstance(moduleProvider, contextProvider.get(), configProvider.get());
  }

  public static AuthProviderFactory create(ResetPasswordModule moduleProvider,
      Provider<Logger> contextProvider, Provider<ResetPasswordRepository> configProvider) {
    return new AuthProviderFactory(moduleProvider, contextProvider, configProvider);
  }

  public static CompletableUseCase<PutResetPasswordRequest> newInstance(
      ResetPasswordModule moduleProvider, Logger context, ResetPasswordRepository config) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module method
    // returns null, so a missing use case fails at this point rather than at its first use.
    return Preconditions.checkNotNull(moduleProvider.createPasswordInteractor(context, config));
  }
}
