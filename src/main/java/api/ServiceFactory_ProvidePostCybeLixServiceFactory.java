/*
 * Supplies the post service. The static provide calls the module's create method with a Retrofit
 * and passes the result through a null check. get feeds it the stored module and a Retrofit
 * fetched at call time.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService;
import retrofit2.Retrofit;

/**
 * Supplies PostCybeLixService, created by ServiceFactory.createPostCybeLixService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvidePostCybeLixServiceFactory implements Factory<PostCybeLixService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePostCybeLixServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvidePostCybeLixServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePostCybeLixServiceFactory(module, retrofitProvider);
  }

  public static PostCybeLixService provide(ServiceFactory instance, Retrofit retrofit) {
    // Null becomes a NullPointerException here, so the returned service is never null.
    return Preconditions.checkNotNullFromProvides(instance.createPostCybeLixService(retrofit));
  }

  @Override
  public PostCybeLixService get() {
    // A new service on every call unless the module reuses one.
    return provide(module, retrofitProvider.get());
  }
}
