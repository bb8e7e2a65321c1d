/*
 * Dagger Factory for CheckESignatureAuthorizationStateService. The constructor and create only
 * store the module and the Retrofit provider. Every get draws a Retrofit from the provider and
 * runs the module's createCheckESignatureAuthorizationStateService through the static provide, so
 * repeated calls ask the module again.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.esignatureauthorize.CheckESignatureAuthorizationStateService;
import retrofit2.Retrofit;

/**
 * Supplies CheckESignatureAuthorizationStateService, created by ServiceFactory.createCheckESignatureAuthorizationStateService from the Retrofit taken from the provider.
 */
public final class CheckESignatureAuthorizationStateServiceFactory implements Factory<CheckESignatureAuthorizationStateService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public CheckESignatureAuthorizationStateServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CheckESignatureAuthorizationStateServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new CheckESignatureAuthorizationStateServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides guarantees a non-null result: if the module's create method returns
   * null, this throws a NullPointerException instead.
   */
  public static CheckESignatureAuthorizationStateService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createCheckESignatureAuthorizationStateService(retrofit));
  }

  @Override
  public CheckESignatureAuthorizationStateService get() {
    // Retrofit is resolved lazily here, so building the factory never touches it.
    return provide(module, retrofitProvider.get());
  }
}
