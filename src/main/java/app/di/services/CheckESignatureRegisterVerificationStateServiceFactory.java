/*
 * A Dagger factory that builds the service through the module each time get is called, taking a
 * Retrofit from the provider on every call.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.CheckESignatureRegisterVerificationStateService;
import retrofit2.Retrofit;

/**
 * Supplies CheckESignatureRegisterVerificationStateService, created by ApiServiceProvider.provideCheckESignatureRegisterVerificationStateService from the Retrofit taken from the provider.
 */
public final class CheckESignatureRegisterVerificationStateServiceFactory implements Factory<CheckESignatureRegisterVerificationStateService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public CheckESignatureRegisterVerificationStateServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CheckESignatureRegisterVerificationStateServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new CheckESignatureRegisterVerificationStateServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a component can call the module directly; a null from the module throws instead of
   * being returned.
   */
  public static CheckESignatureRegisterVerificationStateService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckESignatureRegisterVerificationStateService(retrofit));
  }

  @Override
  public CheckESignatureRegisterVerificationStateService get() {
    // Nothing is cached here, so each get asks the provider and the module anew; any reuse comes
    // from scoping outside this class.
    return provide(module, retrofitProvider.get());
  }
}
