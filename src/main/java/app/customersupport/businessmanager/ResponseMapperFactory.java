package app.customersupport.businessmanager;

import customersupport.GetCustomerSupportBusinessManagerResponse;

/**
 * Supplies the module's mapper from a service response to CustomerSupportBusinessManager.
 */
public final class ResponseMapperFactory implements se.d_2<af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> {
  private final CustomerSupportBusinessManagerModule module;

  public ResponseMapperFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static ResponseMapperFactory create(CustomerSupportBusinessManagerModule module) {
    return new ResponseMapperFactory(module);
  }

  public static af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> provideResponseMapper(
      CustomerSupportBusinessManagerModule module) {
    // Hands back the module.createMapper result after passing it through se.g_2.e.
    return se.g_2.e(module.createMapper());
  }

  @Override
  public af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> get() {
    return provideResponseMapper(module);
  }
}
