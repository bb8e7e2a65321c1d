/*
 * Creates a GetDevicesService from ServiceFactory and a provided Retrofit, resolving the Retrofit
 * only when get runs.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.devices.GetDevicesService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDevicesServiceProvider implements Factory<GetDevicesService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetDevicesServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetDevicesServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetDevicesServiceProvider(component, retrofitProvider);
  }

  public static GetDevicesService provide(ServiceFactory instance, Retrofit retrofit) {
    // Delegates creation entirely to ServiceFactory; checkNotNullFromProvides throws a
    // NullPointerException if that method yields null.
    return Preconditions.checkNotNullFromProvides(instance.createGetDevicesService(retrofit));
  }

  @Override
  public GetDevicesService get() {
    // Nothing is memoised here; every call repeats the Retrofit lookup and the creation call.
    return provide(component, retrofitProvider.get());
  }
}
