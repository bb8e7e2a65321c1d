/*
 * Dagger binding factory for RegisterVerifyPreauthorizedBanklinkService; the module does the
 * building and the factory only supplies the Retrofit from its provider.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.banklink.RegisterVerifyPreauthorizedBanklinkService;
import retrofit2.Retrofit;

/**
 * Supplies RegisterVerifyPreauthorizedBanklinkService, created by ApiServiceProvider.provideRegisterVerifyPreauthorizedBanklinkService from the Retrofit taken from the provider.
 */
public final class RegisterVerifyPreauthorizedBanklinkServiceFactory implements Factory<RegisterVerifyPreauthorizedBanklinkService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterVerifyPreauthorizedBanklinkServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RegisterVerifyPreauthorizedBanklinkServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new RegisterVerifyPreauthorizedBanklinkServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the component can call the module directly; checkNotNullFromProvides throws a
   * NullPointerException if the module yields null.
   */
  public static RegisterVerifyPreauthorizedBanklinkService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterVerifyPreauthorizedBanklinkService(retrofit));
  }

  /**
   * No state is kept between calls: each one takes a fresh value from retrofitProvider and asks
   * the module again.
   */
  @Override
  public RegisterVerifyPreauthorizedBanklinkService get() {
    return provide(module, retrofitProvider.get());
  }
}
