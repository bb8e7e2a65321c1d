/*
 * Builds a GetUserService on request by passing the provider's current Retrofit to
 * ServiceFactory.createGetUserService.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.user.GetUserService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserServiceProvider implements Factory<GetUserService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetUserServiceProvider(ServiceFactory component, Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetUserServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetUserServiceProvider(component, retrofitProvider);
  }

  public static GetUserService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null returned by the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createGetUserService(retrofit));
  }

  @Override
  public GetUserService get() {
    // Retrofit is looked up per call; this class keeps no service instance between calls.
    return provide(component, retrofitProvider.get());
  }
}
