/*
 * Supplies the Mapper from RemoteCacheKey to its String key for Dagger. get() asks the held
 * RemoteCacheModule for provideKeyExtractor.
 */
package remotecache;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RemoteCacheConverterFactory implements Factory<Mapper<RemoteCacheKey, String>> {
  private final RemoteCacheModule module;

  public RemoteCacheConverterFactory(RemoteCacheModule module) {
    this.module = module;
  }

  public static RemoteCacheConverterFactory create(RemoteCacheModule module) {
    return new RemoteCacheConverterFactory(module);
  }

  public static Mapper<RemoteCacheKey, String> provideRemoteCacheKeyConverter(
      RemoteCacheModule instance) {
    // A null result from the module throws here, so it never reaches the cache that consumes the
    // mapper.
    return Preconditions.checkNotNull(instance.provideKeyExtractor());
  }

  @Override
  public Mapper<RemoteCacheKey, String> get() {
    return provideRemoteCacheKeyConverter(module);
  }
}
