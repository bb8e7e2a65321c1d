/*
 * Supplies an InitializeCreditCardPaymentPrepaidService created by ServiceFactory from a Retrofit
 * obtained lazily, so the Retrofit is only built when get is actually called.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeCreditCardPaymentPrepaidServiceProvider implements Factory<InitializeCreditCardPaymentPrepaidService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeCreditCardPaymentPrepaidServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCreditCardPaymentPrepaidServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new InitializeCreditCardPaymentPrepaidServiceProvider(component, retrofitProvider);
  }

  public static InitializeCreditCardPaymentPrepaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // Static so it works without a Provider; checkNotNullFromProvides throws a
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeCreditCardPaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeCreditCardPaymentPrepaidService get() {
    // Nothing is cached; each call performs a fresh provider lookup followed by creation.
    return provide(component, retrofitProvider.get());
  }
}
