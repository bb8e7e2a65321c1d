/*
 * Supplies the IntercomCredentialsDatabase by passing a Context from its provider to
 * IntercomModule.provideIntercomCredentialsDatabase. A null result from the module is turned into
 * an exception by checkNotNullFromProvides.
 */
package app.intercom;

import android.content.Context;

import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.intercom.IntercomCredentialsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntercomDatabaseFactory implements Factory<IntercomCredentialsDatabase> {
  private final IntercomModule module;

  private final Provider<Context> contextProvider;

  public IntercomDatabaseFactory(IntercomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntercomCredentialsDatabase get() {
    // The Context provider is asked again on each get, and the module method decides whether a new
    // database object is built each time.
    return provideIntercomDatabase(module, contextProvider.get());
  }

  public static IntercomDatabaseFactory create(IntercomModule module,
      Provider<Context> contextProvider) {
    return new IntercomDatabaseFactory(module, contextProvider);
  }

  public static IntercomCredentialsDatabase provideIntercomDatabase(IntercomModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideIntercomCredentialsDatabase(context));
  }
}
