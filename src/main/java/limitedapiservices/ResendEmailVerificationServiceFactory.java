/*
 * Wires ResendEmailVerificationService into the graph. get() reads the Retrofit provider and
 * passes the value to the static provide. Callers that already hold a module and a Retrofit can
 * call provide directly, without a factory instance.
 */
package limitedapiservices;

import app.di.services.ApiServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.resend.ResendEmailVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies ResendEmailVerificationService, created by ApiServiceProvider.provideResendEmailVerificationService from the Retrofit taken from the provider.
 */
public final class ResendEmailVerificationServiceFactory implements Factory<ResendEmailVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ResendEmailVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ResendEmailVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ResendEmailVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * The null check sits in provide, so get() and direct callers both fail at once if
   * provideResendEmailVerificationService returns null.
   */
  public static ResendEmailVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideResendEmailVerificationService(retrofit));
  }

  @Override
  public ResendEmailVerificationService get() {
    // The provider is read on every call, so whether the same Retrofit comes back each time
    // depends on how that provider is scoped.
    return provide(module, retrofitProvider.get());
  }
}
