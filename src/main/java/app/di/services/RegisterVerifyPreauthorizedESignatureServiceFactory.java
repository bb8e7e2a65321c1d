/*
 * Dagger binding factory for RegisterVerifyPreauthorizedESignatureService that pairs the module
 * with a Retrofit provider and leaves creation to the module method.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerifyPreauthorizedESignatureService;
import retrofit2.Retrofit;

/**
 * Supplies RegisterVerifyPreauthorizedESignatureService, created by ApiServiceProvider.provideRegisterVerifyPreauthorizedESignatureService from the Retrofit taken from the provider.
 */
public final class RegisterVerifyPreauthorizedESignatureServiceFactory implements Factory<RegisterVerifyPreauthorizedESignatureService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterVerifyPreauthorizedESignatureServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RegisterVerifyPreauthorizedESignatureServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new RegisterVerifyPreauthorizedESignatureServiceFactory(module, retrofitProvider);
  }

  /**
   * Generated code can call this without an instance; a null module result ends in a
   * NullPointerException from checkNotNullFromProvides, never a null binding.
   */
  public static RegisterVerifyPreauthorizedESignatureService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterVerifyPreauthorizedESignatureService(retrofit));
  }

  /**
   * Both steps run on every call, provider then module, so repeated calls may yield distinct
   * service objects unless the component caches.
   */
  @Override
  public RegisterVerifyPreauthorizedESignatureService get() {
    return provide(module, retrofitProvider.get());
  }
}
