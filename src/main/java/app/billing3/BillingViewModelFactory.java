/*
 * Builds PostOfferOrderInteractor instances for dependency injection from five stored providers.
 * Each get() call reads every provider once and passes the values, in declaration order, to the
 * static provideBillingViewModel, which calls the interactor's constructor. The account stream
 * here emits a plain Msisdn, not the Option-wrapped Msisdn that BillingStateFactory takes.
 */
package app.billing3;

import app.analytics.Navigator;
import logging.Logger;
import option.Option;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import offer2.OffersRepository;

import offers.Offer;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

public final class BillingViewModelFactory implements Factory<PostOfferOrderInteractor> {
  private final Provider<Logger> module;

  private final Provider<Navigator> prefsProvider;

  /**
   * Supplies a stream of optional Offer values, passed to the interactor as its third argument.
   */
  private final Provider<StreamProvider<Option<Offer>>> stateProvider;

  private final Provider<OffersRepository> dataProvider;

  /**
   * Supplies a stream of non-optional Msisdn values, used as the interactor's last argument.
   */
  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> cacheProvider;

  public BillingViewModelFactory(
      Provider<Logger> module,
      Provider<Navigator> prefsProvider,
      Provider<StreamProvider<Option<Offer>>> stateProvider,
      Provider<OffersRepository> dataProvider,
      Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> cacheProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BillingViewModelFactory create(
      Provider<Logger> module,
      Provider<Navigator> prefsProvider,
      Provider<StreamProvider<Option<Offer>>> stateProvider,
      Provider<OffersRepository> dataProvider,
      Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> cacheProvider) {
    return new BillingViewModelFactory(module, prefsProvider, stateProvider, dataProvider, cacheProvider);
  }

  public static PostOfferOrderInteractor provideBillingViewModel(Logger logger, Navigator firebaseLogger, StreamProvider<Option<Offer>> getSubscribedOfferUseCase, OffersRepository purchaseFlowValidator, StreamProvider<BillingAccounts.AccountItem.Msisdn> getCurrentBillingAccountUseCase) {
    // Arguments go to the constructor strictly by position, so the parameter names here carry no
    // meaning for the wiring.
    return new PostOfferOrderInteractor(logger, firebaseLogger, getSubscribedOfferUseCase, purchaseFlowValidator, getCurrentBillingAccountUseCase);
  }

  @Override
  public PostOfferOrderInteractor get() {
    // Each call reads all five providers again and constructs a new interactor.
    return provideBillingViewModel(module.get(), prefsProvider.get(), stateProvider.get(), dataProvider.get(), cacheProvider.get());
  }
}
