/*
 * Supplies the function that converts a GetCustomerSupportBusinessManagerResponse into a
 * CustomerSupportBusinessManager, obtained from the module's createMapper. Its type matches the
 * mapper slot that RepositoryFactory hands to createRepository. No instance is kept here, so every
 * get() calls the module again, and a null function fails with an exception.
 */
package app.customersupport.businessmanager;

import customersupport.GetCustomerSupportBusinessManagerResponse;

public final class ResponseMapperFactory implements dagger.internal.Factory<io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> {
  private final CustomerSupportBusinessManagerModule module;

  public ResponseMapperFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static ResponseMapperFactory create(CustomerSupportBusinessManagerModule module) {
    return new ResponseMapperFactory(module);
  }

  public static io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> provideResponseMapper(
      CustomerSupportBusinessManagerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createMapper());
  }

  @Override
  public io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> get() {
    return provideResponseMapper(module);
  }
}
