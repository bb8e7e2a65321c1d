/*
 * Dagger factory for the retail stores database. get() takes a Context from the provider on every
 * call and hands it to the module's createDatabase through provideDatabase; the factory itself
 * keeps no database instance.
 */
package app.quadalia;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.bite.manabite.data.repositories.customersupportrepository.quadalia.CustomerSupportRetailStoreDatabase;

/**
 * Supplies the retail stores database the module builds from the application context.
 */
public final class RetailStoreDatabaseFactory implements Factory<CustomerSupportRetailStoreDatabase> {
  private final CustomerSupportRetailStoreModule module;

  private final Provider<Context> contextProvider;

  public RetailStoreDatabaseFactory(CustomerSupportRetailStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerSupportRetailStoreDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static RetailStoreDatabaseFactory create(CustomerSupportRetailStoreModule module, Provider<Context> contextProvider) {
    return new RetailStoreDatabaseFactory(module, contextProvider);
  }

  /**
   * This is callable without a factory instance. If createDatabase returns null,
   * checkNotNullFromProvides throws here instead of letting null be injected.
   */
  public static CustomerSupportRetailStoreDatabase provideDatabase(CustomerSupportRetailStoreModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createDatabase(context));
  }
}
