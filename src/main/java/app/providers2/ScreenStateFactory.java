/*
 * Builds CustomerSupportQuadaLiaListViewModel instances from seven providers, read once per get()
 * call and passed in order to the static provideScreenState, which constructs the view model.
 * Three of them supply the types that ControllerFactory, RepositoryFactory and ServiceFactory in
 * this package produce: the query interactor, the DistanceMatrixProvider and the
 * GoogleMapsCredentialsProvider. The SearchData-to-Boolean use case also appears among
 * ControllerFactory's inputs. The result is the type that ViewModelFactory takes and exposes as a
 * ViewModel.
 */
package app.providers2;

import app.factories.support.GoogleMapsCredentialsProvider;
import app.feature.module.TranslationsProvider;
import app.interactors.DistanceMatrixProvider;
import app.interactors.QueryCustomerSupportQuadaLiaInteractor;
import logging.Logger;
import app.search.SearchData;
import app.usecases.ValueUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<CustomerSupportQuadaLiaListViewModel> {
  /**
   * Despite its name, this holds the Logger provider, which is the view model's first argument.
   */
  private final Provider<Logger> dataProvider;

  private final Provider<PropertyValidationExceptionHandler> repositoryProvider;

  private final Provider<QueryCustomerSupportQuadaLiaInteractor> stateProvider;

  private final Provider<DistanceMatrixProvider> controllerProvider;

  /**
   * Supplies the GoogleMapsCredentialsProvider, which is the view model's fifth argument.
   */
  private final Provider<GoogleMapsCredentialsProvider> serviceProvider;

  private final Provider<ValueUseCase<SearchData, Boolean>> filterProvider;

  private final Provider<TranslationsProvider> clockProvider;

  public ScreenStateFactory(
      Provider<Logger> dataProvider,
      Provider<PropertyValidationExceptionHandler> repositoryProvider,
      Provider<QueryCustomerSupportQuadaLiaInteractor> stateProvider,
      Provider<DistanceMatrixProvider> controllerProvider,
      Provider<GoogleMapsCredentialsProvider> serviceProvider,
      Provider<ValueUseCase<SearchData, Boolean>> filterProvider,
      Provider<TranslationsProvider> clockProvider) {
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
    this.serviceProvider = serviceProvider;
    this.filterProvider = filterProvider;
    this.clockProvider = clockProvider;
  }

  public static ScreenStateFactory create(
      Provider<Logger> dataProvider,
      Provider<PropertyValidationExceptionHandler> repositoryProvider,
      Provider<QueryCustomerSupportQuadaLiaInteractor> stateProvider,
      Provider<DistanceMatrixProvider> controllerProvider,
      Provider<GoogleMapsCredentialsProvider> serviceProvider,
      Provider<ValueUseCase<SearchData, Boolean>> filterProvider,
      Provider<TranslationsProvider> clockProvider) {
    return new ScreenStateFactory(dataProvider, repositoryProvider, stateProvider, controllerProvider, serviceProvider, filterProvider, clockProvider);
  }

  /**
   * The parameter names do not match their types, but only the argument order matters when they
   * are forwarded to the constructor.
   */
  public static CustomerSupportQuadaLiaListViewModel provideScreenState(Logger logger, PropertyValidationExceptionHandler navigator, QueryCustomerSupportQuadaLiaInteractor state, DistanceMatrixProvider dataProvider, GoogleMapsCredentialsProvider tracker, ValueUseCase<SearchData, Boolean> charges, TranslationsProvider localeProvider) {
    return new CustomerSupportQuadaLiaListViewModel(logger, navigator, state, dataProvider, tracker, charges, localeProvider);
  }

  @Override
  public CustomerSupportQuadaLiaListViewModel get() {
    // Each call reads all seven providers and constructs a new view model.
    return provideScreenState(dataProvider.get(), repositoryProvider.get(), stateProvider.get(), controllerProvider.get(), serviceProvider.get(), filterProvider.get(), clockProvider.get());
  }
}
