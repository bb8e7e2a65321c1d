package app.gdpr;

import java.util.HashMap;

import ot.b_2;

import se.d_2;
import se.g_2;

import uf.c_2;

/**
 * Provides the module's map from string keys to per-key holders of a state.
 */
public final class ConsentFlowMapFactory implements d_2<HashMap<String, c_2<b_2<GdprState>>>> {
  private final GdprRepositoryModule module;

  public ConsentFlowMapFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentFlowMapFactory create(GdprRepositoryModule module) {
    return new ConsentFlowMapFactory(module);
  }

  public static HashMap<String, c_2<b_2<GdprState>>> provide(
      GdprRepositoryModule module) {
    // A fresh call into the module on each get, so sharing depends on the module.
    return g_2.e(module.provideSubjectMap());
  }

  @Override
  public HashMap<String, c_2<b_2<GdprState>>> get() {
    return provide(module);
  }
}
