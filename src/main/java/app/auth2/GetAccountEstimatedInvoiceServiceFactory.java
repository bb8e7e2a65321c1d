/*
 * Dagger factory for GetAccountEstimatedInvoiceService. The factory holds a ServiceFactory and a
 * Retrofit provider. On get it fetches a Retrofit and delegates to the static provide, which calls
 * createGetAccountEstimatedInvoiceService with it; no instance is kept, so each get builds through
 * the module again.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetAccountEstimatedInvoiceService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetAccountEstimatedInvoiceServiceFactory implements Factory<GetAccountEstimatedInvoiceService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetAccountEstimatedInvoiceServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetAccountEstimatedInvoiceServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetAccountEstimatedInvoiceServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable directly, without an instance of this factory. A null from the module method is
   * rejected with a NullPointerException rather than returned.
   */
  public static GetAccountEstimatedInvoiceService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetAccountEstimatedInvoiceService(retrofit));
  }

  @Override
  public GetAccountEstimatedInvoiceService get() {
    // The Retrofit is read from its provider at call time, not captured at construction.
    return provide(module, retrofitProvider.get());
  }
}
