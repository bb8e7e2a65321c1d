/*
 * Adapts ServiceFactory.createInitializeSwedbankPaymentPostpaidService to Dagger's Factory
 * interface. The component can either keep an instance and call get(), or call the static provide
 * itself when it already holds the module and a Retrofit.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSwedbankPaymentPostpaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSwedbankPaymentPostpaidService, created by ServiceFactory.createInitializeSwedbankPaymentPostpaidService from the Retrofit taken from the provider.
 */
public final class InitializeSwedbankPaymentPostpaidServiceProvider implements Factory<InitializeSwedbankPaymentPostpaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both collaborators are stored as given; nothing is resolved until get() runs.
   */
  public InitializeSwedbankPaymentPostpaidServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSwedbankPaymentPostpaidServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSwedbankPaymentPostpaidServiceProvider(module, retrofitProvider);
  }

  public static InitializeSwedbankPaymentPostpaidService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the factory method into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeSwedbankPaymentPostpaidService(retrofit));
  }

  @Override
  public InitializeSwedbankPaymentPostpaidService get() {
    // Every call fetches Retrofit again and calls the factory method again; this class caches
    // nothing between calls.
    return provide(module, retrofitProvider.get());
  }
}
