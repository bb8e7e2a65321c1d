/*
 * Builds the usage summary's date-changed interactor. Only providers of the logger and the usage
 * repository are stored. get() resolves both and returns a new
 * GetUsageSummaryDateChangedInteractor each time.
 */
package usage;

import app.usagesummary.UsageSummaryDetailedRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import usage.summary.GetUsageSummaryDateChangedInteractor;

/**
 * Dagger factory of GetUsageSummaryDateChangedInteractor: the selected-date stream of the usage repository.
 */
public final class GetUsageSummaryDateChangedInteractor_Factory implements Factory<GetUsageSummaryDateChangedInteractor> {
  private final Provider<Logger> loggerProvider;
  /**
   * Resolved lazily in get(), so building this factory never touches the repository.
   */
  private final Provider<UsageSummaryDetailedRepository> repositoryProvider;

  public GetUsageSummaryDateChangedInteractor_Factory(Provider<Logger> loggerProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsageSummaryDateChangedInteractor get() {
    return new GetUsageSummaryDateChangedInteractor(loggerProvider.get(), repositoryProvider.get());
  }

  /**
   * Same as the constructor; each call returns a separate factory.
   */
  public static GetUsageSummaryDateChangedInteractor_Factory create(Provider<Logger> loggerProvider, Provider<UsageSummaryDetailedRepository> repositoryProvider) {
    return new GetUsageSummaryDateChangedInteractor_Factory(loggerProvider, repositoryProvider);
  }
}
