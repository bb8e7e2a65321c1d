/*
 * Dagger Factory for TariffPlansViewModel, which takes eight dependencies: a Logger, a stream
 * source of optional TariffPlanInfo, a PropertyValidationExceptionHandler, a stream source of
 * optional lists of TariffPlansTab, a NetworkRecoverListener, a TextFormatter, a
 * TranslationsProvider and an ErrorView. The eight Providers are stored at construction and
 * resolved only inside get(), which then calls provideInstance, so nothing is created until a view
 * model is requested and each request builds a new one.
 */
package app.di.tariffplans;

import app.format.TextFormatter;

import app.feature.module.TranslationsProvider;

import logging.Logger;

import network.NetworkRecoverListener;

import app.payment3.TariffPlansTab;

import app.usecases.StreamProvider;

import option.Option;

import app.dashboard2.ErrorView;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TariffPlansPresenterFactory implements Factory<TariffPlansViewModel> {
  private final Provider<Logger> dataProvider;

  /**
   * The two StreamProvider bindings differ only in type argument, Option<TariffPlanInfo> versus
   * Option<ArrayList<TariffPlansTab>>, and Dagger keys them by full generic type, so each must be
   * bound separately.
   */
  private final Provider<StreamProvider<Option<TariffPlanInfo>>> listProvider;

  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  private final Provider<StreamProvider<Option<ArrayList<TariffPlansTab>>>> itemsProvider;

  private final Provider<NetworkRecoverListener> stateProvider;

  /**
   * navigatorProvider and fetcherProvider are named loosely; they carry the TextFormatter and the
   * ErrorView respectively.
   */
  private final Provider<TextFormatter> navigatorProvider;

  private final Provider<TranslationsProvider> resourcesProvider;

  private final Provider<ErrorView> fetcherProvider;

  public TariffPlansPresenterFactory(Provider<Logger> dataProvider,
      Provider<StreamProvider<Option<TariffPlanInfo>>> listProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<StreamProvider<Option<ArrayList<TariffPlansTab>>>> itemsProvider,
      Provider<NetworkRecoverListener> stateProvider,
      Provider<TextFormatter> navigatorProvider,
      Provider<TranslationsProvider> resourcesProvider, Provider<ErrorView> fetcherProvider) {
    this.dataProvider = dataProvider;
    this.listProvider = listProvider;
    this.settingsProvider = settingsProvider;
    this.itemsProvider = itemsProvider;
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.fetcherProvider = fetcherProvider;
  }

  public static TariffPlansPresenterFactory create(Provider<Logger> dataProvider,
      Provider<StreamProvider<Option<TariffPlanInfo>>> listProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<StreamProvider<Option<ArrayList<TariffPlansTab>>>> itemsProvider,
      Provider<NetworkRecoverListener> stateProvider,
      Provider<TextFormatter> navigatorProvider,
      Provider<TranslationsProvider> resourcesProvider, Provider<ErrorView> fetcherProvider) {
    return new TariffPlansPresenterFactory(dataProvider, listProvider, settingsProvider, itemsProvider, stateProvider, navigatorProvider, resourcesProvider, fetcherProvider);
  }

  public static TariffPlansViewModel provideInstance(Logger data, StreamProvider<Option<TariffPlanInfo>> list, PropertyValidationExceptionHandler settings, StreamProvider<Option<ArrayList<TariffPlansTab>>> items, NetworkRecoverListener state, TextFormatter navigator, TranslationsProvider resources, ErrorView fetcher) {
    return new TariffPlansViewModel(data, list, settings, items, state, navigator, resources, fetcher);
  }


  @Override
  public TariffPlansViewModel get() {
    // Arguments go in constructor order; list and items are both StreamProviders, so swapping them
    // here fails to compile only because their type arguments differ.
    return provideInstance(dataProvider.get(), listProvider.get(), settingsProvider.get(), itemsProvider.get(), stateProvider.get(), navigatorProvider.get(), resourcesProvider.get(), fetcherProvider.get());
  }

}
