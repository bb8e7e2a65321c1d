/*
 * Supplies UpdateCreditCardService on demand: get() pulls a Retrofit from the provider, and
 * provide() hands it to the held ServiceFactory and throws if the result is null.
 */
package apiservices;

import app.auth2.ServiceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService;
import retrofit2.Retrofit;

/**
 * The Retrofit service UpdateCreditCardService, made by ServiceFactory on the API's Retrofit.
 */
public final class ServiceFactory_ProvideUpdateCreditCardServiceFactory implements Factory<UpdateCreditCardService> {
  private final ServiceFactory module;
  /**
   * Read lazily in get(), so Retrofit is resolved at first use, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceFactory_ProvideUpdateCreditCardServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Same as the constructor; neither checks for null, so a null module fails only at get().
   */
  public static ServiceFactory_ProvideUpdateCreditCardServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory_ProvideUpdateCreditCardServiceFactory(module, retrofitProvider);
  }

  public static UpdateCreditCardService provide(ServiceFactory module, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from createUpdateCreditCardService into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createUpdateCreditCardService(retrofit));
  }

  @Override
  public UpdateCreditCardService get() {
    // Each call fetches Retrofit again and builds a new result; nothing is stored.
    return provide(module, retrofitProvider.get());
  }
}
