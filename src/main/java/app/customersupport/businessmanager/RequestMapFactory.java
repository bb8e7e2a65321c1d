package app.customersupport.businessmanager;

import java.util.HashMap;

/**
 * Supplies the map from String key to per-key subject.
 */
public final class RequestMapFactory implements se.d_2<HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>>> {
  private final CustomerSupportBusinessManagerModule module;

  public RequestMapFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static RequestMapFactory create(CustomerSupportBusinessManagerModule module) {
    return new RequestMapFactory(module);
  }

  public static HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>> provideRequestMap(
      CustomerSupportBusinessManagerModule module) {
    // If this factory is not scoped, each get produces a fresh map.
    return se.g_2.e(module.createSubjectMap());
  }

  @Override
  public HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>> get() {
    return provideRequestMap(module);
  }
}
