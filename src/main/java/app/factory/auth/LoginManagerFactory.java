/*
 * Builds a new ForgotPasswordViewModel from five dependencies: a Logger, a
 * PropertyValidationExceptionHandler, an EmailValidator, the reset-password CompletableUseCase and
 * a TranslationsProvider. The factory holds one Provider per dependency. get() reads each provider
 * once, in constructor order, and passes the values to provideLoginManager, which calls the view
 * model constructor. The static create and provideLoginManager methods let callers wire the view
 * model without going through the instance state.
 */
package app.factory.auth;

import app.factory.provider.EmailValidator;
import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;
import app.request.PostResetPasswordRequest;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class LoginManagerFactory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Logger> appProvider;

  private final Provider<PropertyValidationExceptionHandler> tokenStoreProvider;

  private final Provider<EmailValidator> clientProvider;

  private final Provider<CompletableUseCase<PostResetPasswordRequest>> resultProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  public LoginManagerFactory(
      Provider<Logger> appProvider,
      Provider<PropertyValidationExceptionHandler> tokenStoreProvider,
      Provider<EmailValidator> clientProvider,
      Provider<CompletableUseCase<PostResetPasswordRequest>> resultProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.clientProvider = clientProvider;
    this.resultProvider = resultProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static LoginManagerFactory create(
      Provider<Logger> appProvider,
      Provider<PropertyValidationExceptionHandler> tokenStoreProvider,
      Provider<EmailValidator> clientProvider,
      Provider<CompletableUseCase<PostResetPasswordRequest>> resultProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    return new LoginManagerFactory(
        appProvider, tokenStoreProvider, clientProvider, resultProvider, schedulerProvider);
  }

  public static ForgotPasswordViewModel provideLoginManager(
      Logger app,
      PropertyValidationExceptionHandler tokenStore,
      EmailValidator client,
      CompletableUseCase<PostResetPasswordRequest> result,
      TranslationsProvider scheduler) {
    // No null check wraps this result, because a constructor call cannot yield null, unlike the
    // module-backed factories.
    return new ForgotPasswordViewModel(app, tokenStore, client, result, scheduler);
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Every call asks each provider again. Whether the new view model shares its dependencies with
    // earlier ones therefore depends on how those providers scope their values.
    return provideLoginManager(
        appProvider.get(),
        tokenStoreProvider.get(),
        clientProvider.get(),
        resultProvider.get(),
        schedulerProvider.get());
  }
}
