/*
 * Dagger binding factory that has the module build VerifyCodeService from the Retrofit its
 * provider returns.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.msisdn.VerifyCodeService;
import retrofit2.Retrofit;

/**
 * Supplies VerifyCodeService, created by ApiServiceProvider.provideVerifyCodeService from the Retrofit taken from the provider.
 */
public final class VerifyCodeServiceFactory implements Factory<VerifyCodeService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public VerifyCodeServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static VerifyCodeServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new VerifyCodeServiceFactory(module, retrofitProvider);
  }

  /**
   * Static for generated code; checkNotNullFromProvides throws a NullPointerException if the
   * module returns null.
   */
  public static VerifyCodeService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyCodeService(retrofit));
  }

  /**
   * Not cached: each call fetches Retrofit and asks the module again.
   */
  @Override
  public VerifyCodeService get() {
    return provide(module, retrofitProvider.get());
  }
}
