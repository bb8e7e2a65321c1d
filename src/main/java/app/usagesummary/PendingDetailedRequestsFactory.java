/*
 * Dagger factory for the module's map from a string key to a subject of one optional detailed
 * usage summary; UsageSummaryDetailedMapFactory takes a map of this type as its pending-requests
 * argument. get() forwards to providePendingRequests(), which turns a null map into an immediate
 * NullPointerException.
 */
package app.usagesummary;

import java.util.HashMap;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import option.Option;
import io.reactivex.subjects.Subject;

public final class PendingDetailedRequestsFactory implements Factory<HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>> {
   private final UsageSummaryDetailedModule module;

   public PendingDetailedRequestsFactory(UsageSummaryDetailedModule module) {
      this.module = module;
   }

   @Override
   public HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>> get() {
      return providePendingRequests(this.module);
   }

   public static PendingDetailedRequestsFactory create(UsageSummaryDetailedModule module) {
      return new PendingDetailedRequestsFactory(module);
   }

   public static HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>> providePendingRequests(UsageSummaryDetailedModule module) {
      return Preconditions.checkNotNull(module.provideSubjectMap());
   }
}
