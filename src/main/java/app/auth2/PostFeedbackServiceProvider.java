/*
 * Turns ServiceFactory.createPostFeedbackService into a Dagger Factory. get() feeds the stored
 * module and a Retrofit from the provider into the static provide; the component can also call
 * provide directly.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService;
import retrofit2.Retrofit;

/**
 * Supplies PostFeedbackService, created by ServiceFactory.createPostFeedbackService from the Retrofit taken from the provider.
 */
public final class PostFeedbackServiceProvider implements Factory<PostFeedbackService> {
  private final ServiceFactory module;

  /**
   * This provider is consulted only inside get(), so no Retrofit is needed just to construct this
   * factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PostFeedbackServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostFeedbackServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new PostFeedbackServiceProvider(module, retrofitProvider);
  }

  public static PostFeedbackService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPostFeedbackService(retrofit));
  }

  @Override
  public PostFeedbackService get() {
    // Every get() repeats both lookups; nothing is cached, so any sharing depends on the providers
    // and the module.
    return provide(module, retrofitProvider.get());
  }
}
