/*
 * Builds the set-selected-date interactor for the usage summary. The logger and repository
 * providers are kept and resolved only when get() runs. get() returns a new
 * SetUsageSummarySelectedDateInteractor each time.
 */
package usage;

import app.usagesummary.UsageSummaryDetailedRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import usage.summary.SetUsageSummarySelectedDateInteractor;

/**
 * Dagger factory of SetUsageSummarySelectedDateInteractor: stores the chosen month in the usage repository.
 */
public final class SetUsageSummarySelectedDateInteractor_Factory implements Factory<SetUsageSummarySelectedDateInteractor> {
  private final Provider<Logger> loggerProvider;
  private final Provider<UsageSummaryDetailedRepository> repositoryProvider;

  public SetUsageSummarySelectedDateInteractor_Factory(Provider<Logger> loggerProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUsageSummarySelectedDateInteractor get() {
    // Each call resolves the repository provider again, so any sharing of the repository between
    // interactors rests on that provider's scope.
    return new SetUsageSummarySelectedDateInteractor(loggerProvider.get(), repositoryProvider.get());
  }

  public static SetUsageSummarySelectedDateInteractor_Factory create(Provider<Logger> loggerProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    return new SetUsageSummarySelectedDateInteractor_Factory(loggerProvider, repositoryProvider);
  }
}
