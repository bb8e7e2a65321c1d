/*
 * Dagger factory for the entity cache. Each get() fetches the database from its provider and
 * passes it to NumberDuplicateModule.provideDuplicatesCache, so how many caches exist depends on
 * that method and on any scoping around this factory.
 */
package app.numberduplicate2;

import app.cache2.Cache;
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase;

public final class NumberDuplicateCacheProvider implements dagger.internal.Factory<Cache<String, NumberDuplicateEntity>> {
  private final javax.inject.Provider<NumberDuplicateDatabase> databaseProvider;

  public NumberDuplicateCacheProvider(javax.inject.Provider<NumberDuplicateDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache<String, NumberDuplicateEntity> get() {
    return provideCache(databaseProvider.get());
  }

  public static NumberDuplicateCacheProvider create(
      javax.inject.Provider<NumberDuplicateDatabase> databaseProvider) {
    return new NumberDuplicateCacheProvider(databaseProvider);
  }

  public static Cache<String, NumberDuplicateEntity> provideCache(
      NumberDuplicateDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the failure shows at injection rather than at first use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NumberDuplicateModule.provideDuplicatesCache(database));
  }
}
