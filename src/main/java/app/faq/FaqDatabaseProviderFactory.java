/*
 * Dagger factory that obtains the CustomerSupportFaqDatabase from
 * FaqProviderModule.provideDatabase, passing it a Context taken from the injected provider;
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.faq;

import android.content.Context;

import lv.bite.manabite.data.repositories.customersupportrepository.faq.CustomerSupportFaqDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FaqDatabaseProviderFactory implements Factory<CustomerSupportFaqDatabase> {
  private final FaqProviderModule module;

  private final Provider<Context> contextProvider;

  public FaqDatabaseProviderFactory(FaqProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerSupportFaqDatabase get() {
    // The Context is fetched on each get call and the module is asked again each time, so this
    // class keeps no database instance.
    return provideDatabase(module, contextProvider.get());
  }

  public static FaqDatabaseProviderFactory create(FaqProviderModule module,
      Provider<Context> contextProvider) {
    return new FaqDatabaseProviderFactory(module, contextProvider);
  }

  public static CustomerSupportFaqDatabase provideDatabase(FaqProviderModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
