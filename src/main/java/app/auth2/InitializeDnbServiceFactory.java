/*
 * Dagger Factory for InitializeDnbService. Construction stores only the ServiceFactory module and
 * the Retrofit provider. Each get resolves a Retrofit and passes it through the static provide to
 * createInitializeDnbService, so the module is asked again on every call.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.banklink.InitializeDnbService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeDnbService, created by ServiceFactory.createInitializeDnbService from the Retrofit taken from the provider.
 */
public final class InitializeDnbServiceFactory implements Factory<InitializeDnbService> {
  private final ServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public InitializeDnbServiceFactory(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeDnbServiceFactory create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeDnbServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point. checkNotNullFromProvides throws a NullPointerException when
   * createInitializeDnbService returns null.
   */
  public static InitializeDnbService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createInitializeDnbService(retrofit));
  }

  @Override
  public InitializeDnbService get() {
    // The Retrofit is read from its provider at call time, not captured at construction.
    return provide(module, retrofitProvider.get());
  }
}
