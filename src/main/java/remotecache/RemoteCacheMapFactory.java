/*
 * Supplies the HashMap from a String key to a Subject of an optional RemoteCacheKey for Dagger.
 * get() asks the held RemoteCacheModule for provideSubjectMap.
 */
package remotecache;

import java.util.HashMap;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class RemoteCacheMapFactory implements Factory<HashMap<String, Subject<Option<RemoteCacheKey>>>> {
  private final RemoteCacheModule module;

  public RemoteCacheMapFactory(RemoteCacheModule module) {
    this.module = module;
  }

  public static RemoteCacheMapFactory create(RemoteCacheModule module) {
    return new RemoteCacheMapFactory(module);
  }

  public static HashMap<String, Subject<Option<RemoteCacheKey>>> provideRemoteCacheMap(
      RemoteCacheModule instance) {
    // checkNotNull throws on a null map, so the repository factory that takes this type never
    // receives null.
    return Preconditions.checkNotNull(instance.provideSubjectMap());
  }

  @Override
  public HashMap<String, Subject<Option<RemoteCacheKey>>> get() {
    return provideRemoteCacheMap(module);
  }
}
