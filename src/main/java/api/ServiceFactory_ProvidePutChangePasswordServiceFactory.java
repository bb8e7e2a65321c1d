/*
 * Hands PutChangePasswordService instances to the injector: get() takes a Retrofit from the
 * provider, and provide() builds the service through the held ServiceFactory, rejecting a null
 * result.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService;
import retrofit2.Retrofit;

/**
 * Supplies PutChangePasswordService, created by ServiceFactory.createPutChangePasswordService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvidePutChangePasswordServiceFactory implements Factory<PutChangePasswordService> {
  private final ServiceFactory module;

  /**
   * Consulted only when get() runs, never in the constructor, so no Retrofit exists just because
   * this factory does.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePutChangePasswordServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvidePutChangePasswordServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePutChangePasswordServiceFactory(module, retrofitProvider);
  }

  public static PutChangePasswordService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null from createPutChangePasswordService makes checkNotNullFromProvides throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createPutChangePasswordService(retrofit));
  }

  @Override
  public PutChangePasswordService get() {
    // Each call re-reads the provider and builds afresh; nothing is kept between calls.
    return provide(module, retrofitProvider.get());
  }
}
