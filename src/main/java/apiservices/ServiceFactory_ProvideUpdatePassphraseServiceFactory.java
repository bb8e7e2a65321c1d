/*
 * Supplies UpdatePassphraseService on demand: get() reads a Retrofit from the provider, and
 * provide() builds the service with the held ServiceFactory and refuses a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService;
import retrofit2.Retrofit;

/**
 * The Retrofit service UpdatePassphraseService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideUpdatePassphraseServiceFactory implements Factory<UpdatePassphraseService> {
  private final ServiceFactory module;
  /**
   * Used only inside get(), so making this factory does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideUpdatePassphraseServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Equivalent to the constructor; a null module passes here unchecked and fails later, in get().
   */
  public static ServiceFactory_ProvideUpdatePassphraseServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideUpdatePassphraseServiceFactory(module, retrofitProvider);
  }

  public static UpdatePassphraseService provide(ServiceFactory module, Retrofit retrofit) {
    // If createUpdatePassphraseService returns null, checkNotNullFromProvides throws a
    // NullPointerException rather than passing null on.
    return Preconditions.checkNotNullFromProvides(module.createUpdatePassphraseService(retrofit));
  }

  @Override
  public UpdatePassphraseService get() {
    // No caching: every call asks the provider and the module anew.
    return provide(module, retrofitProvider.get());
  }
}
