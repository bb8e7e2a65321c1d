package app.customersupport.businessmanager;

/**
 * Supplies the function giving the String key that CustomerSupportBusinessManager entries are
 * cached under.
 */
public final class KeyMapperFactory implements se.d_2<af.n_2<CustomerSupportBusinessManager, String>> {
  private final CustomerSupportBusinessManagerModule module;

  public KeyMapperFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static KeyMapperFactory create(CustomerSupportBusinessManagerModule module) {
    return new KeyMapperFactory(module);
  }

  public static af.n_2<CustomerSupportBusinessManager, String> provideKeyMapper(
      CustomerSupportBusinessManagerModule module) {
    // The extracted key has to match the key the cache is queried with.
    return se.g_2.e(module.createKeyExtractor());
  }

  @Override
  public af.n_2<CustomerSupportBusinessManager, String> get() {
    return provideKeyMapper(module);
  }
}
