/*
 * Dagger factory of the change email client. It keeps the module and a Retrofit provider. get
 * resolves the provider at call time and passes both to provide, which creates the client through
 * the module and refuses null.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.user.changeEmail.PostChangeEmailService;
import retrofit2.Retrofit;

/**
 * Supplies PostChangeEmailService, created by ServiceFactory.createPostChangeEmailService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvidePostChangeEmailServiceFactory implements Factory<PostChangeEmailService> {
  private final ServiceFactory module;

  /**
   * Resolved on each get rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePostChangeEmailServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvidePostChangeEmailServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePostChangeEmailServiceFactory(module, retrofitProvider);
  }

  public static PostChangeEmailService provide(ServiceFactory instance, Retrofit retrofit) {
    // Null is refused with a NullPointerException from checkNotNullFromProvides, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.createPostChangeEmailService(retrofit));
  }

  @Override
  public PostChangeEmailService get() {
    // No caching: two calls build two clients.
    return provide(module, retrofitProvider.get());
  }
}
