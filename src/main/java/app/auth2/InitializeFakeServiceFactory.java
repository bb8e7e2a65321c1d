/*
 * Dagger Factory for InitializeFakeService. It keeps the ServiceFactory and a Retrofit provider.
 * get resolves a Retrofit and hands it to the static provide, which calls
 * createInitializeFakeService, so each call goes back to the module.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.banklink.InitializeFakeService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeFakeService, created by ServiceFactory.createInitializeFakeService from the Retrofit taken from the provider.
 */
public final class InitializeFakeServiceFactory implements Factory<InitializeFakeService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeFakeServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeFakeServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeFakeServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so it needs no factory instance. A null from createInitializeFakeService surfaces as a
   * NullPointerException.
   */
  public static InitializeFakeService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeFakeService(retrofit));
  }

  @Override
  public InitializeFakeService get() {
    // The Retrofit is looked up per call, not captured when the factory is built.
    return provide(module, retrofitProvider.get());
  }
}
