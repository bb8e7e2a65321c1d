/*
 * Supplies a GetInvoiceDetailsService, built by ServiceFactory from a Retrofit the provider yields
 * at the time get is called.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceDetailsServiceProvider implements Factory<GetInvoiceDetailsService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public GetInvoiceDetailsServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetInvoiceDetailsServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new GetInvoiceDetailsServiceProvider(component, retrofitProvider);
  }

  public static GetInvoiceDetailsService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from createGetInvoiceDetailsService with a
    // NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createGetInvoiceDetailsService(retrofit));
  }

  @Override
  public GetInvoiceDetailsService get() {
    // The provider is consulted on each call and the service is not stored here.
    return provide(component, retrofitProvider.get());
  }
}
