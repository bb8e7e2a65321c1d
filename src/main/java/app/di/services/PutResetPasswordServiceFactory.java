/*
 * Dagger binding factory that delegates creation of PutResetPasswordService to the module, with
 * the Retrofit taken from its provider.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.resetpassword.PutResetPasswordService;
import retrofit2.Retrofit;

/**
 * Supplies PutResetPasswordService, created by ApiServiceProvider.providePutResetPasswordService from the Retrofit taken from the provider.
 */
public final class PutResetPasswordServiceFactory implements Factory<PutResetPasswordService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public PutResetPasswordServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutResetPasswordServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new PutResetPasswordServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so generated code can skip the instance; a null module result throws a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static PutResetPasswordService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePutResetPasswordService(retrofit));
  }

  /**
   * Each call repeats both steps, fetching Retrofit and invoking the module, with nothing stored
   * between calls.
   */
  @Override
  public PutResetPasswordService get() {
    return provide(module, retrofitProvider.get());
  }
}
