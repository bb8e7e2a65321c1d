/*
 * Supplies a CompletableUseCase for PostResetPasswordRequest by handing a Logger and a
 * ResetPasswordRepository to ForgotPasswordModule.providePostResetPasswordInteractor. The instance
 * keeps the module and two providers. On each get(), it pulls a value from each provider and then
 * calls the static provideRepository. Callers that already hold the values can call
 * provideRepository directly.
 */
package app.factory.auth;

import app.usecases.CompletableUseCase;
import resetpassword.ResetPasswordRepository;
import app.request.PostResetPasswordRequest;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class AuthRepositoryFactory
    implements Factory<CompletableUseCase<PostResetPasswordRequest>> {
  private final ForgotPasswordModule module;

  private final Provider<Logger> appProvider;

  private final Provider<ResetPasswordRepository> apiProvider;

  public AuthRepositoryFactory(
      ForgotPasswordModule module,
      Provider<Logger> appProvider,
      Provider<ResetPasswordRepository> apiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
  }

  public static AuthRepositoryFactory create(
      ForgotPasswordModule module,
      Provider<Logger> appProvider,
      Provider<ResetPasswordRepository> apiProvider) {
    return new AuthRepositoryFactory(module, appProvider, apiProvider);
  }

  public static CompletableUseCase<PostResetPasswordRequest> provideRepository(
      ForgotPasswordModule module, Logger app, ResetPasswordRepository api) {
    // A null from the module method is rejected here with a NullPointerException, so get() never
    // hands back null.
    return Preconditions.checkNotNull(module.providePostResetPasswordInteractor(app, api));
  }

  @Override
  public CompletableUseCase<PostResetPasswordRequest> get() {
    return provideRepository(module, appProvider.get(), apiProvider.get());
  }
}
