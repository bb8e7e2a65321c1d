/*
 * Constructs a new ESignatureAuthorizeConfirmViewModel on every get() from five providers: a
 * Logger, an ESignatureView, two Interactor values and a TranslationsProvider. The static create
 * accepts providers of any Interactor subtype and wraps them so they fit the fields typed
 * Provider<Interactor>.
 */
package app.esignature2;

import app.feature.esignature.ESignatureView;
import app.feature.module.TranslationsProvider;
import app.usecases.Interactor;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class NoticesViewModelFactory implements Factory<ESignatureAuthorizeConfirmViewModel> {
  private final Provider<Logger> clientProvider;

  private final Provider<ESignatureView> serviceProvider;

  /**
   * cacheProvider and storeProvider share the type Interactor, so swapping them anywhere in this
   * class still compiles; their order decides which interactor fills the third constructor
   * argument and which fills the fourth.
   */
  private final Provider<Interactor> cacheProvider;

  private final Provider<Interactor> storeProvider;

  private final Provider<TranslationsProvider> clockProvider;

  public NoticesViewModelFactory(Provider<Logger> clientProvider,
      Provider<ESignatureView> serviceProvider, Provider<Interactor> cacheProvider,
      Provider<Interactor> storeProvider, Provider<TranslationsProvider> clockProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
  }

  public static NoticesViewModelFactory create(Provider<Logger> clientProvider,
      Provider<ESignatureView> serviceProvider, Provider<? extends Interactor> cacheProvider,
      Provider<? extends Interactor> storeProvider, Provider<TranslationsProvider> clockProvider) {
    // Each method reference makes a Provider<Interactor> adapter that calls the wrapped provider's
    // get on every use, instead of reading a value once here.
    return new NoticesViewModelFactory(clientProvider, serviceProvider, cacheProvider::get, storeProvider::get, clockProvider);
  }

  public static ESignatureAuthorizeConfirmViewModel provide(Logger client,
      ESignatureView service, Interactor cache, Interactor store, TranslationsProvider clock) {
    return new ESignatureAuthorizeConfirmViewModel(client, service, cache, store, clock);
  }

  @Override
  public ESignatureAuthorizeConfirmViewModel get() {
    return provide(clientProvider.get(), serviceProvider.get(), cacheProvider.get(), storeProvider.get(), clockProvider.get());
  }
}
