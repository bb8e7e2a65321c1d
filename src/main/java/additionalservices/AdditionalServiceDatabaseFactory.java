/*
 * Supplies the AdditionalServiceDatabase by passing the injected Android Context to the module's
 * createDatabase, with the Context fetched from its provider on every get() call.
 */
package additionalservices;

import android.content.Context;

import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AdditionalServiceDatabaseFactory implements Factory<AdditionalServiceDatabase> {
  private final AdditionalServiceModule module;

  /**
   * Read afresh on each get(), so the Context used is whatever the provider returns at that
   * moment.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public AdditionalServiceDatabaseFactory(AdditionalServiceModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdditionalServiceDatabase get() {
    return provideAdditionalServiceDatabase(module, contextProvider.get());
  }

  public static AdditionalServiceDatabaseFactory create(AdditionalServiceModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AdditionalServiceDatabaseFactory(module, contextProvider);
  }

  public static AdditionalServiceDatabase provideAdditionalServiceDatabase(
      AdditionalServiceModule instance, Context context) {
    // Nothing here caches the result: createDatabase runs on every call, and a null return is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.createDatabase(context));
  }
}
