/*
 * Dagger factory for GetMsisdnEstimatedInvoiceService. Construction just stores the ServiceFactory
 * and the Retrofit provider. get pulls a Retrofit and routes it through the static provide, which
 * calls createGetMsisdnEstimatedInvoiceService, so no instance is held by this class.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetMsisdnEstimatedInvoiceService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetMsisdnEstimatedInvoiceServiceFactory implements Factory<GetMsisdnEstimatedInvoiceService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetMsisdnEstimatedInvoiceServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetMsisdnEstimatedInvoiceServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetMsisdnEstimatedInvoiceServiceFactory(module, retrofitProvider);
  }

  /**
   * Works without a factory instance. checkNotNullFromProvides throws a NullPointerException if
   * the module's method returns null, so the result is never null.
   */
  public static GetMsisdnEstimatedInvoiceService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetMsisdnEstimatedInvoiceService(retrofit));
  }

  @Override
  public GetMsisdnEstimatedInvoiceService get() {
    // The Retrofit is looked up on each call, which lets the factory exist before the Retrofit
    // does.
    return provide(module, retrofitProvider.get());
  }
}
