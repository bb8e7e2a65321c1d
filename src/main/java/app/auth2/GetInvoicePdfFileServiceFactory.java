/*
 * Dagger factory for GetInvoicePdfFileService. get takes a Retrofit from the stored provider and
 * hands it, with the ServiceFactory, to the static provide, which calls
 * createGetInvoicePdfFileService. The factory caches nothing between calls.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetInvoicePdfFileService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetInvoicePdfFileServiceFactory implements Factory<GetInvoicePdfFileService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetInvoicePdfFileServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetInvoicePdfFileServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetInvoicePdfFileServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if
   * createGetInvoicePdfFileService returns null, so consumers never see null.
   */
  public static GetInvoicePdfFileService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetInvoicePdfFileService(retrofit));
  }

  @Override
  public GetInvoicePdfFileService get() {
    // Each call resolves a fresh Retrofit reference from the provider.
    return provide(module, retrofitProvider.get());
  }
}
