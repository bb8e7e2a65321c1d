/*
 * Builds an InitializeCitadeleService by forwarding a Retrofit, fetched lazily from the provider,
 * to ServiceFactory.createInitializeCitadeleService.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.banklink.InitializeCitadeleService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeCitadeleServiceProvider implements Factory<InitializeCitadeleService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeCitadeleServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadeleServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new InitializeCitadeleServiceProvider(component, retrofitProvider);
  }

  public static InitializeCitadeleService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service is never injected.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeCitadeleService(retrofit));
  }

  @Override
  public InitializeCitadeleService get() {
    // The Retrofit is requested on each call; any reuse of one service instance depends on the
    // provider and ServiceFactory.
    return provide(component, retrofitProvider.get());
  }
}
