/*
 * Returns the module's provideLimitsSubjectMap result, a HashMap from String keys to subjects of
 * optional MivaVikLimits, null-checked on each get(). The factory caches nothing itself, so
 * whether callers share one map depends on the module.
 */
package mivavik;

import java.util.HashMap;

import app.mivavik.MivaVikLimits;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class RequestMapFactory implements Factory<HashMap<String, Subject<Option<MivaVikLimits>>>> {
  private final MivaVikModule module;

  public RequestMapFactory(MivaVikModule module) {
    this.module = module;
  }

  public static RequestMapFactory create(MivaVikModule module) {
    return new RequestMapFactory(module);
  }

  public static HashMap<String, Subject<Option<MivaVikLimits>>> provide(
      MivaVikModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLimitsSubjectMap());
  }

  @Override
  public HashMap<String, Subject<Option<MivaVikLimits>>> get() {
    return provide(module);
  }
}
