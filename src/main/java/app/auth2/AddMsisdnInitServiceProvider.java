/*
 * Builds an AddMsisdnInitService through ServiceFactory each time get is called, using whatever
 * Retrofit the injected provider returns at that moment.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMsisdnInitServiceProvider implements Factory<AddMsisdnInitService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public AddMsisdnInitServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddMsisdnInitServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new AddMsisdnInitServiceProvider(component, retrofitProvider);
  }

  public static AddMsisdnInitService provide(ServiceFactory instance, Retrofit retrofit) {
    // Static so the same creation path can be used with a Retrofit already in hand; a null result
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createAddMsisdnInitService(retrofit));
  }

  @Override
  public AddMsisdnInitService get() {
    // No instance is kept between calls, so any sharing of the service depends on the provider and
    // ServiceFactory.
    return provide(component, retrofitProvider.get());
  }
}
