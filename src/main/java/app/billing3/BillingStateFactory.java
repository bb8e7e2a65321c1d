/*
 * Builds GetOffersInteractor instances for dependency injection. Four providers are stored at
 * construction, and each get() call pulls one value from each provider and passes them in the same
 * order to the static provideBillingState, which constructs the interactor. The static create and
 * provideBillingState methods let callers build the factory or the interactor directly, without
 * going through get().
 */
package app.billing3;

import logging.Logger;
import mapper.Mapper;
import option.Option;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import offer2.OfferEntity;
import offer2.OffersRepository;

import offers.Offer;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

public final class BillingStateFactory implements Factory<GetOffersInteractor> {
  /**
   * Despite its name, this holds the Logger provider, which becomes the interactor's first
   * constructor argument.
   */
  private final Provider<Logger> module;

  private final Provider<OffersRepository> dataProvider;

  /**
   * Supplies a mapper from an optional OfferEntity to an Observable of optional Offer. It is
   * passed to the interactor as its third argument.
   */
  private final Provider<Mapper<Option<OfferEntity>, io.reactivex.Observable<Option<Offer>>>> repositoryProvider;

  private final Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> cacheProvider;

  public BillingStateFactory(
      Provider<Logger> module,
      Provider<OffersRepository> dataProvider,
      Provider<Mapper<Option<OfferEntity>, io.reactivex.Observable<Option<Offer>>>> repositoryProvider,
      Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> cacheProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BillingStateFactory create(
      Provider<Logger> module,
      Provider<OffersRepository> dataProvider,
      Provider<Mapper<Option<OfferEntity>, io.reactivex.Observable<Option<Offer>>>> repositoryProvider,
      Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> cacheProvider) {
    return new BillingStateFactory(module, dataProvider, repositoryProvider, cacheProvider);
  }

  public static GetOffersInteractor provideBillingState(Logger logger, OffersRepository checkoutService, Mapper<Option<OfferEntity>, io.reactivex.Observable<Option<Offer>>> linkUseCase, StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>> getMsisdnUseCase) {
    return new GetOffersInteractor(logger, checkoutService, linkUseCase, getMsisdnUseCase);
  }

  @Override
  public GetOffersInteractor get() {
    // Each call runs new GetOffersInteractor, so callers never share an interactor through this
    // factory, even when the providers return shared dependencies.
    return provideBillingState(module.get(), dataProvider.get(), repositoryProvider.get(), cacheProvider.get());
  }
}
