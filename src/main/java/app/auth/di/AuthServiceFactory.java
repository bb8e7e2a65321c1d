/*
 * Supplies EmailResendInteractor instances by asking a RegisterFactory module to build one from a
 * Logger and a RegisterRepository. Each get() pulls both dependencies from their providers and
 * passes them, with the module, to provide, which refuses a null result from the module.
 */
package app.auth.di;

import app.register.data.RegisterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger;

import javax.inject.Provider;

public final class AuthServiceFactory implements Factory<EmailResendInteractor> {
  private final RegisterFactory module;

  private final Provider<Logger> clientProvider;

  private final Provider<RegisterRepository> configProvider;

  public AuthServiceFactory(RegisterFactory module, Provider<Logger> clientProvider,
      Provider<RegisterRepository> configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static AuthServiceFactory create(RegisterFactory module,
      Provider<Logger> clientProvider, Provider<RegisterRepository> configProvider) {
    return new AuthServiceFactory(module, clientProvider, configProvider);
  }

  public static EmailResendInteractor provide(RegisterFactory instance, Logger client,
      RegisterRepository config) {
    // checkNotNullFromProvides throws NullPointerException if createEmailResendInteractor returns
    // null, so callers of provide or get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createEmailResendInteractor(client, config));
  }

  @Override
  public EmailResendInteractor get() {
    return provide(module, clientProvider.get(), configProvider.get());
  }
}
