/*
 * Dagger factory for GetInvoicesService. It stores the ServiceFactory and a Retrofit provider.
 * Each get resolves a Retrofit and passes it through the static provide to
 * createGetInvoicesService, so the module is consulted on every request for the service.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetInvoicesService, made by ServiceFactory on the API's Retrofit.
 */
public final class GetInvoicesServiceFactory implements Factory<GetInvoicesService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public GetInvoicesServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GetInvoicesServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new GetInvoicesServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that needs no factory instance. A null from the module turns into a
   * NullPointerException.
   */
  public static GetInvoicesService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createGetInvoicesService(retrofit));
  }

  @Override
  public GetInvoicesService get() {
    // The Retrofit is resolved here, at call time, not in the constructor.
    return provide(module, retrofitProvider.get());
  }
}
