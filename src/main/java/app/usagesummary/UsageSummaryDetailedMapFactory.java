/*
 * Dagger factory that assembles the keyed cache of detailed usage summaries from four
 * dependencies: the entity-to-key mapper, the database, the subject for the whole list and the map
 * of per-key subjects. Each get() reads the four providers in that fixed order and hands the
 * values to the module's provideStore. Their types are the ones provided by
 * UsageSummaryKeyedCacheFactory, UsageSummaryDetailedDatabaseFactory, AllUsageSummariesFactory and
 * PendingDetailedRequestsFactory, so this factory is where those four come together.
 */
package app.usagesummary;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.usagesummarydetailed.UsageSummaryDetailedDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import mapper.Mapper;
import option.Option;
import javax.inject.Provider;
import io.reactivex.subjects.Subject;

public final class UsageSummaryDetailedMapFactory implements Factory<KeyedCache<String, UsageSummaryDetailedEntity>> {
   private final UsageSummaryDetailedModule module;
   /**
    * Despite its name, this supplies the Mapper that turns an entity into its string key;
    * provideCache passes it on as keyExtractor.
    */
   private final Provider<Mapper<UsageSummaryDetailedEntity, String>> keyCacheProvider;
   private final Provider<UsageSummaryDetailedDatabase> databaseProvider;
   private final Provider<Subject<Option<List<UsageSummaryDetailedEntity>>>> allUsagesProvider;
   private final Provider<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> pendingRequestsProvider;

   public UsageSummaryDetailedMapFactory(UsageSummaryDetailedModule module, Provider<Mapper<UsageSummaryDetailedEntity, String>> keyCacheProvider, Provider<UsageSummaryDetailedDatabase> databaseProvider, Provider<Subject<Option<List<UsageSummaryDetailedEntity>>>> allUsagesProvider, Provider<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> pendingRequestsProvider) {
      this.module = module;
      this.keyCacheProvider = keyCacheProvider;
      this.databaseProvider = databaseProvider;
      this.allUsagesProvider = allUsagesProvider;
      this.pendingRequestsProvider = pendingRequestsProvider;
   }

   @Override
   public KeyedCache<String, UsageSummaryDetailedEntity> get() {
      // Provider order must match provideCache's parameters; the four dependencies have distinct
      // types, so a swap fails to compile instead of misrouting a value.
      return provideCache(this.module, this.keyCacheProvider.get(), this.databaseProvider.get(), this.allUsagesProvider.get(), this.pendingRequestsProvider.get());
   }

   public static UsageSummaryDetailedMapFactory create(UsageSummaryDetailedModule module, Provider<Mapper<UsageSummaryDetailedEntity, String>> keyCacheProvider, Provider<UsageSummaryDetailedDatabase> databaseProvider, Provider<Subject<Option<List<UsageSummaryDetailedEntity>>>> allUsagesProvider, Provider<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> pendingRequestsProvider) {
      return new UsageSummaryDetailedMapFactory(module, keyCacheProvider, databaseProvider, allUsagesProvider, pendingRequestsProvider);
   }

   /**
    * A null from provideStore fails here at once with a NullPointerException.
    */
   public static KeyedCache<String, UsageSummaryDetailedEntity> provideCache(UsageSummaryDetailedModule module, Mapper<UsageSummaryDetailedEntity, String> keyExtractor, UsageSummaryDetailedDatabase database, Subject<Option<List<UsageSummaryDetailedEntity>>> allUsages, HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>> pendingRequests) {
      return Preconditions.checkNotNull(module.provideStore(keyExtractor, database, allUsages, pendingRequests));
   }
}
