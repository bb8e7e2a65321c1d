package app.msisdn.di;

import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

/**
 * Dagger factory for ZensaNexViewModel. The query interactor and the string use case come from
 * providers, so the module-backed factories run again on each get().
 */
public final class ZensaNexFactory implements Factory<ZensaNexViewModel> {
  private final Provider<Logger> context;

  private final Provider<PropertyValidationExceptionHandler> billingRepository;

  private final Provider<QueryMsisdnsInteractor> itemFactory;

  private final Provider<CompletableUseCase<String>> provider;

  private final Provider<TranslationsProvider> settings;

  public ZensaNexFactory(Provider<Logger> context,
      Provider<PropertyValidationExceptionHandler> billingRepository,
      Provider<QueryMsisdnsInteractor> itemFactory,
      Provider<CompletableUseCase<String>> provider,
      Provider<TranslationsProvider> settings) {
    this.context = context;
    this.billingRepository = billingRepository;
    this.itemFactory = itemFactory;
    this.provider = provider;
    this.settings = settings;
  }

  public static ZensaNexFactory create(Provider<Logger> context,
      Provider<PropertyValidationExceptionHandler> billingRepository,
      Provider<QueryMsisdnsInteractor> itemFactory,
      Provider<CompletableUseCase<String>> provider,
      Provider<TranslationsProvider> settings) {
    return new ZensaNexFactory(context, billingRepository, itemFactory, provider, settings);
  }

  /**
   * Argument order must match the ZensaNexViewModel constructor; the two use-case parameters
   * have distinct types, but keep the signatures in step.
   */
  public static ZensaNexViewModel newInstance(Logger context,
      PropertyValidationExceptionHandler billingRepository,
      QueryMsisdnsInteractor itemFactory, CompletableUseCase<String> provider,
      TranslationsProvider settings) {
    return new ZensaNexViewModel(context, billingRepository, itemFactory, provider, settings);
  }

  @Override
  public ZensaNexViewModel get() {
    // Providers are resolved left to right; a failing provider stops the view model from being
    // built.
    return newInstance(context.get(), billingRepository.get(), itemFactory.get(), provider.get(), settings.get());
  }
}
