package pelderio;

import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase;
import app.cache2.Cache;

/**
 * Looks up the database through its provider on every get(), not once at construction.
 */
public final class PeldeRioMapFactory implements se.d_2<Cache<String, PeldeRio>> {
  private final xf.a_2<MsisdnsInfoDatabase> databaseProvider;

  public PeldeRioMapFactory(xf.a_2<MsisdnsInfoDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache<String, PeldeRio> get() {
    // Each call builds a fresh cache over the database the provider returns at that moment.
    return provideMap(databaseProvider.get());
  }

  public static PeldeRioMapFactory create(xf.a_2<MsisdnsInfoDatabase> databaseProvider) {
    return new PeldeRioMapFactory(databaseProvider);
  }

  public static Cache<String, PeldeRio> provideMap(MsisdnsInfoDatabase database) {
    return se.g_2.e(InitiatePaymentViewModel.provideMap(database));
  }
}
