/*
 * Supplies PostDisableMivaVikService on demand: get() reads a Retrofit from the provider, and
 * provide() builds the service through the held ServiceFactory and refuses a null result.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService;
import retrofit2.Retrofit;

/**
 * The Retrofit service PostDisableMivaVikService, made by ServiceFactory on the API's Retrofit.
 */
public final class PostDisableCostControlServiceFactory implements Factory<PostDisableMivaVikService> {
  private final ServiceFactory module;
  /**
   * Read only inside get(), so Retrofit is not resolved at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PostDisableCostControlServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostDisableCostControlServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new PostDisableCostControlServiceFactory(module, retrofitProvider);
  }

  public static PostDisableMivaVikService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when createPostDisableMivaVikService
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.createPostDisableMivaVikService(retrofit));
  }

  @Override
  public PostDisableMivaVikService get() {
    // Each call requests Retrofit again and builds anew; no instance is stored.
    return provide(module, retrofitProvider.get());
  }
}
