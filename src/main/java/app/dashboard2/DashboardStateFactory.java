/*
 * Builds UpdateUserDataInteractor objects for dependency injection from twenty-four providers held
 * as fields. The constructor and the static create method only store the providers, so nothing is
 * resolved until get runs. get asks each provider for its current value in the order the fields
 * are declared. It passes the results by position to newInstance, which calls the
 * UpdateUserDataInteractor constructor. Callers that already hold every dependency can call
 * newInstance directly and skip the providers.
 */
package app.dashboard2;

import additionalservices.AdditionalServiceRepository;
import app.billing2.BillingAccountsRepository;
import app.fenrofen.DevicesOnLeaseRepository;
import app.features2.FeaturesDataSource;
import app.gdpr.GdprRepository;
import app.invoice.InvoicesRepository;
import app.passphrase2.PassphraseRepository;
import app.serviceblocking.ServiceBlockingRepository;
import app.tariffplan.TariffPlanRepository;
import app.tvservices.TvServicesRepository;
import app.usecases.Interactor;
import app.usecases.StreamProvider;
import mivavik.MivaVikRepository;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import pelderio.PeldeRioSource;
import offer2.OffersRepository;
import option.Option;
import dagger.internal.Factory;
import galtarex.MsisdnGaltaRexRepository;
import usagesummary2.UsageSummaryPreviewRepository;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this class can stand wherever a Provider of
 * UpdateUserDataInteractor is expected. Each get call constructs a new interactor, and nothing is
 * cached in this class.
 */
public final class DashboardStateFactory implements Factory<UpdateUserDataInteractor> {
  /**
   * Supplies the Logger, which is the first argument of both newInstance and the
   * UpdateUserDataInteractor constructor.
   */
  private final Provider<Logger> sessionProvider;

  private final Provider<BillingAccountsRepository> analyticsProvider;

  private final Provider<PeldeRioSource> profileProvider;

  private final Provider<InvoicesRepository> accountProvider;

  private final Provider<MsisdnGaltaRexRepository> deviceProvider;

  private final Provider<OffersRepository> limitsProvider;

  private final Provider<TariffPlanRepository> notificationProvider;

  private final Provider<AdditionalServiceRepository> settingsProvider;

  private final Provider<UsageSummaryPreviewRepository> routerProvider;

  private final Provider<PassphraseRepository> cacheProvider;

  private final Provider<MivaVikRepository> resourceProvider;

  private final Provider<ServiceBlockingRepository> fragmentProvider;

  private final Provider<TvServicesRepository> presenterProvider;

  private final Provider<FeaturesDataSource> navigatorProvider;

  /**
   * appStateProvider and appStateOwnerProvider both supply Interactor. Only their position in the
   * argument lists tells the interactor which is which, so swapping them would still compile but
   * would wire the wrong objects.
   */
  private final Provider<Interactor> appStateProvider;

  private final Provider<GdprRepository> clockProvider;

  private final Provider<DevicesOnLeaseRepository> errorHandlerProvider;

  /**
   * loadingFlowProvider, refreshFlowProvider, offlineFlowProvider and tutorialFlowProvider all
   * supply StreamProvider<Boolean>. As with the two Interactor providers, reordering any of them
   * would compile silently and pass the wrong stream.
   */
  private final Provider<StreamProvider<Boolean>> loadingFlowProvider;

  private final Provider<StreamProvider<Boolean>> refreshFlowProvider;

  /**
   * Streams Msisdn values wrapped in Option, whereas billingAccountProvider streams whole
   * AccountItem values.
   */
  private final Provider<StreamProvider<Option<AccountItem.Msisdn>>> billingStateProvider;

  private final Provider<StreamProvider<AccountItem>> billingAccountProvider;

  private final Provider<StreamProvider<Boolean>> offlineFlowProvider;

  private final Provider<Interactor> appStateOwnerProvider;

