/*
 * Supplies a GetGdprService created by ServiceFactory from a Retrofit fetched lazily from the
 * injected provider.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.gdpr.GetGdprService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGdprServiceProvider implements Factory<GetGdprService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetGdprServiceProvider(ServiceFactory component, Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetGdprServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetGdprServiceProvider(component, retrofitProvider);
  }

  public static GetGdprService provide(ServiceFactory instance, Retrofit retrofit) {
    // Null from createGetGdprService is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createGetGdprService(retrofit));
  }

  @Override
  public GetGdprService get() {
    // Every call resolves Retrofit again and builds through ServiceFactory, with no caching in
    // this class.
    return provide(component, retrofitProvider.get());
  }
}
