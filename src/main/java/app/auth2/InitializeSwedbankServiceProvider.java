/*
 * Lets Dagger build an InitializeSwedbankService on demand: get() asks retrofitProvider for a
 * Retrofit and passes it with the stored module to the static provide, which the component may
 * also call directly.
 */
package app.auth2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.network.services.api.banklink.InitializeSwedbankService;
import retrofit2.Retrofit;

/**
 * Supplies InitializeSwedbankService, created by ServiceFactory.createInitializeSwedbankService from the Retrofit taken from the provider.
 */
public final class InitializeSwedbankServiceProvider implements Factory<InitializeSwedbankService> {
  private final ServiceFactory module;

  /**
   * This provider is resolved lazily in get(), so building this factory never requests a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InitializeSwedbankServiceProvider(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static InitializeSwedbankServiceProvider create(ServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new InitializeSwedbankServiceProvider(module, retrofitProvider);
  }

  public static InitializeSwedbankService provide(ServiceFactory instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.createInitializeSwedbankService(retrofit));
  }

  @Override
  public InitializeSwedbankService get() {
    // No caching here: each get() repeats both the Retrofit lookup and the module call.
    return provide(module, retrofitProvider.get());
  }
}
