package app.auth2;

import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetFaqService, created by ServiceFactory from the provided Retrofit.
 */
public final class GetFaqServiceProvider implements d_2<GetFaqService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetFaqServiceProvider(ServiceFactory component, a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetFaqServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetFaqServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before return.
   */
  public static GetFaqService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetFaqService(retrofit));
  }

  @Override
  public GetFaqService get() {
    // Retrofit is resolved and the service recreated on every call.
    return provide(component, retrofitProvider.get());
  }
}
