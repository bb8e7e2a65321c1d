/*
 * Dagger factory that builds AddMsisdnValidateService. Each get asks the Retrofit provider for an
 * instance and passes it, with the stored ServiceFactory, to the static provide. Nothing is cached
 * here, so every get reaches createAddMsisdnValidateService again.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService;
import retrofit2.Retrofit;

/**
 * The Retrofit service AddMsisdnValidateService, made by ServiceFactory on the API's Retrofit.
 */
public final class AddMsisdnValidateServiceFactory implements Factory<AddMsisdnValidateService> {
  private final ServiceFactory module;
  private final Provider<Retrofit> retrofitProvider;

  public AddMsisdnValidateServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddMsisdnValidateServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new AddMsisdnValidateServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it can be called without building a factory. checkNotNullFromProvides throws a
   * NullPointerException if createAddMsisdnValidateService returns null.
   */
  public static AddMsisdnValidateService provide(ServiceFactory module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createAddMsisdnValidateService(retrofit));
  }

  @Override
  public AddMsisdnValidateService get() {
    return provide(module, retrofitProvider.get());
  }
}
