/*
 * Supplies the GdprDatabase by handing an Android Context to the module's provideGdprDatabase. The
 * context provider is read on each get() call rather than at construction, so building the factory
 * does not resolve a context; a null database from the module raises a NullPointerException.
 */
package app.gdpr;

import android.content.Context;

import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprDatabaseFactory implements Factory<GdprDatabase> {
  private final GdprRepositoryModule module;

  private final Provider<Context> contextProvider;

  public GdprDatabaseFactory(GdprRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static GdprDatabaseFactory create(GdprRepositoryModule module,
      Provider<Context> contextProvider) {
    return new GdprDatabaseFactory(module, contextProvider);
  }

  public static GdprDatabase provide(GdprRepositoryModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideGdprDatabase(context));
  }

  @Override
  public GdprDatabase get() {
    return provide(module, contextProvider.get());
  }
}
