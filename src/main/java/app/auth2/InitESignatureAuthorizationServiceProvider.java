package app.auth2;

import lv.bite.manabite.network.services.api.esignatureauthorize.InitESignatureAuthorizationService;

import retrofit2.Retrofit;

import se.g_2;

import se.d_2;

import xf.a_2;

/**
 * Supplies InitESignatureAuthorizationService, created by ServiceFactory from the Retrofit
 * instance the provider yields.
 */
public final class InitESignatureAuthorizationServiceProvider implements d_2<InitESignatureAuthorizationService> {
  private final ServiceFactory component;

  private final a_2<Retrofit> retrofitProvider;

  public InitESignatureAuthorizationServiceProvider(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitESignatureAuthorizationServiceProvider create(ServiceFactory component,
      a_2<Retrofit> retrofitProvider) {
    return new InitESignatureAuthorizationServiceProvider(component, retrofitProvider);
  }

  /**
   * The service from createInitESignatureAuthorizationService passes through g_2.e before return.
   */
  public static InitESignatureAuthorizationService provide(ServiceFactory instance, Retrofit retrofit) {
    return g_2.e(instance.createInitESignatureAuthorizationService(retrofit));
  }

  @Override
  public InitESignatureAuthorizationService get() {
    // Each call resolves Retrofit again and builds a new service.
    return provide(component, retrofitProvider.get());
  }
}
