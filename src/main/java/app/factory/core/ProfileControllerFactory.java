/*
 * Builds a TvServicesCollapsedViewModel from six dependencies: a Logger, a StreamProvider of
 * Resource<TvService>, a PropertyValidationExceptionHandler, a NetworkRecoverListener, a
 * TranslationsProvider and an ErrorView. Each dependency is held as its own Provider. get()
 * resolves all six on every call and hands them to provideProfileController, which invokes the
 * constructor. Nothing is cached in this class, so each get() yields a distinct view model.
 */
package app.factory.core;

import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.injection4.Resource;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import tvservices.TvService;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;
import network.NetworkRecoverListener;

public final class ProfileControllerFactory implements Factory<TvServicesCollapsedViewModel> {
  private final Provider<Logger> appProvider;

  /**
   * The stream carries a single TvService, unlike the Resource<TvServices> stream used for
   * GetCurrentTvServiceInteractor.
   */
  private final Provider<StreamProvider<Resource<TvService>>> sessionProvider;

  private final Provider<PropertyValidationExceptionHandler> tokenStoreProvider;

  private final Provider<NetworkRecoverListener> preferencesProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  private final Provider<ErrorView> configProvider;

  public ProfileControllerFactory(
      Provider<Logger> appProvider,
      Provider<StreamProvider<Resource<TvService>>> sessionProvider,
      Provider<PropertyValidationExceptionHandler> tokenStoreProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<TranslationsProvider> schedulerProvider,
      Provider<ErrorView> configProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
  }

  public static ProfileControllerFactory create(
      Provider<Logger> appProvider,
      Provider<StreamProvider<Resource<TvService>>> sessionProvider,
      Provider<PropertyValidationExceptionHandler> tokenStoreProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<TranslationsProvider> schedulerProvider,
      Provider<ErrorView> configProvider) {
    return new ProfileControllerFactory(
        appProvider,
        sessionProvider,
        tokenStoreProvider,
        preferencesProvider,
        schedulerProvider,
        configProvider);
  }

  public static TvServicesCollapsedViewModel provideProfileController(
      Logger app,
      StreamProvider<Resource<TvService>> session,
      PropertyValidationExceptionHandler tokenStore,
      NetworkRecoverListener preferences,
      TranslationsProvider scheduler,
      ErrorView config) {
    // The argument order mirrors the constructor parameters. All six types differ, so a reordering
    // would be caught at compile time.
    return new TvServicesCollapsedViewModel(
        app, session, tokenStore, preferences, scheduler, config);
  }

  @Override
  public TvServicesCollapsedViewModel get() {
    // Java evaluates these arguments left to right. If a provider throws, its exception leaves
    // get(), the providers after it are never asked and no view model is built.
    return provideProfileController(
        appProvider.get(),
        sessionProvider.get(),
        tokenStoreProvider.get(),
        preferencesProvider.get(),
        schedulerProvider.get(),
        configProvider.get());
  }
}
