/*
 * Builds EmailRegisterService on demand: create makes the factory, and each get passes the
 * provider's current Retrofit to the module's provide method.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.email.EmailRegisterService;
import retrofit2.Retrofit;

/**
 * Supplies EmailRegisterService, created by ApiServiceProvider.provideEmailRegisterService from the Retrofit taken from the provider.
 */
public final class EmailRegisterServiceFactory implements Factory<EmailRegisterService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailRegisterServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static EmailRegisterServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new EmailRegisterServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module fails here with an exception rather than reaching the caller.
   */
  public static EmailRegisterService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailRegisterService(retrofit));
  }

  @Override
  public EmailRegisterService get() {
    // No result is kept, so repeated calls build repeatedly unless scoped elsewhere.
    return provide(module, retrofitProvider.get());
  }
}
