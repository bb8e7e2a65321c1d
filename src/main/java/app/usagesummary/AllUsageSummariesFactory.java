package app.usagesummary;

import java.util.List;

import inject.Checks;
import inject.Factory;
import optional.Option;
import reactive.Subject;

/**
 * Supplies the subject that publishes the full list of usage summaries; Option lets it carry an
 * empty value.
 */
public final class AllUsageSummariesFactory implements Factory<Subject<Option<List<UsageSummaryDetailedEntity>>>> {
   private final UsageSummaryDetailedModule module;

   public AllUsageSummariesFactory(UsageSummaryDetailedModule module) {
      this.module = module;
   }

   @Override
   public Subject<Option<List<UsageSummaryDetailedEntity>>> get() {
      return provideAllUsages(this.module);
   }

   public static AllUsageSummariesFactory create(UsageSummaryDetailedModule module) {
      return new AllUsageSummariesFactory(module);
   }

   public static Subject<Option<List<UsageSummaryDetailedEntity>>> provideAllUsages(UsageSummaryDetailedModule module) {
      // checkNotNull makes a null from the module fail here rather than at a later use.
      return Checks.checkNotNull(module.provideAllSubject());
   }
}
