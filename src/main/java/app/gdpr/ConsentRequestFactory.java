/*
 * Supplies the mapper that builds a PutGdprRequest from a pair of a GdprState list and
 * SetGdprAnswersData, via the module's provideSetGdprAnswersMapper. Both get() and the static
 * provide route through the same null check, which throws on a null mapper.
 */
package app.gdpr;

import gdpr.PutGdprRequest;

import java.util.List;

import mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class ConsentRequestFactory implements Factory<Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> {
  private final GdprRepositoryModule module;

  public ConsentRequestFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentRequestFactory create(GdprRepositoryModule module) {
    return new ConsentRequestFactory(module);
  }

  public static Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest> provide(
      GdprRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSetGdprAnswersMapper());
  }

  @Override
  public Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest> get() {
    return provide(module);
  }
}
