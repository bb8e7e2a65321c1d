/*
 * Dagger binding factory that obtains RegisterVerifyBanklinkService from the module, using the
 * Retrofit handed out by its provider.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyBanklinkService;
import retrofit2.Retrofit;

/**
 * Supplies RegisterVerifyBanklinkService, created by ApiServiceProvider.provideRegisterVerifyBanklinkService from the Retrofit taken from the provider.
 */
public final class RegisterVerifyBanklinkServiceFactory implements Factory<RegisterVerifyBanklinkService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterVerifyBanklinkServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RegisterVerifyBanklinkServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new RegisterVerifyBanklinkServiceFactory(module, retrofitProvider);
  }

  /**
   * Static for use from generated code; a null from the module is rejected with a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static RegisterVerifyBanklinkService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterVerifyBanklinkService(retrofit));
  }

  /**
   * Each call re-reads the provider and re-runs the module method; this factory keeps no instance.
   */
  @Override
  public RegisterVerifyBanklinkService get() {
    return provide(module, retrofitProvider.get());
  }
}
