/*
 * Builds the previous-month detailed usage interactor. Five providers are stored at construction
 * and resolved only in get(). get() passes them to PreviousMonthUsageSummaryDetailedInteractor in
 * that constructor's order and returns the result under the
 * GetPreviousMonthUsageSummaryDetailedInteractor type. Its dependency list is the same as
 * GetUsageSummaryDetailedInteractor_Factory's, so both interactors need the same kinds of inputs.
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
import usage.summary.PreviousMonthUsageSummaryDetailedInteractor;

/**
 * Dagger factory of PreviousMonthUsageSummaryDetailedInteractor: the prefetch of the month before the selected one, built like the
 * current-month interactor.
 */
public final class GetPreviousMonthUsageSummaryDetailedInteractor_Factory implements Factory<GetPreviousMonthUsageSummaryDetailedInteractor> {
  private final Provider<Logger> loggerProvider;
  /**
   * Stream of the selected msisdn; an empty Option carries no msisdn.
   */
  private final Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnProvider;
  /**
   * Combines the optional stored detailed usage with an optional PeldeRio into an optional screen
   * model, so any of the three may be empty.
   */
  private final Provider<BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>> mapperProvider;
  private final Provider<PeldeRioSource> peldeRioProvider;
  private final Provider<UsageSummaryDetailedRepository> repositoryProvider;

  public GetPreviousMonthUsageSummaryDetailedInteractor_Factory(Provider<Logger> loggerProvider,
      Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnProvider,
      Provider<BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>> mapperProvider,
      Provider<PeldeRioSource> peldeRioProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.selectedMsisdnProvider = selectedMsisdnProvider;
    this.mapperProvider = mapperProvider;
    this.peldeRioProvider = peldeRioProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new interactor per call. The compiler checks here that the returned class implements
   * GetPreviousMonthUsageSummaryDetailedInteractor.
   */
  @Override
  public GetPreviousMonthUsageSummaryDetailedInteractor get() {
    return new PreviousMonthUsageSummaryDetailedInteractor(loggerProvider.get(), selectedMsisdnProvider.get(), mapperProvider.get(),
        peldeRioProvider.get(), repositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same argument order; every call yields a
   * separate factory.
   */
  public static GetPreviousMonthUsageSummaryDetailedInteractor_Factory create(Provider<Logger> loggerProvider,
      Provider<StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>> selectedMsisdnProvider,
      Provider<BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>>> mapperProvider,
      Provider<PeldeRioSource> peldeRioProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    return new GetPreviousMonthUsageSummaryDetailedInteractor_Factory(loggerProvider, selectedMsisdnProvider, mapperProvider, peldeRioProvider, repositoryProvider);
  }
}
