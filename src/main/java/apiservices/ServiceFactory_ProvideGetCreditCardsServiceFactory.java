/*
 * Supplies GetCreditCardsService on demand: get() takes a Retrofit from the provider, and
 * provide() builds the service with the held ServiceFactory and rejects null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService;
import retrofit2.Retrofit;

/**
 * The Retrofit service GetCreditCardsService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideGetCreditCardsServiceFactory implements Factory<GetCreditCardsService> {
  private final ServiceFactory module;
  /**
   * Consulted only inside get(), so Retrofit is resolved at first use rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideGetCreditCardsServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceFactory_ProvideGetCreditCardsServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideGetCreditCardsServiceFactory(module, retrofitProvider);
  }

  public static GetCreditCardsService provide(ServiceFactory module, Retrofit retrofit) {
    // A null from createGetCreditCardsService surfaces as a NullPointerException here, not as a
    // null injection.
    return Preconditions.checkNotNullFromProvides(module.createGetCreditCardsService(retrofit));
  }

  @Override
  public GetCreditCardsService get() {
    // Each call fetches Retrofit again and builds a new result; nothing is stored.
    return provide(module, retrofitProvider.get());
  }
}
