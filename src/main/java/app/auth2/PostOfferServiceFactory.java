/*
 * Builds PostOfferService instances for Dagger. get() pulls a Retrofit from the injected provider
 * and passes it, with the ServiceFactory module, to the static providePostOfferService method.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.offers.PostOfferService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostOfferServiceFactory implements Factory<PostOfferService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public PostOfferServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostOfferService get() {
    return providePostOfferService(module, retrofitProvider.get());
  }

  public static PostOfferServiceFactory create(ServiceFactory module,
      Provider<Retrofit> retrofitProvider) {
    return new PostOfferServiceFactory(module, retrofitProvider);
  }

  public static PostOfferService providePostOfferService(ServiceFactory instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if createPostOfferService returns null, so a caller of this
    // method never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.createPostOfferService(retrofit));
  }
}
