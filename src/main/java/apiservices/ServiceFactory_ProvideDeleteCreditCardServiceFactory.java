/*
 * Supplies DeleteCreditCardService on demand: get() fetches a Retrofit from the provider, and
 * provide() builds the service through the held ServiceFactory, throwing if it gets null back.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService;
import retrofit2.Retrofit;

/**
 * The Retrofit service DeleteCreditCardService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideDeleteCreditCardServiceFactory implements Factory<DeleteCreditCardService> {
  private final ServiceFactory module;
  /**
   * Read only when get() runs, so this factory can be built before any Retrofit exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideDeleteCreditCardServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideDeleteCreditCardServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideDeleteCreditCardServiceFactory(module, retrofitProvider);
  }

  public static DeleteCreditCardService provide(ServiceFactory module, Retrofit retrofit) {
    // A null from createDeleteCreditCardService becomes a NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.createDeleteCreditCardService(retrofit));
  }

  @Override
  public DeleteCreditCardService get() {
    // Every call rebuilds from a freshly requested Retrofit; nothing is kept.
    return provide(module, retrofitProvider.get());
  }
}
