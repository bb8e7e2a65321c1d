/*
 * Dagger factory for the one-time login hash client. Each get asks retrofitProvider for a Retrofit
 * and passes it, with the fixed module, to provide. So the client is built anew each time, on
 * whatever Retrofit the provider gives at that moment.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.user.onetimelogin.GetOneTimeLoginHashService;
import retrofit2.Retrofit;

/**
 * Supplies GetOneTimeLoginHashService, created by ServiceFactory.createGetOneTimeLoginHashService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetOneTimeLoginHashServiceFactory implements Factory<GetOneTimeLoginHashService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetOneTimeLoginHashServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetOneTimeLoginHashServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetOneTimeLoginHashServiceFactory(module, retrofitProvider);
  }

  public static GetOneTimeLoginHashService provide(ServiceFactory instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so a missing client fails here
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.createGetOneTimeLoginHashService(retrofit));
  }

  @Override
  public GetOneTimeLoginHashService get() {
    return provide(module, retrofitProvider.get());
  }
}
