/*
 * Supplies the HashMap from String keys to Subjects of optional AdditionalService values, built by
 * the module's provideSubjectMap; this is the map type that AdditionalServiceCacheFactory takes as
 * its request map.
 */
package additionalservices;

import java.util.HashMap;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class AdditionalServiceRequestMapFactory implements Factory<HashMap<String, Subject<Option<AdditionalService>>>> {
  private final AdditionalServiceModule module;

  public AdditionalServiceRequestMapFactory(AdditionalServiceModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, Subject<Option<AdditionalService>>> get() {
    return provideAdditionalServiceRequestMap(module);
  }

  public static AdditionalServiceRequestMapFactory create(AdditionalServiceModule module) {
    return new AdditionalServiceRequestMapFactory(module);
  }

  public static HashMap<String, Subject<Option<AdditionalService>>> provideAdditionalServiceRequestMap(
      AdditionalServiceModule instance) {
    // The result is a mutable HashMap, and this call only forwards it after a null check, so
    // whether callers share one instance depends on provideSubjectMap.
    return Preconditions.checkNotNull(instance.provideSubjectMap());
  }
}
