/*
 * Builds a PaymentCreditCardViewModel from nine dependencies: a logger, a PaymentScreen, an
 * exception handler, a stream of credit card lists, a completable use case taking an Integer, a
 * single use case from InitPaymentCreditCardData to PaymentRequest, translations, an Interactor
 * and endpoints. Each is held as a provider and resolved only when get runs. Creating the factory
 * itself touches none of them.
 */
package app.di.repo;

import app.creditcard.CreditCard;

import app.factory.EndpointsProvider;

import app.feature.module.TranslationsProvider;

import logging.Logger;

import app.usecases.CompletableUseCase;

import app.usecases.Interactor;

import app.usecases.SingleUseCase;

import app.usecases.StreamProvider;

import app.payment2.PaymentScreen;

import app.validation.PropertyValidationExceptionHandler;

import java.util.ArrayList;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.repository.PaymentRequest;

public final class LoaderFactory implements Factory<PaymentCreditCardViewModel> {
  private final Provider<Logger> providerOfContext;

  private final Provider<PaymentScreen> providerOfPresenter;

  private final Provider<PropertyValidationExceptionHandler> providerOfSettings;

  /**
   * Supplies a stream whose items are whole ArrayList<CreditCard> values, not single cards.
   */
  private final Provider<StreamProvider<ArrayList<CreditCard>>> providerOfCache;

  private final Provider<CompletableUseCase<Integer>> providerOfCounter;

  /**
   * Its input type is InitPaymentCreditCardData and its output is a PaymentRequest, matching the
   * view model constructor's sixth parameter.
   */
  private final Provider<SingleUseCase<InitPaymentCreditCardData, PaymentRequest>> providerOfFilter;

  private final Provider<TranslationsProvider> providerOfRepository;

  private final Provider<Interactor> providerOfStore;

  private final Provider<EndpointsProvider> providerOfSync;

  public LoaderFactory(Provider<Logger> providerOfContext,
      Provider<PaymentScreen> providerOfPresenter,
      Provider<PropertyValidationExceptionHandler> providerOfSettings,
      Provider<StreamProvider<ArrayList<CreditCard>>> providerOfCache,
      Provider<CompletableUseCase<Integer>> providerOfCounter,
      Provider<SingleUseCase<InitPaymentCreditCardData, PaymentRequest>> providerOfFilter,
      Provider<TranslationsProvider> providerOfRepository, Provider<Interactor> providerOfStore,
      Provider<EndpointsProvider> providerOfSync) {
    this.providerOfContext = providerOfContext;
    this.providerOfPresenter = providerOfPresenter;
    this.providerOfSettings = providerOfSettings;
    this.providerOfCache = providerOfCache;
    this.providerOfCounter = providerOfCounter;
    this.providerOfFilter = providerOfFilter;
    this.providerOfRepository = providerOfRepository;
    this.providerOfStore = providerOfStore;
    this.providerOfSync = providerOfSync;
  }

  @Override
  public PaymentCreditCardViewModel get() {
    // All nine providers are queried left to right on every call, and a new view model is built
    // each time. A provider that throws stops the call before the later providers are touched.
    return provideLoader(providerOfContext.get(), providerOfPresenter.get(), providerOfSettings.get(), providerOfCache.get(), providerOfCounter.get(), providerOfFilter.get(), providerOfRepository.get(), providerOfStore.get(), providerOfSync.get());
  }

  /**
   * Static entry the graph uses to wire the factory. It only stores the providers and resolves
   * nothing.
   */
  public static LoaderFactory create(Provider<Logger> providerOfContext,
      Provider<PaymentScreen> providerOfPresenter,
      Provider<PropertyValidationExceptionHandler> providerOfSettings,
      Provider<StreamProvider<ArrayList<CreditCard>>> providerOfCache,
      Provider<CompletableUseCase<Integer>> providerOfCounter,
      Provider<SingleUseCase<InitPaymentCreditCardData, PaymentRequest>> providerOfFilter,
      Provider<TranslationsProvider> providerOfRepository, Provider<Interactor> providerOfStore,
      Provider<EndpointsProvider> providerOfSync) {
    return new LoaderFactory(providerOfContext, providerOfPresenter, providerOfSettings, providerOfCache, providerOfCounter, providerOfFilter, providerOfRepository, providerOfStore, providerOfSync);
  }

  /**
   * The arguments pass through unchanged and in the same order to the constructor. Adding a
   * dependency therefore means changing the fields, the constructor parameters, get, create and
   * this method together.
   */
  public static PaymentCreditCardViewModel provideLoader(Logger context, PaymentScreen presenter,
      PropertyValidationExceptionHandler settings,
      StreamProvider<ArrayList<CreditCard>> cache, CompletableUseCase<Integer> counter,
      SingleUseCase<InitPaymentCreditCardData, PaymentRequest> filter,
      TranslationsProvider repository, Interactor store, EndpointsProvider sync) {
    return new PaymentCreditCardViewModel(context, presenter, settings, cache, counter, filter, repository, store, sync);
  }
}
