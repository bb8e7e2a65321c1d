/*
 * Dagger factory for the offers view model that calls the OffersViewModel constructor directly
 * instead of a module method. It holds nine providers; get() resolves each one and hands the
 * results, in a fixed order, to provide, which does the construction. A constructor cannot yield
 * null, so unlike the module-backed factories there is no checkNotNullFromProvides step. The
 * static create and provide let callers build the factory or a view model without first holding an
 * instance.
 */
package offers;

import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import network.NetworkRecoverListener;
import offer.OfferOrder;
import option.Option;

/**
 * Builds the offers page view model; a new one on every get().
 */
public final class OffersViewModelFactory implements Factory<OffersViewModel> {
  private final Provider<Logger> loggerProvider;
  /**
   * Offer here resolves to package offers, since no import names it, and the stream's items are
   * wrapped in Option.
   */
  private final Provider<StreamProvider<Option<Offer>>> getOffersInteractorProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  /**
   * The order type is offer.OfferOrder, which is separate from the Gson OfferRequest in offers2.
   */
  private final Provider<CompletableUseCase<OfferOrder>> postOfferOrderInteractorProvider;
  private final Provider<NetworkRecoverListener> networkRecoverListenerProvider;
  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> getSelectedMsisdnInteractorProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  private final Provider<TextFormatter> stringFormatUtilsProvider;
  /**
   * Typed only as the bare Interactor, so its type alone does not set it apart from any other
   * Interactor binding.
   */
  private final Provider<Interactor> sendUserPropertiesToInteractionStudioInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public OffersViewModelFactory(Provider<Logger> loggerProvider, Provider<StreamProvider<Option<Offer>>> getOffersInteractorProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<CompletableUseCase<OfferOrder>> postOfferOrderInteractorProvider, Provider<NetworkRecoverListener> networkRecoverListenerProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> getSelectedMsisdnInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<TextFormatter> stringFormatUtilsProvider, Provider<Interactor> sendUserPropertiesToInteractionStudioInteractorProvider) {
    this.loggerProvider = loggerProvider;
    this.getOffersInteractorProvider = getOffersInteractorProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.postOfferOrderInteractorProvider = postOfferOrderInteractorProvider;
    this.networkRecoverListenerProvider = networkRecoverListenerProvider;
    this.getSelectedMsisdnInteractorProvider = getSelectedMsisdnInteractorProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.stringFormatUtilsProvider = stringFormatUtilsProvider;
    this.sendUserPropertiesToInteractionStudioInteractorProvider = sendUserPropertiesToInteractionStudioInteractorProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static OffersViewModelFactory create(Provider<Logger> loggerProvider, Provider<StreamProvider<Option<Offer>>> getOffersInteractorProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<CompletableUseCase<OfferOrder>> postOfferOrderInteractorProvider, Provider<NetworkRecoverListener> networkRecoverListenerProvider, Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> getSelectedMsisdnInteractorProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<TextFormatter> stringFormatUtilsProvider, Provider<Interactor> sendUserPropertiesToInteractionStudioInteractorProvider) {
    return new OffersViewModelFactory(loggerProvider, getOffersInteractorProvider, propertyValidationExceptionHandlerProvider, postOfferOrderInteractorProvider, networkRecoverListenerProvider, getSelectedMsisdnInteractorProvider, translationsProviderProvider, stringFormatUtilsProvider, sendUserPropertiesToInteractionStudioInteractorProvider);
  }

  /**
   * Arguments reach the constructor in exactly this order. The two StreamProvider parameters
   * differ only in their type argument, which the compiler still checks, so swapping them fails to
   * compile.
   */
  public static OffersViewModel provide(Logger logger, StreamProvider<Option<Offer>> getOffersInteractor, PropertyValidationExceptionHandler propertyValidationExceptionHandler, CompletableUseCase<OfferOrder> postOfferOrderInteractor, NetworkRecoverListener networkRecoverListener, StreamProvider<BillingAccounts.AccountItem.Msisdn> getSelectedMsisdnInteractor, TranslationsProvider translationsProvider, TextFormatter stringFormatUtils, Interactor sendUserPropertiesToInteractionStudioInteractor) {
    return new OffersViewModel(logger, getOffersInteractor, propertyValidationExceptionHandler, postOfferOrderInteractor, networkRecoverListener, getSelectedMsisdnInteractor, translationsProvider, stringFormatUtils, sendUserPropertiesToInteractionStudioInteractor);
  }

  @Override
  public OffersViewModel get() {
    // All nine providers are queried before the constructor runs, so if any of them throws, no
    // view model is built.
    return provide(loggerProvider.get(), getOffersInteractorProvider.get(), propertyValidationExceptionHandlerProvider.get(), postOfferOrderInteractorProvider.get(), networkRecoverListenerProvider.get(), getSelectedMsisdnInteractorProvider.get(), translationsProviderProvider.get(), stringFormatUtilsProvider.get(), sendUserPropertiesToInteractionStudioInteractorProvider.get());
  }
}
