/*
 * Builds a PassphraseViewModel from six dependencies: a logger, a stream of AccountItem values, a
 * StreamUseCase from String to Passphrase, an exception handler, a completable use case taking
 * UpdatePassphraseParams, and translations. The constructor needs exact generic types, while
 * create accepts wildcard providers for the three generic ones and wraps them. Each get resolves
 * all six and builds a new view model.
 */
package app.passphrase;

import logging.Logger;

import app.passphrase2.UpdatePassphraseParams;

import app.usecases.CompletableUseCase;

import app.usecases.StreamProvider;

import app.usecases.StreamUseCase;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.feature.module.TranslationsProvider;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

public final class StateFactory implements Factory<PassphraseViewModel> {
  private final Provider<Logger> providerOfContext;

  private final Provider<StreamProvider<AccountItem>> providerOfItems;

  private final Provider<StreamUseCase<String, Passphrase>> providerOfFilters;

  private final Provider<PropertyValidationExceptionHandler> providerOfBilling;

  private final Provider<CompletableUseCase<UpdatePassphraseParams>> providerOfLoader;

  private final Provider<TranslationsProvider> providerOfPresenter;

  public StateFactory(Provider<Logger> providerOfContext,
      Provider<StreamProvider<AccountItem>> providerOfItems,
      Provider<StreamUseCase<String, Passphrase>> providerOfFilters,
      Provider<PropertyValidationExceptionHandler> providerOfBilling,
      Provider<CompletableUseCase<UpdatePassphraseParams>> providerOfLoader,
      Provider<TranslationsProvider> providerOfPresenter) {
    this.providerOfContext = providerOfContext;
    this.providerOfItems = providerOfItems;
    this.providerOfFilters = providerOfFilters;
    this.providerOfBilling = providerOfBilling;
    this.providerOfLoader = providerOfLoader;
    this.providerOfPresenter = providerOfPresenter;
  }

  @Override
  public PassphraseViewModel get() {
    // Providers are called in field order. The wrappers made in create forward each call to the
    // provider they wrap, so no result is cached between calls.
    return provideState(providerOfContext.get(), providerOfItems.get(), providerOfFilters.get(), providerOfBilling.get(), providerOfLoader.get(), providerOfPresenter.get());
  }

  public static StateFactory create(Provider<Logger> providerOfContext,
      Provider<? extends StreamProvider<AccountItem>> providerOfItems,
      Provider<? extends StreamUseCase<String, Passphrase>> providerOfFilters,
      Provider<PropertyValidationExceptionHandler> providerOfBilling,
      Provider<? extends CompletableUseCase<UpdatePassphraseParams>> providerOfLoader,
      Provider<TranslationsProvider> providerOfPresenter) {
    // Only the three generic providers need method reference wrapping, because in Java generics a
    // Provider of a subtype is not a Provider of the supertype. The logger, billing and presenter
    // providers pass through as given. Each bound reference throws NullPointerException here if
    // its provider is null.
    return new StateFactory(providerOfContext, providerOfItems::get, providerOfFilters::get, providerOfBilling, providerOfLoader::get, providerOfPresenter);
  }

  public static PassphraseViewModel provideState(Logger context, StreamProvider<AccountItem> items,
      StreamUseCase<String, Passphrase> filters, PropertyValidationExceptionHandler billing,
      CompletableUseCase<UpdatePassphraseParams> loader, TranslationsProvider presenter) {
    return new PassphraseViewModel(context, items, filters, billing, loader, presenter);
  }
}
