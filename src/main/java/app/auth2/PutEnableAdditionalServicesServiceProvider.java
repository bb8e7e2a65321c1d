/*
 * Supplies a PutEnableAdditionalServicesService built by ServiceFactory from a Retrofit fetched
 * lazily. Constructing this object therefore does not build Retrofit or the service.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutEnableAdditionalServicesServiceProvider implements Factory<PutEnableAdditionalServicesService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PutEnableAdditionalServicesServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutEnableAdditionalServicesServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PutEnableAdditionalServicesServiceProvider(component, retrofitProvider);
  }

  public static PutEnableAdditionalServicesService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.createPutEnableAdditionalServicesService(retrofit));
  }

  @Override
  public PutEnableAdditionalServicesService get() {
    // Each call looks up Retrofit again and creates through ServiceFactory, with no caching here.
    return provide(component, retrofitProvider.get());
  }
}
