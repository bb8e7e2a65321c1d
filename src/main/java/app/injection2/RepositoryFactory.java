/*
 * Builds CustomerSupportBusinessManagerViewModel instances from eight providers, including the
 * String-to-CustomerSupportBusinessManager StreamUseCase and two StreamProviders for the user
 * language and the selected account item. The constructor and create only store the providers, and
 * nothing is resolved until get(). get() asks every provider for one value and passes the values
 * to newInstance, which calls the view model constructor directly. newInstance can also be called
 * with ready-made values.
 */
package app.injection2;

import app.analytics.Navigator;
import app.customersupport.businessmanager.CustomerSupportBusinessManager;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;
import app.user.AppUser.UserLanguage;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

public final class RepositoryFactory implements Factory<CustomerSupportBusinessManagerViewModel> {
  /**
   * Supplies the Logger; despite their names, neither loggerProvider nor dataStoreProvider
   * provides logging.
   */
  private final Provider<Logger> contextProvider;

  private final Provider<Navigator> sessionProvider;

  private final Provider<PropertyValidationExceptionHandler> clientProvider;

  private final Provider<StreamProvider<UserLanguage>> eventsProvider;

  private final Provider<StreamProvider<AccountItem>> accountItemsProvider;

  private final Provider<TextFormatter> dataStoreProvider;

  /**
   * Has the same type that CacheMapFactory produces, and is passed as
   * getCustomerSupportBusinessManagerInteractor.
   */
  private final Provider<StreamUseCase<String, CustomerSupportBusinessManager>> specMapProvider;

  /**
   * Holds the TranslationsProvider, not a Logger, and is passed last to the view model.
   */
  private final Provider<TranslationsProvider> loggerProvider;

  public RepositoryFactory(Provider<Logger> contextProvider,
      Provider<Navigator> sessionProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<StreamProvider<UserLanguage>> eventsProvider,
      Provider<StreamProvider<AccountItem>> accountItemsProvider,
      Provider<TextFormatter> dataStoreProvider,
      Provider<StreamUseCase<String, CustomerSupportBusinessManager>> specMapProvider,
      Provider<TranslationsProvider> loggerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.eventsProvider = eventsProvider;
    this.accountItemsProvider = accountItemsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.specMapProvider = specMapProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RepositoryFactory create(Provider<Logger> contextProvider,
      Provider<Navigator> sessionProvider,
      Provider<PropertyValidationExceptionHandler> clientProvider,
      Provider<StreamProvider<UserLanguage>> eventsProvider,
      Provider<StreamProvider<AccountItem>> accountItemsProvider,
      Provider<TextFormatter> dataStoreProvider,
      Provider<StreamUseCase<String, CustomerSupportBusinessManager>> specMapProvider,
      Provider<TranslationsProvider> loggerProvider) {
    return new RepositoryFactory(contextProvider, sessionProvider, clientProvider, eventsProvider, accountItemsProvider, dataStoreProvider, specMapProvider, loggerProvider);
  }

  /**
   * Arguments go to the view model constructor in the same order they arrive, so reordering these
   * parameters also means reordering the call in get(). The two StreamProvider parameters differ
   * only in their type argument (UserLanguage or AccountItem), so the compiler still keeps them
   * apart.
   */
  public static CustomerSupportBusinessManagerViewModel newInstance(Logger logger, Navigator analyticsEventHandler,
      PropertyValidationExceptionHandler propertyValidationExceptionHandler,
      StreamProvider<UserLanguage> userLanguageInteractor,
      StreamProvider<AccountItem> getSelectedBillingAccountInteractor,
      TextFormatter stringFormatUtils,
      StreamUseCase<String, CustomerSupportBusinessManager> getCustomerSupportBusinessManagerInteractor,
      TranslationsProvider translationsProvider) {
    return new CustomerSupportBusinessManagerViewModel(logger, analyticsEventHandler, propertyValidationExceptionHandler, userLanguageInteractor, getSelectedBillingAccountInteractor, stringFormatUtils, getCustomerSupportBusinessManagerInteractor, translationsProvider);
  }

  @Override
  public CustomerSupportBusinessManagerViewModel get() {
    // Each call resolves all eight providers in argument order and returns a new view model; no
    // instance is kept by this factory.
    return newInstance(contextProvider.get(), sessionProvider.get(), clientProvider.get(), eventsProvider.get(), accountItemsProvider.get(), dataStoreProvider.get(), specMapProvider.get(), loggerProvider.get());
  }
}
