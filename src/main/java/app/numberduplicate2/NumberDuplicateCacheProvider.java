package app.numberduplicate2;

import app.cache2.Cache;
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase;

/**
 * Provides the cache built from the duplicate database; the database comes from the provider every
 * time get is called.
 */
public final class NumberDuplicateCacheProvider implements se.d_2<Cache<String, NumberDuplicateEntity>> {
  private final xf.a_2<NumberDuplicateDatabase> databaseProvider;

  public NumberDuplicateCacheProvider(xf.a_2<NumberDuplicateDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache<String, NumberDuplicateEntity> get() {
    return provideCache(databaseProvider.get());
  }

  public static NumberDuplicateCacheProvider create(
      xf.a_2<NumberDuplicateDatabase> databaseProvider) {
    return new NumberDuplicateCacheProvider(databaseProvider);
  }

  public static Cache<String, NumberDuplicateEntity> provideCache(
      NumberDuplicateDatabase database) {
    // The module builds the cache for the given database, and the result is wrapped by se.g_2.e
    // before it is returned.
    return se.g_2.e(NumberDuplicateModule.provideDuplicatesCache(database));
  }
}
