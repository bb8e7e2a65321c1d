package app.auth2;

import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies GetFeedbackTopicsService, created by ServiceFactory from a Retrofit instance taken from
 * the provider.
 */
public final class GetFeedbackTopicsServiceProvider implements d_2<GetFeedbackTopicsService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public GetFeedbackTopicsServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetFeedbackTopicsServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new GetFeedbackTopicsServiceProvider(component, retrofitProvider);
  }

  /**
   * The factory result passes through g_2.e before being returned.
   */
  public static GetFeedbackTopicsService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createGetFeedbackTopicsService(retrofit));
  }

  @Override
  public GetFeedbackTopicsService get() {
    // Retrofit is resolved and the service recreated on each call.
    return provide(component, retrofitProvider.get());
  }
}
