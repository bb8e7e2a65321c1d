/*
 * Supplies PostEnableMivaVikService on demand: get() takes a Retrofit, and provide() passes it to
 * the held ServiceFactory and rejects a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService;
import retrofit2.Retrofit;

/**
 * The Retrofit service PostEnableMivaVikService, made by ServiceFactory on the API's Retrofit.
 */
public final class PostEnableCostControlServiceFactory implements Factory<PostEnableMivaVikService> {
  private final ServiceFactory module;
  /**
   * Used lazily in get(), never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PostEnableCostControlServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostEnableCostControlServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new PostEnableCostControlServiceFactory(module, retrofitProvider);
  }

  public static PostEnableMivaVikService provide(ServiceFactory module, Retrofit retrofit) {
    // If createPostEnableMivaVikService returns null, a NullPointerException is thrown here
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.createPostEnableMivaVikService(retrofit));
  }

  @Override
  public PostEnableMivaVikService get() {
    // Nothing is cached: each call re-reads the provider and calls the module again.
    return provide(module, retrofitProvider.get());
  }
}
