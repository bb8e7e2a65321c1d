/*
 * Supplies GetPassphraseService on demand: get() reads a Retrofit from the provider, and provide()
 * builds the service through the held ServiceFactory, throwing on a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetPassphraseService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetPassphraseServiceFactory implements Factory<GetPassphraseService> {
  private final ServiceFactory module;
  /**
   * Used lazily in get(), so Retrofit is not resolved when this factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetPassphraseServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetPassphraseServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetPassphraseServiceFactory(module, retrofitProvider);
  }

  public static GetPassphraseService provide(ServiceFactory module, Retrofit retrofit) {
    // Static, so it works with any ServiceFactory and Retrofit without a factory instance; a null
    // from createGetPassphraseService still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createGetPassphraseService(retrofit));
  }

  @Override
  public GetPassphraseService get() {
    // Each call asks the provider and the module again; nothing is kept.
    return provide(module, retrofitProvider.get());
  }
}
