/*
 * Dagger factory for PaymentSettingsViewModel. It keeps one provider per constructor argument, and
 * on each get() it pulls one instance from each provider and passes them, in constructor order, to
 * newInstance. The view model is wired to abstract use case types rather than concrete
 * interactors: a stream of saved cards, a single that yields a PaymentRequest, a completable use
 * case that takes an Integer, and a plain Interactor. create only captures the providers, while
 * the static newInstance builds the view model straight from ready dependencies.
 */
package payment2;

import app.creditcard.CreditCard;
import app.factory.EndpointsProvider;
import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.usecases.SingleSupplier;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;
import logging.Logger;
import payment.repository.PaymentRequest;

/**
 * Builds the payment settings screen view model.
 */
public final class PaymentSettingsViewModelFactory implements Factory<PaymentSettingsViewModel> {
  private final Provider<Logger> loggerProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  /**
   * Supplies the saved cards as a stream of ArrayList<CreditCard>. Which interactor stands behind
   * it is decided by the binding, not by this factory.
   */
  private final Provider<StreamProvider<ArrayList<CreditCard>>> getSavedCreditCardsInteractorProvider;
  /**
   * The add-card step is typed as a SingleSupplier of PaymentRequest, so the view model receives
   * exactly one PaymentRequest from it.
   */
  private final Provider<SingleSupplier<PaymentRequest>> addCreditCardInteractorProvider;
  /**
   * The delete step takes an Integer parameter and completes without producing a value.
   */
  private final Provider<CompletableUseCase<Integer>> deleteCreditCardInteractorProvider;
  private final Provider<Interactor> updateSavedCreditCardsInteractorProvider;
  private final Provider<EndpointsProvider> endpointsProviderProvider;

  public PaymentSettingsViewModelFactory(Provider<Logger> loggerProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<StreamProvider<ArrayList<CreditCard>>> getSavedCreditCardsInteractorProvider, Provider<SingleSupplier<PaymentRequest>> addCreditCardInteractorProvider, Provider<CompletableUseCase<Integer>> deleteCreditCardInteractorProvider, Provider<Interactor> updateSavedCreditCardsInteractorProvider, Provider<EndpointsProvider> endpointsProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.getSavedCreditCardsInteractorProvider = getSavedCreditCardsInteractorProvider;
    this.addCreditCardInteractorProvider = addCreditCardInteractorProvider;
    this.deleteCreditCardInteractorProvider = deleteCreditCardInteractorProvider;
    this.updateSavedCreditCardsInteractorProvider = updateSavedCreditCardsInteractorProvider;
    this.endpointsProviderProvider = endpointsProviderProvider;
  }

  @Override
  public PaymentSettingsViewModel get() {
    // Each provider's get() is called once per view model, in constructor order. Swapping two
    // arguments here fails to compile only because every argument type differs.
    return newInstance(loggerProvider.get(), translationsProviderProvider.get(), propertyValidationExceptionHandlerProvider.get(), getSavedCreditCardsInteractorProvider.get(), addCreditCardInteractorProvider.get(), deleteCreditCardInteractorProvider.get(), updateSavedCreditCardsInteractorProvider.get(), endpointsProviderProvider.get());
  }

  public static PaymentSettingsViewModelFactory create(Provider<Logger> loggerProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<StreamProvider<ArrayList<CreditCard>>> getSavedCreditCardsInteractorProvider, Provider<SingleSupplier<PaymentRequest>> addCreditCardInteractorProvider, Provider<CompletableUseCase<Integer>> deleteCreditCardInteractorProvider, Provider<Interactor> updateSavedCreditCardsInteractorProvider, Provider<EndpointsProvider> endpointsProviderProvider) {
    return new PaymentSettingsViewModelFactory(loggerProvider, translationsProviderProvider, propertyValidationExceptionHandlerProvider, getSavedCreditCardsInteractorProvider, addCreditCardInteractorProvider, deleteCreditCardInteractorProvider, updateSavedCreditCardsInteractorProvider, endpointsProviderProvider);
  }

  public static PaymentSettingsViewModel newInstance(Logger logger, TranslationsProvider translationsProvider, PropertyValidationExceptionHandler propertyValidationExceptionHandler, StreamProvider<ArrayList<CreditCard>> getSavedCreditCardsInteractor, SingleSupplier<PaymentRequest> addCreditCardInteractor, CompletableUseCase<Integer> deleteCreditCardInteractor, Interactor updateSavedCreditCardsInteractor, EndpointsProvider endpointsProvider) {
    // Passes the dependencies straight through; no null checks happen here.
    return new PaymentSettingsViewModel(logger, translationsProvider, propertyValidationExceptionHandler, getSavedCreditCardsInteractor, addCreditCardInteractor, deleteCreditCardInteractor, updateSavedCreditCardsInteractor, endpointsProvider);
  }
}
