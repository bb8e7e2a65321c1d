/*
 * Builds SendGdprAnswersInteractor from a Logger, a GdprRepository and a mapper from GdprQuestion
 * lists to GdprAnswer lists. It uses the same create, newInstance and get pattern as the other
 * factories in this package.
 */
package app.di.plans;

import dagger.internal.Factory;
import app.gdpr.GdprAnswer;
import app.gdpr.GdprRepository;
import app.gdpr2.GdprQuestion;
import logging.Logger;
import mapper.Mapper;
import javax.inject.Provider;

import java.util.List;

public final class PlanOptionsFactory implements Factory<SendGdprAnswersInteractor> {
  private final Provider<Logger> serviceProvider;
  private final Provider<GdprRepository> repositoryProvider;
  private final Provider<Mapper<List<GdprQuestion>, List<GdprAnswer>>> plansProvider;

  public PlanOptionsFactory(Provider<Logger> serviceProvider, Provider<GdprRepository> repositoryProvider, Provider<Mapper<List<GdprQuestion>, List<GdprAnswer>>> plansProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.plansProvider = plansProvider;
  }

  public static PlanOptionsFactory create(Provider<Logger> serviceProvider, Provider<GdprRepository> repositoryProvider, Provider<Mapper<List<GdprQuestion>, List<GdprAnswer>>> plansProvider) {
    return new PlanOptionsFactory(serviceProvider, repositoryProvider, plansProvider);
  }

  /**
   * Only forwards to the constructor; here the repository comes before the mapper, which is the
   * reverse of PlanDetailsFactory.
   */
  public static SendGdprAnswersInteractor newInstance(Logger service, GdprRepository repositoryProvider, Mapper<List<GdprQuestion>, List<GdprAnswer>> plansProvider) {
    return new SendGdprAnswersInteractor(service, repositoryProvider, plansProvider);
  }

  @Override
  public SendGdprAnswersInteractor get() {
    // Resolves each provider on every call (logger, repository, mapper), so each get returns a new
    // interactor.
    return newInstance(this.serviceProvider.get(), this.repositoryProvider.get(), this.plansProvider.get());
  }
}
