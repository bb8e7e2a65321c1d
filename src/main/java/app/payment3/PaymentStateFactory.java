/*
 * Builds TariffPlanTabsInteractor objects for dependency injection from nine providers. The
 * constructor and create only keep the providers. get resolves each one in field order and passes
 * the results by position to newInstance, which calls the TariffPlanTabsInteractor constructor.
 * newInstance also serves callers that already hold the dependencies.
 */
package app.payment3;

import additionalservices.AdditionalServiceRepository;
import app.feature.module.TranslationsProvider;
import app.msisdn.GetPeldeRioParams;
import app.msisdn.PeldeRioViewData;
import app.numberduplicate2.NumberDuplicateRemoteSource;
import app.serviceblocking.ServiceBlockingRepository;
import app.tariffplan.TariffPlanRepository;
import app.usecases.StreamProvider;
import app.usecases.StreamUseCase;
import mivavik.MivaVikRepository;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import option.Option;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get call constructs a new TariffPlanTabsInteractor, and no instance is kept in this class.
 */
public final class PaymentStateFactory implements Factory<TariffPlanTabsInteractor> {
  private final Provider<Logger> sessionProvider;

  /**
   * Supplies a stream of plain Msisdn values that are not wrapped in Option, unlike the stream the
   * use case below produces.
   */
  private final Provider<StreamProvider<AccountItem.Msisdn>> billingAccountProvider;

  /**
   * The use case maps GetPeldeRioParams to a b_2-wrapped PeldeRioViewData stream.
   */
  private final Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> paymentMethodsProvider;

  private final Provider<TariffPlanRepository> priceProvider;

  private final Provider<AdditionalServiceRepository> invoiceProvider;

  private final Provider<MivaVikRepository> subscriptionProvider;

  private final Provider<ServiceBlockingRepository> accountProvider;

  private final Provider<NumberDuplicateRemoteSource> routerProvider;

  private final Provider<TranslationsProvider> planProvider;

  public PaymentStateFactory(
      Provider<Logger> sessionProvider,
      Provider<StreamProvider<AccountItem.Msisdn>> billingAccountProvider,
      Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> paymentMethodsProvider,
      Provider<TariffPlanRepository> priceProvider,
      Provider<AdditionalServiceRepository> invoiceProvider,
      Provider<MivaVikRepository> subscriptionProvider,
      Provider<ServiceBlockingRepository> accountProvider,
      Provider<NumberDuplicateRemoteSource> routerProvider,
      Provider<TranslationsProvider> planProvider) {
    // Stores the providers without a null check, so a null one fails only when get calls it.
    this.sessionProvider = sessionProvider;
    this.billingAccountProvider = billingAccountProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.priceProvider = priceProvider;
    this.invoiceProvider = invoiceProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.accountProvider = accountProvider;
    this.routerProvider = routerProvider;
    this.planProvider = planProvider;
  }

  public static PaymentStateFactory create(
      Provider<Logger> sessionProvider,
      Provider<StreamProvider<AccountItem.Msisdn>> billingAccountProvider,
      Provider<StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>>> paymentMethodsProvider,
      Provider<TariffPlanRepository> priceProvider,
      Provider<AdditionalServiceRepository> invoiceProvider,
      Provider<MivaVikRepository> subscriptionProvider,
      Provider<ServiceBlockingRepository> accountProvider,
      Provider<NumberDuplicateRemoteSource> routerProvider,
      Provider<TranslationsProvider> planProvider) {
    return new PaymentStateFactory(sessionProvider, billingAccountProvider, paymentMethodsProvider, priceProvider, invoiceProvider, subscriptionProvider, accountProvider, routerProvider, planProvider);
  }

  /**
   * The nine parameters all have distinct types within this file, so each provider maps to exactly
   * one position. Their order must still follow the TariffPlanTabsInteractor constructor.
   */
  public static TariffPlanTabsInteractor newInstance(Logger session,
      StreamProvider<AccountItem.Msisdn> billingAccount,
      StreamUseCase<GetPeldeRioParams, Option<PeldeRioViewData>> paymentMethods,
      TariffPlanRepository price, AdditionalServiceRepository invoice,
      MivaVikRepository subscription, ServiceBlockingRepository account,
      NumberDuplicateRemoteSource router, TranslationsProvider plan) {
    return new TariffPlanTabsInteractor(session, billingAccount, paymentMethods, price, invoice, subscription, account, router, plan);
  }

  /**
   * Queries every provider once per call, in field order, and builds a new interactor from
   * whatever they return at that moment.
   */
  @Override
  public TariffPlanTabsInteractor get() {
    return newInstance(sessionProvider.get(), billingAccountProvider.get(), paymentMethodsProvider.get(), priceProvider.get(), invoiceProvider.get(), subscriptionProvider.get(), accountProvider.get(), routerProvider.get(), planProvider.get());
  }
}
