/*
 * Builds a PutChangeEmailService through ServiceFactory from a Retrofit resolved from the injected
 * provider when get is called.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.user.changeEmail.PutChangeEmailService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutChangeEmailServiceProvider implements Factory<PutChangeEmailService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public PutChangeEmailServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static PutChangeEmailServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new PutChangeEmailServiceProvider(component, retrofitProvider);
  }

  public static PutChangeEmailService provide(ServiceFactory instance, Retrofit retrofit) {
    // A null from createPutChangeEmailService is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createPutChangeEmailService(retrofit));
  }

  @Override
  public PutChangeEmailService get() {
    // Every call repeats the Retrofit lookup and the creation, since this class caches nothing.
    return provide(component, retrofitProvider.get());
  }
}
