/*
 * Dagger factory that builds the usage-summary database from a Context. get() fetches the context
 * from its provider and passes it to provideDatabase, which asks the module for the database and
 * throws a NullPointerException if the module returns null.
 */
package app.usagesummary;

import android.content.Context;

import lv.bite.manabite.data.repositories.usagesummarydetailed.UsageSummaryDetailedDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UsageSummaryDetailedDatabaseFactory implements Factory<UsageSummaryDetailedDatabase> {
   private final UsageSummaryDetailedModule module;
   private final Provider<Context> contextProvider;

   public UsageSummaryDetailedDatabaseFactory(UsageSummaryDetailedModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public UsageSummaryDetailedDatabase get() {
      // The context provider is read on each get(), not once at construction.
      return provideDatabase(this.module, this.contextProvider.get());
   }

   public static UsageSummaryDetailedDatabaseFactory create(UsageSummaryDetailedModule module, Provider<Context> contextProvider) {
      // Only stores the providers; no context is fetched and no database is built until get()
      // runs.
      return new UsageSummaryDetailedDatabaseFactory(module, contextProvider);
   }

   public static UsageSummaryDetailedDatabase provideDatabase(UsageSummaryDetailedModule module, Context context) {
      return Preconditions.checkNotNull(module.provideDatabase(context));
   }
}
