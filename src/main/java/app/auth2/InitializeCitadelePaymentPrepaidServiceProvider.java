/*
 * Supplies an InitializeCitadelePaymentPrepaidService created by ServiceFactory, with Retrofit
 * resolved from the injected provider at the moment get runs, not at construction.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeCitadelePaymentPrepaidService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeCitadelePaymentPrepaidServiceProvider implements Factory<InitializeCitadelePaymentPrepaidService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeCitadelePaymentPrepaidServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadelePaymentPrepaidServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new InitializeCitadelePaymentPrepaidServiceProvider(component, retrofitProvider);
  }

  public static InitializeCitadelePaymentPrepaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // Static so a caller holding a Retrofit can build directly; a null from the module method
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeCitadelePaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeCitadelePaymentPrepaidService get() {
    // Provider lookup and creation happen on every call, and this class holds no service between
    // calls.
    return provide(component, retrofitProvider.get());
  }
}
