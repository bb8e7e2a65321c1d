/*
 * Builds GetGdprQuestionsInteractor from a GdprRepository and a mapper from GdprState lists to
 * GdprQuestion lists. Unlike the other GDPR factories, it takes no Logger.
 */
package app.di.plans;

import dagger.internal.Factory;
import app.gdpr.GdprRepository;
import app.gdpr.GdprState;
import app.gdpr2.GdprQuestion;
import mapper.Mapper;
import javax.inject.Provider;

import java.util.List;

public final class PlanSectionsFactory implements Factory<GetGdprQuestionsInteractor> {
  private final Provider<GdprRepository> repositoryProvider;
  private final Provider<Mapper<List<GdprState>, List<GdprQuestion>>> plansProvider;

  public PlanSectionsFactory(Provider<GdprRepository> repositoryProvider, Provider<Mapper<List<GdprState>, List<GdprQuestion>>> plansProvider) {
    this.repositoryProvider = repositoryProvider;
    this.plansProvider = plansProvider;
  }

  public static PlanSectionsFactory create(Provider<GdprRepository> repositoryProvider, Provider<Mapper<List<GdprState>, List<GdprQuestion>>> plansProvider) {
    return new PlanSectionsFactory(repositoryProvider, plansProvider);
  }

  /**
   * Only forwards to the constructor, with the repository first and the mapper second.
   */
  public static GetGdprQuestionsInteractor newInstance(GdprRepository repositoryProvider, Mapper<List<GdprState>, List<GdprQuestion>> plansProvider) {
    return new GetGdprQuestionsInteractor(repositoryProvider, plansProvider);
  }

  @Override
  public GetGdprQuestionsInteractor get() {
    // Resolves both providers on every call, so get never reuses an earlier interactor.
    return newInstance(this.repositoryProvider.get(), this.plansProvider.get());
  }
}
