package app.auth2;

import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetInvoiceDetailsService, created by ServiceFactory from the Retrofit instance the
 * provider yields.
 */
public final class GetInvoiceDetailsServiceProvider implements d_2<GetInvoiceDetailsService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetInvoiceDetailsServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetInvoiceDetailsServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetInvoiceDetailsServiceProvider(component, retrofitProvider);
  }

  /**
   * The result of createGetInvoiceDetailsService passes through g_2.e before return.
   */
  public static GetInvoiceDetailsService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetInvoiceDetailsService(retrofit));
  }

  @Override
  public GetInvoiceDetailsService get() {
    // Retrofit is fetched and the service recreated on every call.
    return provide(component, retrofitProvider.get());
  }
}
