/*
 * Dagger factory that builds an InitiatePaymentViewModel from four dependencies: a Logger, a
 * SingleUseCase mapping a String to InitialPaymentData, a TranslationsProvider and a
 * PropertyValidationExceptionHandler. The constructor stores the providers. get() resolves all
 * four and forwards them to the static provide method, which calls the view model constructor in
 * the same order.
 */
package app.payment2;

import app.feature.module.TranslationsProvider;

import logging.Logger;

import app.usecases.SingleUseCase;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<InitiatePaymentViewModel> {
  private final Provider<Logger> userProvider;
  /**
   * Only the type is fixed here, a use case taking a String and returning InitialPaymentData. Any
   * binding with this signature is accepted.
   */
  private final Provider<SingleUseCase<String, InitialPaymentData>> getInitialPaymentDataInteractor;
  private final Provider<TranslationsProvider> translationsProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler;

  public PaymentPresenterFactory(final Provider<Logger> userProvider,
      final Provider<SingleUseCase<String, InitialPaymentData>> getInitialPaymentDataInteractor,
      final Provider<TranslationsProvider> translationsProvider,
      final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler) {
    this.userProvider = userProvider;
    this.getInitialPaymentDataInteractor = getInitialPaymentDataInteractor;
    this.translationsProvider = translationsProvider;
    this.propertyValidationExceptionHandler = propertyValidationExceptionHandler;
  }

  public static PaymentPresenterFactory create(final Provider<Logger> userProvider,
      final Provider<SingleUseCase<String, InitialPaymentData>> getInitialPaymentDataInteractor,
      final Provider<TranslationsProvider> translationsProvider,
      final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler) {
    return new PaymentPresenterFactory(userProvider, getInitialPaymentDataInteractor, translationsProvider,
        propertyValidationExceptionHandler);
  }

  public static InitiatePaymentViewModel provide(Logger user,
      SingleUseCase<String, InitialPaymentData> getInitialPaymentDataInteractor,
      TranslationsProvider translationsProvider,
      PropertyValidationExceptionHandler propertyValidationExceptionHandler) {
    return new InitiatePaymentViewModel(user, getInitialPaymentDataInteractor, translationsProvider,
        propertyValidationExceptionHandler);
  }

  /**
   * Each call resolves the providers anew, so two calls yield two view models.
   */
  @Override public InitiatePaymentViewModel get() {
    return provide(userProvider.get(), getInitialPaymentDataInteractor.get(), translationsProvider.get(),
        propertyValidationExceptionHandler.get());
  }
}
