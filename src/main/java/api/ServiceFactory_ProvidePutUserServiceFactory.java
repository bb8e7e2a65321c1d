/*
 * Supplies PutUserService on demand: get() pulls a Retrofit, and provide() passes it to the held
 * ServiceFactory and checks that the result is not null.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.user.PutUserService;
import retrofit2.Retrofit;

/**
 * Supplies PutUserService, created by ServiceFactory.createPutUserService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvidePutUserServiceFactory implements Factory<PutUserService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePutUserServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; neither checks its arguments, so a null module fails only later, when
   * get() calls provide().
   */
  public static ServiceFactory_ProvidePutUserServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePutUserServiceFactory(module, retrofitProvider);
  }

  public static PutUserService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null return from createPutUserService becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createPutUserService(retrofit));
  }

  @Override
  public PutUserService get() {
    // No caching: each call fetches Retrofit again and calls createPutUserService again.
    return provide(module, retrofitProvider.get());
  }
}
