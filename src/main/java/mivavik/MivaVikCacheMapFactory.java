/*
 * Returns the HashMap from String keys to subjects of optional MivaVikEntity that the module's
 * provideEntitySubjectMap yields, asking the module again on each get(). It is the same map type
 * MivaVikRepositoryFactory takes as cacheMap, and a null from the module throws.
 */
package mivavik;

import java.util.HashMap;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class MivaVikCacheMapFactory implements
    Factory<HashMap<String, Subject<Option<MivaVikEntity>>>> {
  private final MivaVikModule module;

  public MivaVikCacheMapFactory(MivaVikModule module) {
    this.module = module;
  }

  public static MivaVikCacheMapFactory create(MivaVikModule module) {
    return new MivaVikCacheMapFactory(module);
  }

  public static HashMap<String, Subject<Option<MivaVikEntity>>> provide(
      MivaVikModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEntitySubjectMap());
  }

  @Override
  public HashMap<String, Subject<Option<MivaVikEntity>>> get() {
    return provide(module);
  }
}
