/*
 * Dagger binding factory that delegates creation of SocialRegisterService to the module, using the
 * Retrofit from its provider.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.social.SocialRegisterService;
import retrofit2.Retrofit;

/**
 * Supplies SocialRegisterService, created by ApiServiceProvider.provideSocialRegisterService from the Retrofit taken from the provider.
 */
public final class SocialRegisterServiceFactory implements Factory<SocialRegisterService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public SocialRegisterServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SocialRegisterServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new SocialRegisterServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without an instance; a null from the module becomes a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static SocialRegisterService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialRegisterService(retrofit));
  }

  /**
   * Every call repeats the Retrofit lookup and the module call; no instance is stored.
   */
  @Override
  public SocialRegisterService get() {
    return provide(module, retrofitProvider.get());
  }
}
