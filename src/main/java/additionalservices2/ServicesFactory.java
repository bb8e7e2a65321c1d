/*
 * Builds AdditionalServicesViewModel from eight providers. These are a Logger, a stream provider
 * of AdditionalServices, a validation exception handler, a network-recover listener, two String
 * completable use cases, a translations provider and an ErrorView. Field names do not match their
 * types, so go by the declared types when changing the wiring.
 */
package additionalservices2;

import app.dashboard2.ErrorView;
import dagger.internal.Factory;
import logging.Logger;
import network.NetworkRecoverListener;
import javax.inject.Provider;
import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;

public final class ServicesFactory implements Factory<AdditionalServicesViewModel> {
  private final Provider<TranslationsProvider> configProvider;
  private final Provider<ErrorView> dispatcherProvider;
  private final Provider<StreamProvider<AdditionalServices>> billingAccountsProvider;
  private final Provider<PropertyValidationExceptionHandler> paymentProvider;
  private final Provider<NetworkRecoverListener> phoneProvider;
  private final Provider<Logger> serviceProvider;
  /**
   * This field and tariffProvider have the same type, so nothing at compile time stops the two
   * from being swapped. Their order in the constructor call decides which use case the view model
   * receives in each slot.
   */
  private final Provider<CompletableUseCase<String>> stringsProvider;
  private final Provider<CompletableUseCase<String>> tariffProvider;

  @Override
  public AdditionalServicesViewModel get() {
    // Resolves every provider on each call, so get always builds a new view model. The argument
    // order is logger, services stream, exception handler, network listener, stringsProvider,
    // tariffProvider, translations, error view.
    return newInstance(this.serviceProvider.get(), this.billingAccountsProvider.get(), this.paymentProvider.get(), this.phoneProvider.get(), this.stringsProvider.get(), this.tariffProvider.get(), this.configProvider.get(), this.dispatcherProvider.get());
  }

  public ServicesFactory(Provider<Logger> serviceProvider, Provider<StreamProvider<AdditionalServices>> billingAccountsProvider, Provider<PropertyValidationExceptionHandler> paymentProvider, Provider<NetworkRecoverListener> phoneProvider, Provider<CompletableUseCase<String>> stringsProvider, Provider<CompletableUseCase<String>> tariffProvider, Provider<TranslationsProvider> configProvider, Provider<ErrorView> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.billingAccountsProvider = billingAccountsProvider;
    this.paymentProvider = paymentProvider;
    this.phoneProvider = phoneProvider;
    this.stringsProvider = stringsProvider;
    this.tariffProvider = tariffProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ServicesFactory create(Provider<Logger> serviceProvider, Provider<StreamProvider<AdditionalServices>> billingAccountsProvider, Provider<PropertyValidationExceptionHandler> paymentProvider, Provider<NetworkRecoverListener> phoneProvider, Provider<CompletableUseCase<String>> stringsProvider, Provider<CompletableUseCase<String>> tariffProvider, Provider<TranslationsProvider> configProvider, Provider<ErrorView> dispatcherProvider) {
    return new ServicesFactory(serviceProvider, billingAccountsProvider, paymentProvider, phoneProvider, stringsProvider, tariffProvider, configProvider, dispatcherProvider);
  }

  /**
   * Only forwards to the view model constructor; stringsProvider must stay ahead of tariffProvider
   * to keep the two use cases in their slots.
   */
  public static AdditionalServicesViewModel newInstance(Logger service, StreamProvider<AdditionalServices> billingAccountsProvider, PropertyValidationExceptionHandler paymentProvider, NetworkRecoverListener phoneProvider, CompletableUseCase<String> stringsProvider, CompletableUseCase<String> tariffProvider, TranslationsProvider configProvider, ErrorView dispatcherProvider) {
    return new AdditionalServicesViewModel(service, billingAccountsProvider, paymentProvider, phoneProvider, stringsProvider, tariffProvider, configProvider, dispatcherProvider);
  }
}