  private final Provider<StreamProvider<Boolean>> tutorialFlowProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until get
   * on this factory runs.
   */
  public DashboardStateFactory(
      Provider<Logger> sessionProvider,
      Provider<BillingAccountsRepository> analyticsProvider,
      Provider<PeldeRioSource> profileProvider,
      Provider<InvoicesRepository> accountProvider,
      Provider<MsisdnGaltaRexRepository> deviceProvider,
      Provider<OffersRepository> limitsProvider,
      Provider<TariffPlanRepository> notificationProvider,
      Provider<AdditionalServiceRepository> settingsProvider,
      Provider<UsageSummaryPreviewRepository> routerProvider,
      Provider<PassphraseRepository> cacheProvider,
      Provider<MivaVikRepository> resourceProvider,
      Provider<ServiceBlockingRepository> fragmentProvider,
      Provider<TvServicesRepository> presenterProvider,
      Provider<FeaturesDataSource> navigatorProvider,
      Provider<Interactor> appStateProvider,
      Provider<GdprRepository> clockProvider,
      Provider<DevicesOnLeaseRepository> errorHandlerProvider,
      Provider<StreamProvider<Boolean>> loadingFlowProvider,
      Provider<StreamProvider<Boolean>> refreshFlowProvider,
      Provider<StreamProvider<Option<AccountItem.Msisdn>>> billingStateProvider,
      Provider<StreamProvider<AccountItem>> billingAccountProvider,
      Provider<StreamProvider<Boolean>> offlineFlowProvider,
      Provider<Interactor> appStateOwnerProvider,
      Provider<StreamProvider<Boolean>> tutorialFlowProvider) {
    // Nothing is checked for null here, so a null provider shows up only later, as a
    // NullPointerException when get calls it.
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileProvider = profileProvider;
    this.accountProvider = accountProvider;
    this.deviceProvider = deviceProvider;
    this.limitsProvider = limitsProvider;
    this.notificationProvider = notificationProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.cacheProvider = cacheProvider;
    this.resourceProvider = resourceProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.appStateProvider = appStateProvider;
    this.clockProvider = clockProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loadingFlowProvider = loadingFlowProvider;
    this.refreshFlowProvider = refreshFlowProvider;
    this.billingStateProvider = billingStateProvider;
    this.billingAccountProvider = billingAccountProvider;
    this.offlineFlowProvider = offlineFlowProvider;
    this.appStateOwnerProvider = appStateOwnerProvider;
    this.tutorialFlowProvider = tutorialFlowProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. Arguments pass straight through by
   * position, so this parameter list must keep the constructor's order.
   */
  public static DashboardStateFactory create(
      Provider<Logger> sessionProvider,
      Provider<BillingAccountsRepository> analyticsProvider,
      Provider<PeldeRioSource> profileProvider,
      Provider<InvoicesRepository> accountProvider,
      Provider<MsisdnGaltaRexRepository> deviceProvider,
      Provider<OffersRepository> limitsProvider,
      Provider<TariffPlanRepository> notificationProvider,
      Provider<AdditionalServiceRepository> settingsProvider,
      Provider<UsageSummaryPreviewRepository> routerProvider,
      Provider<PassphraseRepository> cacheProvider,
      Provider<MivaVikRepository> resourceProvider,
      Provider<ServiceBlockingRepository> fragmentProvider,
      Provider<TvServicesRepository> presenterProvider,
      Provider<FeaturesDataSource> navigatorProvider,
      Provider<Interactor> appStateProvider,
      Provider<GdprRepository> clockProvider,
      Provider<DevicesOnLeaseRepository> errorHandlerProvider,
      Provider<StreamProvider<Boolean>> loadingFlowProvider,
      Provider<StreamProvider<Boolean>> refreshFlowProvider,
      Provider<StreamProvider<Option<AccountItem.Msisdn>>> billingStateProvider,
      Provider<StreamProvider<AccountItem>> billingAccountProvider,
      Provider<StreamProvider<Boolean>> offlineFlowProvider,
      Provider<Interactor> appStateOwnerProvider,
      Provider<StreamProvider<Boolean>> tutorialFlowProvider) {
    return new DashboardStateFactory(sessionProvider, analyticsProvider, profileProvider, accountProvider, deviceProvider, limitsProvider, notificationProvider, settingsProvider, routerProvider, cacheProvider, resourceProvider, fragmentProvider, presenterProvider, navigatorProvider, appStateProvider, clockProvider, errorHandlerProvider, loadingFlowProvider, refreshFlowProvider, billingStateProvider, billingAccountProvider, offlineFlowProvider, appStateOwnerProvider, tutorialFlowProvider);
  }

  /**
   * Builds the interactor from dependencies that are already resolved, forwarding every argument
   * by position. This signature, the interactor constructor and the order of the calls in get have
   * to stay aligned.
   */
  public static UpdateUserDataInteractor newInstance(Logger session,
      BillingAccountsRepository analytics, PeldeRioSource profile,
      InvoicesRepository account, MsisdnGaltaRexRepository device, OffersRepository limits,
      TariffPlanRepository notification, AdditionalServiceRepository settings,
      UsageSummaryPreviewRepository router, PassphraseRepository cache,
      MivaVikRepository resource, ServiceBlockingRepository fragment,
      TvServicesRepository presenter, FeaturesDataSource navigator, Interactor appState,
      GdprRepository clock, DevicesOnLeaseRepository errorHandler,
      StreamProvider<Boolean> loadingFlow, StreamProvider<Boolean> refreshFlow,
      StreamProvider<Option<AccountItem.Msisdn>> billingState,
      StreamProvider<AccountItem> billingAccount, StreamProvider<Boolean> offlineFlow,
      Interactor appStateOwner, StreamProvider<Boolean> tutorialFlow) {
    return new UpdateUserDataInteractor(session, analytics, profile, account, device, limits, notification, settings, router, cache, resource, fragment, presenter, navigator, appState, clock, errorHandler, loadingFlow, refreshFlow, billingState, billingAccount, offlineFlow, appStateOwner, tutorialFlow);
  }

  /**
   * Resolves all twenty-four providers on every call, left to right as Java evaluates arguments,
   * and uses whatever each returns at that moment. An exception from any provider stops the call
   * before the interactor is built.
   */
  @Override
  public UpdateUserDataInteractor get() {
    return newInstance(sessionProvider.get(), analyticsProvider.get(), profileProvider.get(), accountProvider.get(), deviceProvider.get(), limitsProvider.get(), notificationProvider.get(), settingsProvider.get(), routerProvider.get(), cacheProvider.get(), resourceProvider.get(), fragmentProvider.get(), presenterProvider.get(), navigatorProvider.get(), appStateProvider.get(), clockProvider.get(), errorHandlerProvider.get(), loadingFlowProvider.get(), refreshFlowProvider.get(), billingStateProvider.get(), billingAccountProvider.get(), offlineFlowProvider.get(), appStateOwnerProvider.get(), tutorialFlowProvider.get());
  }
}
