package app.gdpr;

import android.content.Context;

import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Builds the database from the module and a context taken from the context provider.
 */
public final class GdprDatabaseFactory implements d_2<GdprDatabase> {
  private final GdprRepositoryModule module;

  private final a_2<Context> contextProvider;

  public GdprDatabaseFactory(GdprRepositoryModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GdprDatabaseFactory create(GdprRepositoryModule module,
      a_2<Context> contextProvider) {
    return new GdprDatabaseFactory(module, contextProvider);
  }

  public static GdprDatabase provide(GdprRepositoryModule module, Context context) {
    return g_2.e(module.provideGdprDatabase(context));
  }

  @Override
  public GdprDatabase get() {
    // The context is fetched at each get, so the module receives whichever one the provider
    // currently gives.
    return provide(module, contextProvider.get());
  }
}
