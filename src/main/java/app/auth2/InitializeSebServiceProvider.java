/*
 * Wraps a single ServiceFactory method as a Dagger Factory, so the component can get an
 * InitializeSebService through get() or call the static provide directly with a module and a
 * Retrofit.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.banklink.InitializeSebService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSebService, created by ServiceFactory.createInitializeSebService from the Retrofit taken from the provider.
 */
public final class InitializeSebServiceProvider implements Factory<InitializeSebService> {
  private final ServiceFactory module;

  /**
   * This provider is read in get(), not in the constructor, so no Retrofit is requested until the
   * first service is asked for.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InitializeSebServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSebServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSebServiceProvider(module, retrofitProvider);
  }

  public static InitializeSebService provide(ServiceFactory instance, Retrofit retrofit) {
    // If createInitializeSebService returns null, checkNotNullFromProvides throws a
    // NullPointerException, so a null service never gets past this point.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeSebService(retrofit));
  }

  @Override
  public InitializeSebService get() {
    return provide(module, retrofitProvider.get());
  }
}
