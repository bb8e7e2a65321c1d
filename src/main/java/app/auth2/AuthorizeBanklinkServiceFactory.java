/*
 * Dagger Factory for AuthorizeBanklinkService. Construction only stores the ServiceFactory module
 * and the Retrofit provider. Each get then resolves a Retrofit and routes it through the static
 * provide, so createAuthorizeBanklinkService runs on every call.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.banklink.AuthorizeBanklinkService;
import retrofit2.Retrofit;

/**
 * Supplies AuthorizeBanklinkService, created by ServiceFactory.createAuthorizeBanklinkService from the Retrofit taken from the provider.
 */
public final class AuthorizeBanklinkServiceFactory implements Factory<AuthorizeBanklinkService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizeBanklinkServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthorizeBanklinkServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new AuthorizeBanklinkServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from createAuthorizeBanklinkService becomes a NullPointerException here instead of
   * reaching the consumer.
   */
  public static AuthorizeBanklinkService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createAuthorizeBanklinkService(retrofit));
  }

  @Override
  public AuthorizeBanklinkService get() {
    // The Retrofit is looked up at call time, so this factory can be created before any Retrofit
    // exists.
    return provide(module, retrofitProvider.get());
  }
}
