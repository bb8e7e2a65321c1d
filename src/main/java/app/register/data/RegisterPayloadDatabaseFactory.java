/*
 * Dagger factory that gets a RegisterPayloadDatabase from RegisterModule, resolving the Context
 * from its provider on every get().
 */
package app.register.data;

import android.content.Context;

import lv.bite.manabite.data.repositories.registerrepository.RegisterPayloadDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPayloadDatabaseFactory implements Factory<RegisterPayloadDatabase> {
  private final RegisterModule module;

  private final Provider<Context> contextProvider;

  public RegisterPayloadDatabaseFactory(RegisterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterPayloadDatabase get() {
    // Every call asks the module again; whether one instance is shared depends on how the
    // component scopes this binding.
    return provideRegisterPayloadDatabase(module, contextProvider.get());
  }

  public static RegisterPayloadDatabaseFactory create(RegisterModule module,
      Provider<Context> contextProvider) {
    return new RegisterPayloadDatabaseFactory(module, contextProvider);
  }

  public static RegisterPayloadDatabase provideRegisterPayloadDatabase(RegisterModule instance,
      Context context) {
    // If the module method returns null, this throws NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
