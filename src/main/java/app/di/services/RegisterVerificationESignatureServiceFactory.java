/*
 * Dagger binding factory for RegisterVerificationESignatureService: get() draws a Retrofit from
 * the provider and passes it with the module to the static provide method.
 */
package app.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.limitedapi.register.verification.esignature.RegisterVerificationESignatureService;
import retrofit2.Retrofit;

/**
 * Supplies RegisterVerificationESignatureService, created by ApiServiceProvider.provideRegisterVerificationESignatureService from the Retrofit taken from the provider.
 */
public final class RegisterVerificationESignatureServiceFactory implements Factory<RegisterVerificationESignatureService> {
  private final ApiServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RegisterVerificationESignatureServiceFactory(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RegisterVerificationESignatureServiceFactory create(ApiServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new RegisterVerificationESignatureServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory; checkNotNullFromProvides throws a NullPointerException when the
   * module returns null, so no null service escapes.
   */
  public static RegisterVerificationESignatureService provide(ApiServiceProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterVerificationESignatureService(retrofit));
  }

  /**
   * Not memoized: a second call fetches Retrofit again and builds through the module again.
   */
  @Override
  public RegisterVerificationESignatureService get() {
    return provide(module, retrofitProvider.get());
  }
}
