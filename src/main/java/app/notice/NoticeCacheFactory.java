/*
 * Provides the notice Cache keyed by String id, which ListViewHandler.vpProvider builds from a
 * NoticesDatabase. get resolves the database provider on every call and passes the result to
 * newInstance.
 */
package app.notice;

import app.cache2.Cache;

import lv.bite.manabite.data.repositories.noticesrepository.NoticesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoticeCacheFactory implements Factory<Cache<String, DashboardPageItem>> {
  private final Provider<NoticesDatabase> databaseProvider;

  public NoticeCacheFactory(Provider<NoticesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache<String, DashboardPageItem> get() {
    return newInstance(databaseProvider.get());
  }

  public static NoticeCacheFactory create(Provider<NoticesDatabase> databaseProvider) {
    return new NoticeCacheFactory(databaseProvider);
  }

  public static Cache<String, DashboardPageItem> newInstance(NoticesDatabase database) {
    // A null result from vpProvider fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ListViewHandler.vpProvider(database));
  }
}
