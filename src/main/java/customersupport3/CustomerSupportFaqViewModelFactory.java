/*
 * Makes a new CustomerSupportFaqViewModel from seven providers each time get() runs. The
 * constructor and create(...) only keep the providers, so no dependency is created before get().
 * get() then asks each provider once, in the ViewModel constructor's parameter order. Because
 * every provider has a different type, two in the wrong order stop the build instead of miswiring
 * the screen.
 */
package customersupport3;

import app.analytics.Navigator;
import app.feature.module.TranslationsProvider;
import app.user.AppUser;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Creates a new CustomerSupportFaqViewModel on each get() call; the FAQ screen's subcomponent
 * scopes it.
 */
public final class CustomerSupportFaqViewModelFactory implements Factory<CustomerSupportFaqViewModel> {
  private final Provider<Logger> logger;

  private final Provider<Navigator> analyticsEventHandler;

  /**
   * The ViewModel receives the StreamProvider itself, not a current language value.
   */
  private final Provider<StreamProvider<AppUser.UserLanguage>> userLanguage;

  private final Provider<PropertyValidationExceptionHandler> exceptionHandler;

  private final Provider<QueryCustomerSupportFaqInteractor> queryInteractor;

  private final Provider<PostCustomerSupportFaqRateInteractor> rateInteractor;

  private final Provider<TranslationsProvider> translationsProvider;

  public CustomerSupportFaqViewModelFactory(Provider<Logger> logger,
      Provider<Navigator> analyticsEventHandler,
      Provider<StreamProvider<AppUser.UserLanguage>> userLanguage,
      Provider<PropertyValidationExceptionHandler> exceptionHandler,
      Provider<QueryCustomerSupportFaqInteractor> queryInteractor,
      Provider<PostCustomerSupportFaqRateInteractor> rateInteractor,
      Provider<TranslationsProvider> translationsProvider) {
    this.logger = logger;
    this.analyticsEventHandler = analyticsEventHandler;
    this.userLanguage = userLanguage;
    this.exceptionHandler = exceptionHandler;
    this.queryInteractor = queryInteractor;
    this.rateInteractor = rateInteractor;
    this.translationsProvider = translationsProvider;
  }

  public static CustomerSupportFaqViewModelFactory create(Provider<Logger> logger,
      Provider<Navigator> analyticsEventHandler,
      Provider<StreamProvider<AppUser.UserLanguage>> userLanguage,
      Provider<PropertyValidationExceptionHandler> exceptionHandler,
      Provider<QueryCustomerSupportFaqInteractor> queryInteractor,
      Provider<PostCustomerSupportFaqRateInteractor> rateInteractor,
      Provider<TranslationsProvider> translationsProvider) {
    return new CustomerSupportFaqViewModelFactory(logger, analyticsEventHandler, userLanguage,
        exceptionHandler, queryInteractor, rateInteractor, translationsProvider);
  }

  @Override
  public CustomerSupportFaqViewModel get() {
    // All seven providers are asked again on every call. A provider that returns new objects gives
    // each ViewModel its own dependency, while one that returns the same instance shares it
    // between ViewModels.
    return new CustomerSupportFaqViewModel(logger.get(), analyticsEventHandler.get(),
        userLanguage.get(), exceptionHandler.get(), queryInteractor.get(), rateInteractor.get(),
        translationsProvider.get());
  }
}
