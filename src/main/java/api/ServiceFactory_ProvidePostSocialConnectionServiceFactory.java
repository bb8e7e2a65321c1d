/*
 * Dagger provider of the post social connection service. Each get pulls a Retrofit and sends it,
 * with the fixed module, through provide. So every call produces a separately created service,
 * checked against null.
 */
package api;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.socialnetworks.PostSocialConnectionService;
import retrofit2.Retrofit;

/**
 * Supplies PostSocialConnectionService, created by ServiceFactory.createPostSocialConnectionService from the Retrofit taken from the provider.
 */
public final class ServiceFactory_ProvidePostSocialConnectionServiceFactory implements Factory<PostSocialConnectionService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvidePostSocialConnectionServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; both only store the two references.
   */
  public static ServiceFactory_ProvidePostSocialConnectionServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvidePostSocialConnectionServiceFactory(module, retrofitProvider);
  }

  public static PostSocialConnectionService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, instead of
    // passing null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createPostSocialConnectionService(retrofit));
  }

  @Override
  public PostSocialConnectionService get() {
    return provide(module, retrofitProvider.get());
  }
}
