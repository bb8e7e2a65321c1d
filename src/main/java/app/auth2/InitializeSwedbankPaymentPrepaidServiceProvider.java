/*
 * Adapts ServiceFactory.createInitializeSwedbankPaymentPrepaidService to Dagger's Factory
 * interface. get() resolves the Retrofit dependency and hands it to the static provide, which the
 * component can also call directly when it already holds both arguments.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSwedbankPaymentPrepaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSwedbankPaymentPrepaidService, created by ServiceFactory.createInitializeSwedbankPaymentPrepaidService from the Retrofit taken from the provider.
 */
public final class InitializeSwedbankPaymentPrepaidServiceProvider implements Factory<InitializeSwedbankPaymentPrepaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeSwedbankPaymentPrepaidServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * create is only a static form of the constructor; it does no work beyond storing the two
   * arguments.
   */
  public static InitializeSwedbankPaymentPrepaidServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSwedbankPaymentPrepaidServiceProvider(module, retrofitProvider);
  }

  public static InitializeSwedbankPaymentPrepaidService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null from the factory method is rejected here with a NullPointerException rather than
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeSwedbankPaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeSwedbankPaymentPrepaidService get() {
    // The Retrofit provider is asked again on every call, and the factory method runs again each
    // time; nothing is kept between calls.
    return provide(module, retrofitProvider.get());
  }
}
