/*
 * Provides a PutDisableAdditionalServicesService by handing ServiceFactory the Retrofit that the
 * injected provider returns when get runs. Only the module and the provider are kept as state.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutDisableAdditionalServicesServiceProvider implements Factory<PutDisableAdditionalServicesService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PutDisableAdditionalServicesServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutDisableAdditionalServicesServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PutDisableAdditionalServicesServiceProvider(component, retrofitProvider);
  }

  public static PutDisableAdditionalServicesService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from createPutDisableAdditionalServicesService fail
    // with a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.createPutDisableAdditionalServicesService(retrofit));
  }

  @Override
  public PutDisableAdditionalServicesService get() {
    // Retrofit is resolved per call; this class holds no created service between calls.
    return provide(component, retrofitProvider.get());
  }
}
