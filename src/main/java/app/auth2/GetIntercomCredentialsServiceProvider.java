/*
 * Creates a GetIntercomCredentialsService through ServiceFactory, using the Retrofit returned by
 * the provider when get runs rather than at construction.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIntercomCredentialsServiceProvider implements Factory<GetIntercomCredentialsService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetIntercomCredentialsServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetIntercomCredentialsServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetIntercomCredentialsServiceProvider(component, retrofitProvider);
  }

  public static GetIntercomCredentialsService provide(ServiceFactory instance, Retrofit retrofit) {
    // Static so the creation can be reused with an existing Retrofit; a null result from the
    // module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createGetIntercomCredentialsService(retrofit));
  }

  @Override
  public GetIntercomCredentialsService get() {
    // No result is cached here, so each call repeats the provider lookup and creation.
    return provide(component, retrofitProvider.get());
  }
}
