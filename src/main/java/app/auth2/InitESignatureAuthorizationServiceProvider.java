/*
 * Provides an InitESignatureAuthorizationService by asking ServiceFactory to create it from a
 * Retrofit obtained lazily from the injected provider. Construction only stores the collaborators.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.esignatureauthorize.InitESignatureAuthorizationService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitESignatureAuthorizationServiceProvider implements Factory<InitESignatureAuthorizationService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public InitESignatureAuthorizationServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitESignatureAuthorizationServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new InitESignatureAuthorizationServiceProvider(component, retrofitProvider);
  }

  public static InitESignatureAuthorizationService provide(ServiceFactory instance, Retrofit retrofit) {
    // The module method's result must be non-null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.createInitESignatureAuthorizationService(retrofit));
  }

  @Override
  public InitESignatureAuthorizationService get() {
    // Each call fetches Retrofit anew and returns whatever ServiceFactory creates, without caching
    // it here.
    return provide(component, retrofitProvider.get());
  }
}
