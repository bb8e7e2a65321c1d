/*
 * Provides the business-manager Room database by passing an Android Context to the module's
 * createDatabase. get() resolves the Context Provider on each call, and provideDatabase throws if
 * the module returns null. This factory keeps no instance of its own, so whether there is a single
 * database depends on how the graph scopes it.
 */
package app.customersupport.businessmanager;

import android.content.Context;

import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase;

public final class DatabaseFactory implements dagger.internal.Factory<CustomerSupportBusinessManagerDatabase> {
  private final CustomerSupportBusinessManagerModule module;

  private final javax.inject.Provider<Context> context;

  public DatabaseFactory(CustomerSupportBusinessManagerModule module,
      javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static DatabaseFactory create(CustomerSupportBusinessManagerModule module,
      javax.inject.Provider<Context> context) {
    return new DatabaseFactory(module, context);
  }

  public static CustomerSupportBusinessManagerDatabase provideDatabase(
      CustomerSupportBusinessManagerModule module, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDatabase(context));
  }

  @Override
  public CustomerSupportBusinessManagerDatabase get() {
    return provideDatabase(module, context.get());
  }
}
