/*
 * Dagger factory for NumberDuplicateDatabase. Each get() takes a Context from its provider and
 * calls NumberDuplicateModule.provideDatabase again, so whether one database is shared depends on
 * that method or on scoping elsewhere, and a null result throws at once.
 */
package app.numberduplicate2;

import android.content.Context;

import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase;

public final class NumberDuplicateDatabaseProvider implements dagger.internal.Factory<NumberDuplicateDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  public NumberDuplicateDatabaseProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberDuplicateDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static NumberDuplicateDatabaseProvider create(javax.inject.Provider<Context> contextProvider) {
    return new NumberDuplicateDatabaseProvider(contextProvider);
  }

  public static NumberDuplicateDatabase provideDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NumberDuplicateModule.provideDatabase(context));
  }
}
