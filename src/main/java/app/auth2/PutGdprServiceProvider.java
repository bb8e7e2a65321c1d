/*
 * Builds a PutGdprService on demand by passing the provider's current Retrofit to
 * ServiceFactory.createPutGdprService.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.gdpr.PutGdprService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutGdprServiceProvider implements Factory<PutGdprService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PutGdprServiceProvider(ServiceFactory component, Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutGdprServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PutGdprServiceProvider(component, retrofitProvider);
  }

  public static PutGdprService provide(ServiceFactory instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPutGdprService(retrofit));
  }

  @Override
  public PutGdprService get() {
    // Retrofit is requested on every call, and nothing is memoised in this class.
    return provide(component, retrofitProvider.get());
  }
}
