/*
 * Creates TabsInteractor instances from a Logger, two Boolean StreamProviders, a stream of the
 * selected AccountItem.Msisdn, a stream of Features and a TranslationsProvider. The providers are
 * stored at construction and read only in get(), which forwards one value from each to
 * newInstance. Every call yields a new TabsInteractor.
 */
package app.state2;

import app.factory.storage.Features;
import app.feature.module.TranslationsProvider;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

public final class StateFactory implements Factory<TabsInteractor> {
  private final Provider<Logger> contextProvider;

  /**
   * Passed as hasInvoicesViewPermissionInteractor. It shares its exact type with
   * secondaryEnabledProvider, so only its position keeps the two apart.
   */
  private final Provider<StreamProvider<Boolean>> enabledProvider;

  /**
   * Passed as hasTariffPlansViewPermissionInteractor. Swapping it with enabledProvider in any call
   * would still compile but would cross the two permission flags.
   */
  private final Provider<StreamProvider<Boolean>> secondaryEnabledProvider;

  private final Provider<StreamProvider<AccountItem.Msisdn>> accountProvider;

  /**
   * Despite the name, this supplies the Features stream, passed as getFeaturesInteractor.
   */
  private final Provider<StreamProvider<Features>> subscriptionProvider;

  /**
   * Supplies the TranslationsProvider; the Logger comes from contextProvider.
   */
  private final Provider<TranslationsProvider> loggerProvider;

  public StateFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Boolean>> enabledProvider,
      Provider<StreamProvider<Boolean>> secondaryEnabledProvider,
      Provider<StreamProvider<AccountItem.Msisdn>> accountProvider,
      Provider<StreamProvider<Features>> subscriptionProvider,
      Provider<TranslationsProvider> loggerProvider) {
    this.contextProvider = contextProvider;
    this.enabledProvider = enabledProvider;
    this.secondaryEnabledProvider = secondaryEnabledProvider;
    this.accountProvider = accountProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.loggerProvider = loggerProvider;
  }

  public static StateFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Boolean>> enabledProvider,
      Provider<StreamProvider<Boolean>> secondaryEnabledProvider,
      Provider<StreamProvider<AccountItem.Msisdn>> accountProvider,
      Provider<StreamProvider<Features>> subscriptionProvider,
      Provider<TranslationsProvider> loggerProvider) {
    return new StateFactory(contextProvider, enabledProvider, secondaryEnabledProvider, accountProvider, subscriptionProvider, loggerProvider);
  }

  public static TabsInteractor newInstance(Logger logger,
      StreamProvider<Boolean> hasInvoicesViewPermissionInteractor,
      StreamProvider<Boolean> hasTariffPlansViewPermissionInteractor,
      StreamProvider<AccountItem.Msisdn> getSelectedMsisdnInteractor,
      StreamProvider<Features> getFeaturesInteractor, TranslationsProvider translationsProvider) {
    return new TabsInteractor(logger, hasInvoicesViewPermissionInteractor, hasTariffPlansViewPermissionInteractor, getSelectedMsisdnInteractor, getFeaturesInteractor, translationsProvider);
  }

  @Override
  public TabsInteractor get() {
    // enabledProvider must stay before secondaryEnabledProvider here to match the parameter order
    // of newInstance.
    return newInstance(contextProvider.get(), enabledProvider.get(), secondaryEnabledProvider.get(), accountProvider.get(), subscriptionProvider.get(), loggerProvider.get());
  }
}
