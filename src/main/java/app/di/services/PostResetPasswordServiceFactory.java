/*
 * Dagger binding factory that delegates creation of PostResetPasswordService to the module,
 * feeding it the Retrofit from the provider.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.resetpassword.PostResetPasswordService;
import retrofit2.Retrofit;

/**
 * Supplies PostResetPasswordService, created by ApiServiceProvider.providePostResetPasswordService from the Retrofit taken from the provider.
 */
public final class PostResetPasswordServiceFactory implements Factory<PostResetPasswordService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public PostResetPasswordServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PostResetPasswordServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new PostResetPasswordServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for generated code; checkNotNullFromProvides turns a null module result
   * into a NullPointerException.
   */
  public static PostResetPasswordService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePostResetPasswordService(retrofit));
  }

  /**
   * No caching: each call fetches Retrofit anew and runs the module method again.
   */
  @Override
  public PostResetPasswordService get() {
    return provide(module, retrofitProvider.get());
  }
}
