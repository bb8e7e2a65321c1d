/*
 * Builds GdprViewModel instances for dependency injection. The constructor stores five providers:
 * a logger, translations, a validation-exception handler, a completable use case over a list of
 * GdprQuestion, and a supplier of such a list. Each get() call reads every provider once and hands
 * the values in that order to the static provideListState, which constructs the view model.
 */
package app.gdpr2;

import app.feature.module.TranslationsProvider;
import logging.Logger;
import app.usecases.CompletableUseCase;
import app.usecases.SingleSupplier;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ListStateFactory implements Factory<GdprViewModel> {
  private final Provider<Logger> module;

  private final Provider<TranslationsProvider> dataProvider;

  private final Provider<PropertyValidationExceptionHandler> repositoryProvider;

  /**
   * Supplies a use case that takes a list of GdprQuestion and completes. It is passed to the view
   * model as its fourth argument.
   */
  private final Provider<CompletableUseCase<List<GdprQuestion>>> cacheProvider;

  /**
   * Supplies a single-value source of the question list, passed to the view model as its last
   * argument.
   */
  private final Provider<SingleSupplier<List<GdprQuestion>>> listProvider;

  public ListStateFactory(
      Provider<Logger> module,
      Provider<TranslationsProvider> dataProvider,
      Provider<PropertyValidationExceptionHandler> repositoryProvider,
      Provider<CompletableUseCase<List<GdprQuestion>>> cacheProvider,
      Provider<SingleSupplier<List<GdprQuestion>>> listProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.listProvider = listProvider;
  }

  public static ListStateFactory create(
      Provider<Logger> module,
      Provider<TranslationsProvider> dataProvider,
      Provider<PropertyValidationExceptionHandler> repositoryProvider,
      Provider<CompletableUseCase<List<GdprQuestion>>> cacheProvider,
      Provider<SingleSupplier<List<GdprQuestion>>> listProvider) {
    return new ListStateFactory(module, dataProvider, repositoryProvider, cacheProvider, listProvider);
  }

  /**
   * The view model receives its arguments positionally, so changing their order here would hand
   * one dependency to another's parameter.
   */
  public static GdprViewModel provideListState(Logger logger, TranslationsProvider sikLocaleProvider, PropertyValidationExceptionHandler exceptionHandler, CompletableUseCase<List<GdprQuestion>> setupOutcomeUseCase, SingleSupplier<List<GdprQuestion>> listValueUseCase) {
    return new GdprViewModel(logger, sikLocaleProvider, exceptionHandler, setupOutcomeUseCase, listValueUseCase);
  }

  @Override
  public GdprViewModel get() {
    // A new GdprViewModel is constructed on each call.
    return provideListState(module.get(), dataProvider.get(), repositoryProvider.get(), cacheProvider.get(), listProvider.get());
  }
}
