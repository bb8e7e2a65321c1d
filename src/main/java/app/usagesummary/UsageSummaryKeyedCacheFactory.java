/*
 * Dagger factory for the Mapper that turns a detailed usage summary entity into its string key.
 * Despite the method name provideCache, it returns module.provideKeyExtractor(), and a null result
 * throws a NullPointerException.
 */
package app.usagesummary;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import mapper.Mapper;

public final class UsageSummaryKeyedCacheFactory implements Factory<Mapper<UsageSummaryDetailedEntity, String>> {
   private final UsageSummaryDetailedModule module;

   public UsageSummaryKeyedCacheFactory(UsageSummaryDetailedModule module) {
      this.module = module;
   }

   @Override
   public Mapper<UsageSummaryDetailedEntity, String> get() {
      return provideCache(this.module);
   }

   public static UsageSummaryKeyedCacheFactory create(UsageSummaryDetailedModule module) {
      return new UsageSummaryKeyedCacheFactory(module);
   }

   public static Mapper<UsageSummaryDetailedEntity, String> provideCache(UsageSummaryDetailedModule module) {
      return Preconditions.checkNotNull(module.provideKeyExtractor());
   }
}
