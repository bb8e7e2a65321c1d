/*
 * Builds CustomerSupportFeedbackViewModel for Dagger from eight providers: a logger, a stream
 * provider of Msisdn values, the validation exception handler, a stream provider of User values,
 * the topic query interactor, the feedback post interactor, translations and a text formatter.
 * create only wraps the providers. get resolves all eight in constructor order and hands them to
 * newInstance, which calls the view model constructor. Its product type is the one ConfigState
 * takes and exposes as a plain ViewModel through the module.
 */
package app.factories2;

import app.format.TextFormatter;

import dagger.internal.Factory;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;

import javax.inject.Provider;

import app.feature.module.TranslationsProvider;

import app.usecases.StreamProvider;

import app.user2.User;

import app.validation.PropertyValidationExceptionHandler;

public final class SessionFactory implements Factory<CustomerSupportFeedbackViewModel> {
  private final Provider<Logger> logger;

  /**
   * Stream provider of the nested Msisdn type from the billing accounts repository, the same type
   * InitPaymentBanklinkInteractorFactory receives.
   */
  private final Provider<StreamProvider<Msisdn>> msisdnStreamProvider;

  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler;

  private final Provider<StreamProvider<User>> userStreamProvider;

  private final Provider<QueryCustomerSupportFeedbackTopicsInteractor> queryFeedbackTopicsInteractor;

  /**
   * Despite the field name, holds the provider of PostCustomerSupportFeedbackInteractor, the type
   * AppCompatMenuHandlerFactory produces.
   */
  private final Provider<PostCustomerSupportFeedbackInteractor> appCompatMenuHandler;

  private final Provider<TranslationsProvider> translationsProvider;

  private final Provider<TextFormatter> textFormatter;

  public SessionFactory(Provider<Logger> logger,
      Provider<StreamProvider<Msisdn>> msisdnStreamProvider,
      Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler,
      Provider<StreamProvider<User>> userStreamProvider,
      Provider<QueryCustomerSupportFeedbackTopicsInteractor> queryFeedbackTopicsInteractor,
      Provider<PostCustomerSupportFeedbackInteractor> appCompatMenuHandler,
      Provider<TranslationsProvider> translationsProvider,
      Provider<TextFormatter> textFormatter) {
    this.logger = logger;
    this.msisdnStreamProvider = msisdnStreamProvider;
    this.propertyValidationExceptionHandler = propertyValidationExceptionHandler;
    this.userStreamProvider = userStreamProvider;
    this.queryFeedbackTopicsInteractor = queryFeedbackTopicsInteractor;
    this.appCompatMenuHandler = appCompatMenuHandler;
    this.translationsProvider = translationsProvider;
    this.textFormatter = textFormatter;
  }

  public static SessionFactory create(Provider<Logger> logger,
      Provider<StreamProvider<Msisdn>> msisdnStreamProvider,
      Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandler,
      Provider<StreamProvider<User>> userStreamProvider,
      Provider<QueryCustomerSupportFeedbackTopicsInteractor> queryFeedbackTopicsInteractor,
      Provider<PostCustomerSupportFeedbackInteractor> appCompatMenuHandler,
      Provider<TranslationsProvider> translationsProvider,
      Provider<TextFormatter> textFormatter) {
    return new SessionFactory(logger, msisdnStreamProvider, propertyValidationExceptionHandler, userStreamProvider, queryFeedbackTopicsInteractor, appCompatMenuHandler, translationsProvider, textFormatter);
  }

  /**
   * Static builder used by get; callers holding resolved instances can call it directly and bypass
   * the providers.
   */
  public static CustomerSupportFeedbackViewModel newInstance(Logger logger,
      StreamProvider<Msisdn> msisdnStreamProvider,
      PropertyValidationExceptionHandler propertyValidationExceptionHandler,
      StreamProvider<User> userStreamProvider,
      QueryCustomerSupportFeedbackTopicsInteractor queryFeedbackTopicsInteractor,
      PostCustomerSupportFeedbackInteractor appCompatMenuHandler, TranslationsProvider translationsProvider,
      TextFormatter textFormatter) {
    return new CustomerSupportFeedbackViewModel(logger, msisdnStreamProvider, propertyValidationExceptionHandler, userStreamProvider, queryFeedbackTopicsInteractor, appCompatMenuHandler, translationsProvider, textFormatter);
  }

  @Override
  public CustomerSupportFeedbackViewModel get() {
    // Each of the eight providers is called once per get, so unscoped dependencies are new for
    // every view model built.
    return newInstance(logger.get(), msisdnStreamProvider.get(), propertyValidationExceptionHandler.get(), userStreamProvider.get(), queryFeedbackTopicsInteractor.get(), appCompatMenuHandler.get(), translationsProvider.get(), textFormatter.get());
  }
}
