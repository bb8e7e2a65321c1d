/*
 * Builds a ZensaNexViewModel from a Logger, a PropertyValidationExceptionHandler, a use case over
 * QueryMsisdnsInteractorData and a TranslationsProvider. get() resolves all four providers and
 * passes them to providePresenter, which calls the constructor directly, so each call creates a
 * new view model. create wires the providers into a factory.
 */
package zensanex;

import java.util.ArrayList;

import app.validation.PropertyValidationExceptionHandler;

import app.feature.module.TranslationsProvider;

import app.usecases.SingleUseCase;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import kotlin.Pair;

public final class MsisdnPresenterFactory implements Factory<ZensaNexViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<PropertyValidationExceptionHandler> configProvider;

  /**
   * Its SingleUseCase type is exactly the type MsisdnItemsFactory provides, so that factory's
   * output fits this provider.
   */
  private final Provider<SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>> transformerProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  public MsisdnPresenterFactory(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> configProvider,
      Provider<SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>> transformerProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.transformerProvider = transformerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ZensaNexViewModel get() {
    // The providers are resolved on every get() and nothing is cached here, so any reuse of
    // instances comes from how the providers themselves are scoped.
    return providePresenter(contextProvider.get(), configProvider.get(), transformerProvider.get(), schedulerProvider.get());
  }

  public static MsisdnPresenterFactory create(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> configProvider,
      Provider<SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>> transformerProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    return new MsisdnPresenterFactory(contextProvider, configProvider, transformerProvider, schedulerProvider);
  }

  /**
   * The argument order must follow the ZensaNexViewModel constructor exactly.
   */
  public static ZensaNexViewModel providePresenter(Logger context,
      PropertyValidationExceptionHandler config,
      SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>> transformer,
      TranslationsProvider scheduler) {
    return new ZensaNexViewModel(context, config, transformer, scheduler);
  }
}
