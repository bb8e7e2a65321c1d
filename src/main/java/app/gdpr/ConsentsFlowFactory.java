package app.gdpr;

import java.util.List;

import ot.b_2;

import se.d_2;
import se.g_2;

import uf.c_2;

/**
 * Provides the module's holder for the full list of states.
 */
public final class ConsentsFlowFactory implements d_2<c_2<b_2<List<GdprState>>>> {
  private final GdprRepositoryModule module;

  public ConsentsFlowFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentsFlowFactory create(GdprRepositoryModule module) {
    return new ConsentsFlowFactory(module);
  }

  public static c_2<b_2<List<GdprState>>> provide(GdprRepositoryModule module) {
    return g_2.e(module.provideAllGdprSubject());
  }

  @Override
  public c_2<b_2<List<GdprState>>> get() {
    return provide(module);
  }
}
