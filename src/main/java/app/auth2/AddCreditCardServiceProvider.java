/*
 * Supplies an AddCreditCardService on demand by handing ServiceFactory a Retrofit taken from the
 * injected provider. The constructor and create only store the two collaborators; get does the
 * work.
 */
package app.auth2;

import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCreditCardServiceProvider implements Factory<AddCreditCardService> {
  private final ServiceFactory component;

  private final Provider<Retrofit> retrofitProvider;

  public AddCreditCardServiceProvider(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    this.component = component;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddCreditCardServiceProvider create(ServiceFactory component,
      Provider<Retrofit> retrofitProvider) {
    return new AddCreditCardServiceProvider(component, retrofitProvider);
  }

  /**
   * A null from createAddCreditCardService makes checkNotNullFromProvides throw a
   * NullPointerException rather than letting null be injected.
   */
  public static AddCreditCardService provide(ServiceFactory instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createAddCreditCardService(retrofit));
  }

  @Override
  public AddCreditCardService get() {
    // Retrofit is fetched from the provider on every call and nothing is cached here.
    return provide(component, retrofitProvider.get());
  }
}
