/*
 * Dagger factory supplying the four-argument function that merges three optional
 * RentaVanSummaryResponse values and one optional DetailedCostsUsageSummaryResponse into a single
 * UsageSummaryDetailedEntity. UsageSummaryDetailedRepositoryFactory takes a function of this exact
 * type as its combiner, and get() forwards to provideCombiner().
 */
package app.usagesummary;

import rentavan.DetailedCostsUsageSummaryResponse;
import rentavan.RentaVanSummaryResponse;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.functions.Function4;
import option.Option;

public final class UsageSummaryCombinerFactory implements Factory<Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>> {
   private final UsageSummaryDetailedModule module;

   public UsageSummaryCombinerFactory(UsageSummaryDetailedModule module) {
      this.module = module;
   }

   @Override
   public Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity> get() {
      return provideCombiner(this.module);
   }

   public static UsageSummaryCombinerFactory create(UsageSummaryDetailedModule module) {
      return new UsageSummaryCombinerFactory(module);
   }

   /**
    * A null from module.provideMapper() fails here with a NullPointerException rather than later
    * inside the repository.
    */
   public static Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity> provideCombiner(UsageSummaryDetailedModule module) {
      return Preconditions.checkNotNull(module.provideMapper());
   }
}
