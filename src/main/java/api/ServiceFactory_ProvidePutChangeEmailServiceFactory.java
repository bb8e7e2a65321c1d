/*
 * Hands PutChangeEmailService instances to the injector: get() fetches a Retrofit, and provide()
 * turns it into the service through the held ServiceFactory and refuses a null result.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService;
import retrofit2.Retrofit;

/**
 * Supplies PutChangeEmailService, created by ServiceFactory.createPutChangeEmailService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvidePutChangeEmailServiceFactory implements Factory<PutChangeEmailService> {
  private final ServiceFactory module;

  /**
   * Read only inside get(), so building this factory creates no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePutChangeEmailServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvidePutChangeEmailServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePutChangeEmailServiceFactory(module, retrofitProvider);
  }

  public static PutChangeEmailService provide(ServiceFactory instance, Retrofit retrofit) {
    // If createPutChangeEmailService returns null, checkNotNullFromProvides throws a
    // NullPointerException rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.createPutChangeEmailService(retrofit));
  }

  @Override
  public PutChangeEmailService get() {
    // Nothing is cached here: every call asks the provider again and calls the module's create
    // method once more.
    return provide(module, retrofitProvider.get());
  }
}
