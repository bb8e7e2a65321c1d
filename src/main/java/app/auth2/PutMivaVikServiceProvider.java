/*
 * Holds only the ServiceFactory and a lazy Retrofit source. The Retrofit is not resolved until get
 * is called, and no created service is kept between calls.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PutMivaVikService, created by ServiceFactory from a Retrofit instance taken from
 * the provider.
 */
public final class PutMivaVikServiceProvider implements Factory<PutMivaVikService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PutMivaVikServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutMivaVikServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PutMivaVikServiceProvider(component, retrofitProvider);
  }

  public static PutMivaVikService provide(ServiceFactory instance, Retrofit retrofit) {
    // The module method must return non-null; checkNotNullFromProvides turns a null into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPutMivaVikService(retrofit));
  }

  @Override
  public PutMivaVikService get() {
    // Resolving Retrofit here rather than in the constructor defers its creation until a
    // PutMivaVikService is actually requested.
    return provide(component, retrofitProvider.get());
  }
}
