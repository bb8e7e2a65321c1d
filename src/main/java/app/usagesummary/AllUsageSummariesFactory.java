/*
 * Dagger factory that supplies the module's shared subject carrying an optional list of all
 * detailed usage summaries. get() and the static provideAllUsages() both ask the module for it,
 * and a null result fails at once with a NullPointerException.
 */
package app.usagesummary;

import java.util.List;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import option.Option;
import io.reactivex.subjects.Subject;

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
      return Preconditions.checkNotNull(module.provideAllSubject());
   }
}
