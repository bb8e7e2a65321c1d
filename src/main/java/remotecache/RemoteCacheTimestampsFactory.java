/*
 * Supplies the Mapper from Key2 to an ArrayList of RemoteCacheKey for Dagger. get() asks the held
 * RemoteCacheModule for provideKeyMapper.
 */
package remotecache;

import java.util.ArrayList;

import mapper.Mapper;

import keys.Key2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteCacheTimestampsFactory implements Factory<Mapper<Key2, ArrayList<RemoteCacheKey>>> {
  private final RemoteCacheModule module;

  public RemoteCacheTimestampsFactory(RemoteCacheModule module) {
    this.module = module;
  }

  public static RemoteCacheTimestampsFactory create(RemoteCacheModule module) {
    return new RemoteCacheTimestampsFactory(module);
  }

  public static Mapper<Key2, ArrayList<RemoteCacheKey>> provideRemoteCacheTimestamps(
      RemoteCacheModule instance) {
    // checkNotNull throws on a null mapper, so RemoteCacheManagerFactory, which takes this type,
    // never receives null.
    return Preconditions.checkNotNull(instance.provideKeyMapper());
  }

  @Override
  public Mapper<Key2, ArrayList<RemoteCacheKey>> get() {
    return provideRemoteCacheTimestamps(module);
  }
}
