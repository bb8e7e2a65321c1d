package app.gdpr;

import gdpr.PutGdprRequest;

import java.util.List;

import mapper.Mapper;

import se.d_2;
import se.g_2;

import yf.p_2;

/**
 * Provides the mapper from a list of states paired with answer data to a request, taken from the
 * module on every call.
 */
public final class ConsentRequestFactory implements d_2<Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> {
  private final GdprRepositoryModule module;

  public ConsentRequestFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentRequestFactory create(GdprRepositoryModule module) {
    return new ConsentRequestFactory(module);
  }

  public static Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest> provide(
      GdprRepositoryModule module) {
    // The provided value goes through g_2.e before being returned.
    return g_2.e(module.provideSetGdprAnswersMapper());
  }

  @Override
  public Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest> get() {
    return provide(module);
  }
}
