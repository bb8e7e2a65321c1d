/*
 * Dagger factory for MsisdnsInfoDatabase. Each get pulls a Context from the provider and hands it
 * to the static provideDatabase, which delegates to InitiatePaymentViewModel.provideDatabase.
 */
package pelderio;

import android.content.Context;

import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase;

public final class PeldeRioDatabaseFactory implements dagger.internal.Factory<MsisdnsInfoDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  public PeldeRioDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MsisdnsInfoDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static PeldeRioDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new PeldeRioDatabaseFactory(contextProvider);
  }

  public static MsisdnsInfoDatabase provideDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
    // get never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitiatePaymentViewModel.provideDatabase(context));
  }
}
