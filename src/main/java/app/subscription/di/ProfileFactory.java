/*
 * Creates a UsageSummaryCollapsedViewModel by calling its constructor with seven dependencies: a
 * logger, a stream of optional usage summary previews, a text formatter, a validation exception
 * handler, a network recovery listener, a translations provider and an ErrorView. create() wraps
 * the providers, get() resolves all seven on every call, and newInstance() does the construction.
 * Each get() therefore gives a new view model, whose dependencies are new or shared according to
 * each provider's scoping.
 */
package app.subscription.di;

import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import network.NetworkRecoverListener;

import option.Option;

public final class ProfileFactory implements Factory<UsageSummaryCollapsedViewModel> {
  private final Provider<Logger> context;

  /**
   * Stream of Option<UsageSummaryPreview> values handed to the view model as is; the factory
   * neither subscribes to it nor reads from it.
   */
  private final Provider<StreamProvider<Option<UsageSummaryPreview>>> profileCache;

  private final Provider<TextFormatter> resources;

  private final Provider<PropertyValidationExceptionHandler> billingRepository;

  private final Provider<NetworkRecoverListener> paymentProvider;

  private final Provider<TranslationsProvider> settings;

  private final Provider<ErrorView> analytics;

  public ProfileFactory(Provider<Logger> context,
      Provider<StreamProvider<Option<UsageSummaryPreview>>> profileCache,
      Provider<TextFormatter> resources,
      Provider<PropertyValidationExceptionHandler> billingRepository,
      Provider<NetworkRecoverListener> paymentProvider,
      Provider<TranslationsProvider> settings, Provider<ErrorView> analytics) {
    this.context = context;
    this.profileCache = profileCache;
    this.resources = resources;
    this.billingRepository = billingRepository;
    this.paymentProvider = paymentProvider;
    this.settings = settings;
    this.analytics = analytics;
  }

  public static ProfileFactory create(Provider<Logger> context,
      Provider<StreamProvider<Option<UsageSummaryPreview>>> profileCache,
      Provider<TextFormatter> resources,
      Provider<PropertyValidationExceptionHandler> billingRepository,
      Provider<NetworkRecoverListener> paymentProvider,
      Provider<TranslationsProvider> settings, Provider<ErrorView> analytics) {
    return new ProfileFactory(context, profileCache, resources, billingRepository, paymentProvider, settings, analytics);
  }

  public static UsageSummaryCollapsedViewModel newInstance(Logger context,
      StreamProvider<Option<UsageSummaryPreview>> profileCache,
      TextFormatter resources,
      PropertyValidationExceptionHandler billingRepository,
      NetworkRecoverListener paymentProvider, TranslationsProvider settings,
      ErrorView analytics) {
    // Argument order must follow the UsageSummaryCollapsedViewModel constructor exactly.
    return new UsageSummaryCollapsedViewModel(context, profileCache, resources, billingRepository, paymentProvider, settings, analytics);
  }

  @Override
  public UsageSummaryCollapsedViewModel get() {
    // The seven providers are resolved in the same order as newInstance's parameters; a provider
    // that throws stops construction before the view model exists.
    return newInstance(context.get(), profileCache.get(), resources.get(), billingRepository.get(), paymentProvider.get(), settings.get(), analytics.get());
  }
}
