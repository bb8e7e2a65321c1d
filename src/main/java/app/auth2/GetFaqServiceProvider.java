/*
 * Hands out a GetFaqService built by ServiceFactory from the Retrofit that the injected provider
 * supplies at call time.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFaqServiceProvider implements Factory<GetFaqService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetFaqServiceProvider(ServiceFactory component, Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetFaqServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetFaqServiceProvider(component, retrofitProvider);
  }

  public static GetFaqService provide(ServiceFactory instance, Retrofit retrofit) {
    // The null check means createGetFaqService returning null surfaces as a NullPointerException
    // here, not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.createGetFaqService(retrofit));
  }

  @Override
  public GetFaqService get() {
    // Retrofit is obtained per call, and the created service is returned without being cached.
    return provide(component, retrofitProvider.get());
  }
}
