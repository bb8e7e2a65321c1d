/*
 * Dagger provider for the clear-remote-cache client. get pulls a Retrofit from its provider and
 * hands it, with the module, to the static provide, which calls the module's create method.
 * Nothing is cached, so every get builds a new client.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService;
import retrofit2.Retrofit;

/**
 * Supplies ClearRemoteCacheService, created by ServiceFactory.createClearRemoteCacheService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideClearRemoteCacheServiceFactory implements Factory<ClearRemoteCacheService> {
  private final ServiceFactory module;

  /**
   * Read once for each get, never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideClearRemoteCacheServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideClearRemoteCacheServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideClearRemoteCacheServiceFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * returning null.
   */
  public static ClearRemoteCacheService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createClearRemoteCacheService(retrofit));
  }

  @Override
  public ClearRemoteCacheService get() {
    return provide(module, retrofitProvider.get());
  }
}
