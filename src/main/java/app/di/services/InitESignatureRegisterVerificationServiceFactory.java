/*
 * Wraps the module's provide method as a Factory so the component can make the service lazily; the
 * Retrofit is only requested when get runs.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.InitESignatureRegisterVerificationService;
import retrofit2.Retrofit;

/**
 * Supplies InitESignatureRegisterVerificationService, created by ApiServiceProvider.provideInitESignatureRegisterVerificationService from the Retrofit taken from the provider.
 */
public final class InitESignatureRegisterVerificationServiceFactory implements Factory<InitESignatureRegisterVerificationService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public InitESignatureRegisterVerificationServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A static twin of the constructor with the same two arguments.
   */
  public static InitESignatureRegisterVerificationServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new InitESignatureRegisterVerificationServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit use this static path and skip the provider; null from the
   * module throws.
   */
  public static InitESignatureRegisterVerificationService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitESignatureRegisterVerificationService(retrofit));
  }

  @Override
  public InitESignatureRegisterVerificationService get() {
    // Each call takes the provider's Retrofit and runs the module again; this class stores no
    // instance.
    return provide(module, retrofitProvider.get());
  }
}
