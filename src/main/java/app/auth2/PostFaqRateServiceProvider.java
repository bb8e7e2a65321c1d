/*
 * Turns ServiceFactory.createPostFaqRateService into a Dagger Factory. get() passes the stored
 * module and a freshly requested Retrofit to the static provide, which the component can also call
 * itself.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService;
import retrofit2.Retrofit;

/**
 * Supplies PostFaqRateService, created by ServiceFactory.createPostFaqRateService from the Retrofit taken from the provider.
 */
public final class PostFaqRateServiceProvider implements Factory<PostFaqRateService> {
  private final ServiceFactory module;

  /**
   * This provider is held unresolved until get(), so constructing this class has no side effects.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PostFaqRateServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostFaqRateServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new PostFaqRateServiceProvider(module, retrofitProvider);
  }

  public static PostFaqRateService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.createPostFaqRateService(retrofit));
  }

  @Override
  public PostFaqRateService get() {
    // Each call requests Retrofit again and calls the module again; this class keeps no instance.
    return provide(module, retrofitProvider.get());
  }
}
