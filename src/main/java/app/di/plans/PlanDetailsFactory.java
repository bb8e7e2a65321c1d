/*
 * Builds GetGdprNonSetDataInteractor from a Logger, a mapper from GdprState lists to GdprInfo
 * lists, and a GdprRepository. The graph can keep the factory and call get, or pass ready values
 * to newInstance.
 */
package app.di.plans;

import dagger.internal.Factory;
import app.gdpr.GdprRepository;
import app.gdpr.GdprState;
import app.gdpr2.GdprInfo;
import logging.Logger;
import mapper.Mapper;
import javax.inject.Provider;

import java.util.List;

public final class PlanDetailsFactory implements Factory<GetGdprNonSetDataInteractor> {
  private final Provider<GdprRepository> repositoryProvider;
  private final Provider<Logger> serviceProvider;
  private final Provider<Mapper<List<GdprState>, List<GdprInfo>>> plansProvider;

  @Override
  public GetGdprNonSetDataInteractor get() {
    // Resolves each provider on every call, so get returns a new interactor each time. The
    // argument order is logger, mapper, repository.
    return newInstance(this.serviceProvider.get(), this.plansProvider.get(), this.repositoryProvider.get());
  }

  public PlanDetailsFactory(Provider<Logger> serviceProvider, Provider<Mapper<List<GdprState>, List<GdprInfo>>> plansProvider, Provider<GdprRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.plansProvider = plansProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PlanDetailsFactory create(Provider<Logger> serviceProvider, Provider<Mapper<List<GdprState>, List<GdprInfo>>> plansProvider, Provider<GdprRepository> repositoryProvider) {
    return new PlanDetailsFactory(serviceProvider, plansProvider, repositoryProvider);
  }

  /**
   * Only forwards to the constructor; the mapper comes before the repository here, which differs
   * from PlanOptionsFactory.
   */
  public static GetGdprNonSetDataInteractor newInstance(Logger service, Mapper<List<GdprState>, List<GdprInfo>> plansProvider, GdprRepository repositoryProvider) {
    return new GetGdprNonSetDataInteractor(service, plansProvider, repositoryProvider);
  }
}
