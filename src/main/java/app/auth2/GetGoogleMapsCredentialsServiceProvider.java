/*
 * Produces a GetGoogleMapsCredentialsService by forwarding a lazily fetched Retrofit to
 * ServiceFactory.createGetGoogleMapsCredentialsService. Only the module and the Retrofit provider
 * are held as state.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGoogleMapsCredentialsServiceProvider implements Factory<GetGoogleMapsCredentialsService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetGoogleMapsCredentialsServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetGoogleMapsCredentialsServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetGoogleMapsCredentialsServiceProvider(component, retrofitProvider);
  }

  public static GetGoogleMapsCredentialsService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // The module method must return a non-null service, otherwise checkNotNullFromProvides throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createGetGoogleMapsCredentialsService(retrofit));
  }

  @Override
  public GetGoogleMapsCredentialsService get() {
    // Retrofit is requested from the provider on each call; this class stores no created service.
    return provide(component, retrofitProvider.get());
  }
}
