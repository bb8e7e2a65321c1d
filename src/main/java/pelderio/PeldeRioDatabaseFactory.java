package pelderio;

import android.content.Context;

import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase;

/**
 * Resolves the Context lazily, on each get().
 */
public final class PeldeRioDatabaseFactory implements se.d_2<MsisdnsInfoDatabase> {
  private final xf.a_2<Context> contextProvider;

  public PeldeRioDatabaseFactory(xf.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MsisdnsInfoDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static PeldeRioDatabaseFactory create(xf.a_2<Context> contextProvider) {
    return new PeldeRioDatabaseFactory(contextProvider);
  }

  public static MsisdnsInfoDatabase provideDatabase(Context context) {
    // Each call can produce a new database instance unless the wrapped provider reuses one.
    return se.g_2.e(InitiatePaymentViewModel.provideDatabase(context));
  }
}
