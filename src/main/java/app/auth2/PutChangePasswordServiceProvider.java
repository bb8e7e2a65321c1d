/*
 * Supplies a PutChangePasswordService created by ServiceFactory, with the Retrofit fetched lazily
 * from the provider on each request.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.user.changepassword.PutChangePasswordService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutChangePasswordServiceProvider implements Factory<PutChangePasswordService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PutChangePasswordServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutChangePasswordServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PutChangePasswordServiceProvider(component, retrofitProvider);
  }

  public static PutChangePasswordService provide(ServiceFactory instance, Retrofit retrofit) {
    // Static so the same creation can run with an existing Retrofit; a null from the module throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPutChangePasswordService(retrofit));
  }

  @Override
  public PutChangePasswordService get() {
    // The created service is returned without being stored, so repeated calls can give separate
    // objects.
    return provide(component, retrofitProvider.get());
  }
}
