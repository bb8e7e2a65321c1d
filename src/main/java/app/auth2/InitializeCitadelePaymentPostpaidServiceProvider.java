/*
 * Supplies an InitializeCitadelePaymentPostpaidService created by ServiceFactory. The Retrofit is
 * taken from the provider only when get is invoked, so constructing this object does not build
 * Retrofit.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeCitadelePaymentPostpaidService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeCitadelePaymentPostpaidServiceProvider implements Factory<InitializeCitadelePaymentPostpaidService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeCitadelePaymentPostpaidServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeCitadelePaymentPostpaidServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new InitializeCitadelePaymentPostpaidServiceProvider(component, retrofitProvider);
  }

  public static InitializeCitadelePaymentPostpaidService provide(ServiceFactory instance,
      Retrofit retrofit) {
    // Null from createInitializeCitadelePaymentPostpaidService becomes a NullPointerException here
    // instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeCitadelePaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeCitadelePaymentPostpaidService get() {
    // Repeated calls repeat both the Retrofit lookup and the creation; nothing is remembered in
    // this class.
    return provide(component, retrofitProvider.get());
  }
}
