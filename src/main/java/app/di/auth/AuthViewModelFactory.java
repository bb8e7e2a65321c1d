/*
 * Constructs ResetPasswordViewModel instances from five dependencies: a logger, a
 * validation-exception handler, a password-strength validator, the reset-password completable use
 * case and a translations source. get() resolves each provider and forwards the values to
 * newInstance, which calls the view-model constructor with the arguments in the same order.
 * create() only wraps the given providers in a new factory.
 */
package app.di.auth;

import app.factory.provider.PasswordStrengthValidator;
import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;
import app.requests.PutResetPasswordRequest;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory<ResetPasswordViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<PropertyValidationExceptionHandler> tokenProvider;

  private final Provider<PasswordStrengthValidator> sessionProvider;

  /**
   * Its type matches what AuthProviderFactory.get() returns, so an AuthProviderFactory can be
   * passed in as this provider.
   */
  private final Provider<CompletableUseCase<PutResetPasswordRequest>> authProvider;

  private final Provider<TranslationsProvider> clockProvider;

  public AuthViewModelFactory(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> tokenProvider,
      Provider<PasswordStrengthValidator> sessionProvider,
      Provider<CompletableUseCase<PutResetPasswordRequest>> authProvider,
      Provider<TranslationsProvider> clockProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Every call builds a new view model and resolves all five providers again; this factory
    // caches nothing.
    return newInstance(contextProvider.get(), tokenProvider.get(), sessionProvider.get(), authProvider.get(), clockProvider.get());
  }

  public static AuthViewModelFactory create(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> tokenProvider,
      Provider<PasswordStrengthValidator> sessionProvider,
      Provider<CompletableUseCase<PutResetPasswordRequest>> authProvider,
      Provider<TranslationsProvider> clockProvider) {
    return new AuthViewModelFactory(contextProvider, tokenProvider, sessionProvider, authProvider, clockProvider);
  }

  public static ResetPasswordViewModel newInstance(Logger context,
      PropertyValidationExceptionHandler token, PasswordStrengthValidator session,
      CompletableUseCase<PutResetPasswordRequest> auth, TranslationsProvider clock) {
    return new ResetPasswordViewModel(context, token, session, auth, clock);
  }
}
