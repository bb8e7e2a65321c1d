/*
 * Builds TvServicesInformationViewModel instances from six dependencies: a logger, a stream
 * provider of Resource-wrapped TvServices, a validation-exception handler, a
 * NetworkRecoverListener, a translations source and an ErrorView. The providers are stored at
 * construction and resolved only when get() runs. get() then forwards the resolved values to
 * newInstance, which calls the view-model constructor with the arguments in the same order.
 * create() offers a static way to obtain the factory, and newInstance allows direct construction
 * with ready instances.
 */
package app.di.network;

import app.validation.PropertyValidationExceptionHandler;
import app.feature.module.TranslationsProvider;
import tvservices.TvServices;
import app.usecases.StreamProvider;
import app.injection4.Resource;
import dagger.internal.Factory;
import app.dashboard2.ErrorView;
import logging.Logger;
import javax.inject.Provider;
import network.NetworkRecoverListener;

public final class NetworkRepositoryFactory implements Factory<TvServicesInformationViewModel> {
  private final Provider<Logger> contextProvider;

  /**
   * The view model receives the StreamProvider object itself rather than a TvServices value taken
   * from it.
   */
  private final Provider<StreamProvider<Resource<TvServices>>> cacheProvider;

  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  private final Provider<NetworkRecoverListener> tokenProvider;

  private final Provider<TranslationsProvider> clockProvider;

  private final Provider<ErrorView> dispatcherProvider;

  public NetworkRepositoryFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<TvServices>>> cacheProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<NetworkRecoverListener> tokenProvider, Provider<TranslationsProvider> clockProvider,
      Provider<ErrorView> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.tokenProvider = tokenProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TvServicesInformationViewModel get() {
    // All six providers are resolved on each call, and a new view model results each time; nothing
    // is cached in this factory.
    return newInstance(contextProvider.get(), cacheProvider.get(), settingsProvider.get(), tokenProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Resource<TvServices>>> cacheProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<NetworkRecoverListener> tokenProvider, Provider<TranslationsProvider> clockProvider,
      Provider<ErrorView> dispatcherProvider) {
    return new NetworkRepositoryFactory(contextProvider, cacheProvider, settingsProvider, tokenProvider, clockProvider, dispatcherProvider);
  }

  public static TvServicesInformationViewModel newInstance(Logger context,
      StreamProvider<Resource<TvServices>> cache, PropertyValidationExceptionHandler settings,
      NetworkRecoverListener token, TranslationsProvider clock, ErrorView dispatcher) {
    return new TvServicesInformationViewModel(context, cache, settings, token, clock, dispatcher);
  }
}
