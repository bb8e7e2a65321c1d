/*
 * Supplies the map from String keys to per-key GdprState subjects by calling the module's
 * provideSubjectMap, failing with a NullPointerException if the module returns null; get() and the
 * static provide do the same.
 */
package app.gdpr;

import java.util.HashMap;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class ConsentFlowMapFactory implements Factory<HashMap<String, Subject<Option<GdprState>>>> {
  private final GdprRepositoryModule module;

  public ConsentFlowMapFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentFlowMapFactory create(GdprRepositoryModule module) {
    return new ConsentFlowMapFactory(module);
  }

  public static HashMap<String, Subject<Option<GdprState>>> provide(
      GdprRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSubjectMap());
  }

  @Override
  public HashMap<String, Subject<Option<GdprState>>> get() {
    return provide(module);
  }
}
