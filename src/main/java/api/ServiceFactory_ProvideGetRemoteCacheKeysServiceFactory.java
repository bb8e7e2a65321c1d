/*
 * Hands out the remote cache keys client. get joins the stored module with a Retrofit fetched at
 * call time and sends both through the static provide. The factory caches nothing, so any sharing
 * of clients depends on the provider and the module.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService;
import retrofit2.Retrofit;

/**
 * Supplies GetRemoteCacheKeysService, created by ServiceFactory.createGetRemoteCacheKeysService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetRemoteCacheKeysServiceFactory implements Factory<GetRemoteCacheKeysService> {
  private final ServiceFactory module;

  /**
   * Looked up lazily, once for each get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetRemoteCacheKeysServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetRemoteCacheKeysServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetRemoteCacheKeysServiceFactory(module, retrofitProvider);
  }

  public static GetRemoteCacheKeysService provide(ServiceFactory instance, Retrofit retrofit) {
    // The Dagger precondition turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createGetRemoteCacheKeysService(retrofit));
  }

  @Override
  public GetRemoteCacheKeysService get() {
    return provide(module, retrofitProvider.get());
  }
}
