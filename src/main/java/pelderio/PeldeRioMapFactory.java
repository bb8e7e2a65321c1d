/*
 * Dagger factory for Cache<String, PeldeRio>. On each get it pulls the database from its provider
 * and returns the result of passing it to InitiatePaymentViewModel.provideMap.
 */
package pelderio;

import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase;
import app.cache2.Cache;

public final class PeldeRioMapFactory implements dagger.internal.Factory<Cache<String, PeldeRio>> {
  private final javax.inject.Provider<MsisdnsInfoDatabase> databaseProvider;

  public PeldeRioMapFactory(javax.inject.Provider<MsisdnsInfoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache<String, PeldeRio> get() {
    return provideMap(databaseProvider.get());
  }

  public static PeldeRioMapFactory create(javax.inject.Provider<MsisdnsInfoDatabase> databaseProvider) {
    return new PeldeRioMapFactory(databaseProvider);
  }

  public static Cache<String, PeldeRio> provideMap(MsisdnsInfoDatabase database) {
    // A null cache from provideMap is rejected with NullPointerException, so get never yields
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(InitiatePaymentViewModel.provideMap(database));
  }
}
