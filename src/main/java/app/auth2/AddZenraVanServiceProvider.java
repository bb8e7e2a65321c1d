/*
 * The ServiceFactory and Retrofit provider are fixed at construction and read on every get;
 * neither is replaced later, and the class holds no other state.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AddZenraVanService, created by ServiceFactory from the provided Retrofit.
 */
public final class AddZenraVanServiceProvider implements Factory<AddZenraVanService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public AddZenraVanServiceProvider(ServiceFactory component, Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddZenraVanServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new AddZenraVanServiceProvider(component, retrofitProvider);
  }

  public static AddZenraVanService provide(ServiceFactory instance, Retrofit retrofit) {
    // createAddZenraVanService must not return null, because checkNotNullFromProvides turns a null
    // into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.createAddZenraVanService(retrofit));
  }

  @Override
  public AddZenraVanService get() {
    // The Retrofit is resolved lazily here rather than in the constructor, so building this object
    // does not build Retrofit.
    return provide(component, retrofitProvider.get());
  }
}
