/*
 * Builds the detailed usage interactor. The five dependency providers stay unresolved until get().
 * get() pulls one value from each and passes them, in order, to a new
 * GetUsageSummaryDetailedInteractor. Each get() therefore yields a separate interactor, while the
 * dependencies are shared only if their providers are scoped to return one instance.
 */
package usage;

import app.dashboard.UsageSummaryDetailed;
import app.usagesummary.UsageSummaryDetailedEntity;
import app.usagesummary.UsageSummaryDetailedRepository;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import mapper.BiMapper;
import option.Option;
import pelderio.PeldeRio;
import pelderio.PeldeRioSource;
import usage.summary.GetUsageSummaryDetailedInteractor;

/**
 * Dagger factory of GetUsageSummaryDetailedInteractor: a new interactor for each get(), from the selected msisdn, the mapper, the msisdn summaries and the
 * usage repository.
 */
public final class GetUsageSummaryDetailedInteractor_Factory implements Factory<GetUsageSummaryDetailedInteractor> {
  private final Provider<Logger> loggerProvider;
  /**
   * Supplies the stream of the selected msisdn; an empty Option stands for no msisdn.
   */
  private final Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnProvider;
  /**
   * The mapper takes the optional entity and an optional PeldeRio and yields an optional
   * UsageSummaryDetailed. Its generic type must match exactly for the interactor's constructor to
   * accept it.
   */
  private final Provider<BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>> mapperProvider;
  private final Provider<PeldeRioSource> peldeRioProvider;
  private final Provider<UsageSummaryDetailedRepository> repositoryProvider;

  public GetUsageSummaryDetailedInteractor_Factory(Provider<Logger> loggerProvider,
      Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnProvider,
      Provider<BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>> mapperProvider,
      Provider<PeldeRioSource> peldeRioProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.selectedMsisdnProvider = selectedMsisdnProvider;
    this.mapperProvider = mapperProvider;
    this.peldeRioProvider = peldeRioProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsageSummaryDetailedInteractor get() {
    // Argument order follows the interactor's constructor: logger, msisdn stream, mapper, PeldeRio
    // source, repository.
    return new GetUsageSummaryDetailedInteractor(loggerProvider.get(), selectedMsisdnProvider.get(), mapperProvider.get(),
        peldeRioProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor. It holds no cache, so two calls give two factories.
   */
  public static GetUsageSummaryDetailedInteractor_Factory create(Provider<Logger> loggerProvider,
      Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnProvider,
      Provider<BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>> mapperProvider,
      Provider<PeldeRioSource> peldeRioProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    return new GetUsageSummaryDetailedInteractor_Factory(loggerProvider, selectedMsisdnProvider, mapperProvider, peldeRioProvider, repositoryProvider);
  }
}
