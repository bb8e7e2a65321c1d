/*
 * Builds a CustomerSupportQuadaLiaDetailsViewModel by calling its constructor with six
 * dependencies, each pulled from its own provider. The instance form, made with create, resolves
 * the providers on each get. The static provideDashboard serves callers that already hold the six
 * objects. No module method is involved, so the result gets no null check, since a constructor
 * cannot return null.
 */
package app.di.core2;

import app.factories.support.GoogleMapsCredentialsProvider;

import app.feature.module.TranslationsProvider;

import app.interactors.DistanceMatrixProvider;

import logging.Logger;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardModelFactory implements Factory<CustomerSupportQuadaLiaDetailsViewModel> {
  private final Provider<Logger> providerOfContext;

  private final Provider<QueryCustomerSupportQuadaLiaInteractor> providerOfManager;

  private final Provider<PropertyValidationExceptionHandler> providerOfRepository;

  private final Provider<DistanceMatrixProvider> providerOfRoutes;

  private final Provider<GoogleMapsCredentialsProvider> providerOfApi;

  private final Provider<TranslationsProvider> providerOfSync;

  public DashboardModelFactory(Provider<Logger> providerOfContext,
      Provider<QueryCustomerSupportQuadaLiaInteractor> providerOfManager,
      Provider<PropertyValidationExceptionHandler> providerOfRepository,
      Provider<DistanceMatrixProvider> providerOfRoutes,
      Provider<GoogleMapsCredentialsProvider> providerOfApi,
      Provider<TranslationsProvider> providerOfSync) {
    this.providerOfContext = providerOfContext;
    this.providerOfManager = providerOfManager;
    this.providerOfRepository = providerOfRepository;
    this.providerOfRoutes = providerOfRoutes;
    this.providerOfApi = providerOfApi;
    this.providerOfSync = providerOfSync;
  }

  @Override
  public CustomerSupportQuadaLiaDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order from
    // context to sync. If one throws, the later ones are never asked and no view model is built.
    // Every call yields a new view model.
    return provideDashboard(providerOfContext.get(), providerOfManager.get(), providerOfRepository.get(), providerOfRoutes.get(), providerOfApi.get(), providerOfSync.get());
  }

  public static DashboardModelFactory create(Provider<Logger> providerOfContext,
      Provider<QueryCustomerSupportQuadaLiaInteractor> providerOfManager,
      Provider<PropertyValidationExceptionHandler> providerOfRepository,
      Provider<DistanceMatrixProvider> providerOfRoutes,
      Provider<GoogleMapsCredentialsProvider> providerOfApi,
      Provider<TranslationsProvider> providerOfSync) {
    return new DashboardModelFactory(providerOfContext, providerOfManager, providerOfRepository, providerOfRoutes, providerOfApi, providerOfSync);
  }

  /**
   * Parameter order must match the view model constructor exactly: logger first, then interactor,
   * exception handler, distance matrix provider, credentials provider and translations.
   */
  public static CustomerSupportQuadaLiaDetailsViewModel provideDashboard(Logger context,
      QueryCustomerSupportQuadaLiaInteractor manager,
      PropertyValidationExceptionHandler repository, DistanceMatrixProvider routes,
      GoogleMapsCredentialsProvider api, TranslationsProvider sync) {
    return new CustomerSupportQuadaLiaDetailsViewModel(context, manager, repository, routes, api, sync);
  }
}
