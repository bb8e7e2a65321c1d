/*
 * Dagger binding factory that gets RegisterVerifyZenraVanService from the module, given the
 * Retrofit its provider returns.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.zenravan.RegisterVerifyZenraVanService;
import retrofit2.Retrofit;

/**
 * Supplies RegisterVerifyZenraVanService, created by ApiServiceProvider.provideRegisterVerifyZenraVanService from the Retrofit taken from the provider.
 */
public final class RegisterVerifyZenraVanServiceFactory implements Factory<RegisterVerifyZenraVanService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterVerifyZenraVanServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RegisterVerifyZenraVanServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new RegisterVerifyZenraVanServiceFactory(module, retrofitProvider);
  }

  /**
   * Static for generated code; checkNotNullFromProvides makes a null module result throw a
   * NullPointerException.
   */
  public static RegisterVerifyZenraVanService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterVerifyZenraVanService(retrofit));
  }

  /**
   * Nothing is reused: every call fetches Retrofit and calls the module again, so caching is left
   * to whatever wraps this factory.
   */
  @Override
  public RegisterVerifyZenraVanService get() {
    return provide(module, retrofitProvider.get());
  }
}
