/*
 * Supplies the HashMap from String keys to Subjects of Option<CustomerSupportRetailStore> that
 * RetailStoreCacheFactory takes as its map input. The map is created by
 * CustomerSupportRetailStoreModule.createSubjectMap.
 */
package app.quadalia;

import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public final class InFlightMapFactory implements Factory<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> {
  private final CustomerSupportRetailStoreModule module;

  public InFlightMapFactory(CustomerSupportRetailStoreModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, Subject<Option<CustomerSupportRetailStore>>> get() {
    return provideInFlightMap(module);
  }

  public static InFlightMapFactory create(CustomerSupportRetailStoreModule module) {
    return new InFlightMapFactory(module);
  }

  public static HashMap<String, Subject<Option<CustomerSupportRetailStore>>> provideInFlightMap(
      CustomerSupportRetailStoreModule module) {
    // Each call runs createSubjectMap again, so whether the cache and other users share one map
    // depends on that module method. A null map raises an exception.
    return Preconditions.checkNotNullFromProvides(module.createSubjectMap());
  }
}
