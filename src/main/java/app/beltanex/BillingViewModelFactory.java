/*
 * Assembles a GetDevicesOnLeaseInteractor from eight dependencies: a logger, a translations
 * source, the devices-on-lease repository, a three-argument function and four stream providers.
 * The function maps translations, user language and an optional entity to an optional list of
 * BeltaNex items. The constructor and create() only store the providers, and nothing is resolved
 * until get(). get() asks each provider once and passes the results to newInstance in a fixed
 * order. newInstance can also be called directly with ready instances, skipping the providers
 * entirely.
 */
package app.beltanex;

import app.fenrofen.DevicesOnLeaseEntity;
import app.fenrofen.DevicesOnLeaseRepository;
import app.feature.module.TranslationsMap;
import app.feature.module.TranslationsProvider;
import app.usecases.StreamProvider;
import app.user.AppUser;
import io.reactivex.functions.Function3;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

import java.util.ArrayList;

public final class BillingViewModelFactory implements Factory<GetDevicesOnLeaseInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<TranslationsProvider> clockProvider;

  private final Provider<DevicesOnLeaseRepository> clientProvider;

  /**
   * RxJava Function3 whose type parameters must match the interactor constructor's fourth
   * parameter exactly; this factory only stores it and passes it on, and never applies it.
   */
  private final Provider<Function3<TranslationsMap, AppUser.UserLanguage, Option<DevicesOnLeaseEntity>, Option<ArrayList<BeltaNex>>>> stateProvider;

  private final Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> purchaseProvider;

  private final Provider<StreamProvider<AppUser.UserLanguage>> productProvider;

  /**
   * This field and visibleProvider share the type StreamProvider<Boolean>, so the compiler cannot
   * catch the two being swapped. Their positions in the constructor, create(), get() and
   * newInstance must stay aligned, or the interactor receives the wrong stream with no error.
   */
  private final Provider<StreamProvider<Boolean>> enabledProvider;

  private final Provider<StreamProvider<Boolean>> visibleProvider;

  public BillingViewModelFactory(Provider<Logger> contextProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<DevicesOnLeaseRepository> clientProvider,
      Provider<Function3<TranslationsMap, AppUser.UserLanguage, Option<DevicesOnLeaseEntity>, Option<ArrayList<BeltaNex>>>> stateProvider,
      Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> purchaseProvider,
      Provider<StreamProvider<AppUser.UserLanguage>> productProvider,
      Provider<StreamProvider<Boolean>> enabledProvider,
      Provider<StreamProvider<Boolean>> visibleProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
    this.stateProvider = stateProvider;
    this.purchaseProvider = purchaseProvider;
    this.productProvider = productProvider;
    this.enabledProvider = enabledProvider;
    this.visibleProvider = visibleProvider;
  }

  @Override
  public GetDevicesOnLeaseInteractor get() {
    // Each call resolves every provider again and constructs a new interactor. Whether the
    // dependencies themselves are shared between calls depends on how the supplied providers are
    // scoped, not on this factory.
    return newInstance(contextProvider.get(), clockProvider.get(), clientProvider.get(), stateProvider.get(), purchaseProvider.get(), productProvider.get(), enabledProvider.get(), visibleProvider.get());
  }

  public static BillingViewModelFactory create(Provider<Logger> contextProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<DevicesOnLeaseRepository> clientProvider,
      Provider<Function3<TranslationsMap, AppUser.UserLanguage, Option<DevicesOnLeaseEntity>, Option<ArrayList<BeltaNex>>>> stateProvider,
      Provider<StreamProvider<BillingAccounts.AccountItem.Msisdn>> purchaseProvider,
      Provider<StreamProvider<AppUser.UserLanguage>> productProvider,
      Provider<StreamProvider<Boolean>> enabledProvider,
      Provider<StreamProvider<Boolean>> visibleProvider) {
    return new BillingViewModelFactory(contextProvider, clockProvider, clientProvider, stateProvider, purchaseProvider, productProvider, enabledProvider, visibleProvider);
  }

  public static GetDevicesOnLeaseInteractor newInstance(Logger context,
      TranslationsProvider clock, DevicesOnLeaseRepository client,
      Function3<TranslationsMap, AppUser.UserLanguage, Option<DevicesOnLeaseEntity>, Option<ArrayList<BeltaNex>>> state,
      StreamProvider<BillingAccounts.AccountItem.Msisdn> purchase,
      StreamProvider<AppUser.UserLanguage> product, StreamProvider<Boolean> enabled,
      StreamProvider<Boolean> visible) {
    return new GetDevicesOnLeaseInteractor(context, clock, client, state, purchase, product, enabled, visible);
  }
}
