/*
 * Dagger Factory for InitializeFakePaymentPrepaidService. The constructor only stores the
 * ServiceFactory and the Retrofit provider. Each get obtains a Retrofit and routes it through the
 * static provide to createInitializeFakePaymentPrepaidService, so the module is consulted anew on
 * every request.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeFakePaymentPrepaidService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeFakePaymentPrepaidService, created by ServiceFactory.createInitializeFakePaymentPrepaidService from the Retrofit taken from the provider.
 */
public final class InitializeFakePaymentPrepaidServiceFactory implements Factory<InitializeFakePaymentPrepaidService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeFakePaymentPrepaidServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeFakePaymentPrepaidServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeFakePaymentPrepaidServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without an instance. checkNotNullFromProvides throws a NullPointerException if the
   * module's create method returns null, so callers never see null.
   */
  public static InitializeFakePaymentPrepaidService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeFakePaymentPrepaidService(retrofit));
  }

  @Override
  public InitializeFakePaymentPrepaidService get() {
    // The provider is queried here at call time rather than in the constructor.
    return provide(module, retrofitProvider.get());
  }
}
