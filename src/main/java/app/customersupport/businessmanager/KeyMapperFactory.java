/*
 * Supplies the function that extracts a String key from a business manager, taken from the
 * module's createKeyExtractor. It has the same type as CacheFactory's keyMapper, and a null from
 * the module throws rather than being injected.
 */
package app.customersupport.businessmanager;

public final class KeyMapperFactory implements dagger.internal.Factory<io.reactivex.functions.Function<CustomerSupportBusinessManager, String>> {
  private final CustomerSupportBusinessManagerModule module;

  public KeyMapperFactory(CustomerSupportBusinessManagerModule module) {
    this.module = module;
  }

  public static KeyMapperFactory create(CustomerSupportBusinessManagerModule module) {
    return new KeyMapperFactory(module);
  }

  public static io.reactivex.functions.Function<CustomerSupportBusinessManager, String> provideKeyMapper(
      CustomerSupportBusinessManagerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createKeyExtractor());
  }

  @Override
  public io.reactivex.functions.Function<CustomerSupportBusinessManager, String> get() {
    return provideKeyMapper(module);
  }
}
