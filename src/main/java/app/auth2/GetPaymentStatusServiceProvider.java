/*
 * Dagger Factory for GetPaymentStatusService. The constructor only records the ServiceFactory and
 * the Retrofit provider. Each get resolves a Retrofit and sends it through the static provide to
 * createGetPaymentStatusService, so the module builds the service per request unless it reuses one
 * itself.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.banklink.GetPaymentStatusService;
import retrofit2.Retrofit;

/**
 * Supplies GetPaymentStatusService, created by ServiceFactory.createGetPaymentStatusService from the Retrofit taken from the provider.
 */
public final class GetPaymentStatusServiceProvider implements Factory<GetPaymentStatusService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public GetPaymentStatusServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetPaymentStatusServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetPaymentStatusServiceProvider(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static GetPaymentStatusService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createGetPaymentStatusService(retrofit));
  }

  @Override
  public GetPaymentStatusService get() {
    // The Retrofit is taken from the provider at call time, so constructing this factory does not
    // require one.
    return provide(module, retrofitProvider.get());
  }
}
