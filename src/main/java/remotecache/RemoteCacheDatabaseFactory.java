/*
 * Supplies the RemoteCacheKeyDatabase for Dagger. The module opens it from an Android Context that
 * is resolved when get() runs.
 */
package remotecache;

import android.content.Context;

import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCacheDatabaseFactory implements Factory<RemoteCacheKeyDatabase> {
  private final RemoteCacheModule module;

  private final Provider<Context> contextProvider;

  public RemoteCacheDatabaseFactory(RemoteCacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RemoteCacheDatabaseFactory create(RemoteCacheModule module,
      Provider<Context> contextProvider) {
    return new RemoteCacheDatabaseFactory(module, contextProvider);
  }

  public static RemoteCacheKeyDatabase provideRemoteCacheKeyDatabase(RemoteCacheModule instance,
      Context context) {
    // checkNotNull turns a null database from the module into an immediate exception.
    return Preconditions.checkNotNull(instance.provideDatabase(context));
  }

  @Override
  public RemoteCacheKeyDatabase get() {
    // The Context is fetched again on each call, and whether the database is reused depends on the
    // module's provideDatabase.
    return provideRemoteCacheKeyDatabase(module, contextProvider.get());
  }
}
