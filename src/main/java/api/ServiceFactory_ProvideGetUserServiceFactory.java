/*
 * Provider of the user service. get resolves the Retrofit, provide builds the service through the
 * module, and the null check guarantees callers a non-null service.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.user.GetUserService;
import retrofit2.Retrofit;

/**
 * Supplies GetUserService, created by ServiceFactory.createGetUserService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvideGetUserServiceFactory implements Factory<GetUserService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetUserServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static ServiceFactory_ProvideGetUserServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetUserServiceFactory(module, retrofitProvider);
  }

  public static GetUserService provide(ServiceFactory instance, Retrofit retrofit) {
    // Throws NullPointerException when the module's create method returns null.
    return Preconditions.checkNotNullFromProvides(instance.createGetUserService(retrofit));
  }

  @Override
  public GetUserService get() {
    // Nothing is stored between calls; each get builds the service again.
    return provide(module, retrofitProvider.get());
  }
}
