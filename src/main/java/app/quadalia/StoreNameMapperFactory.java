/*
 * Supplies the Mapper from CustomerSupportRetailStore to String, taken from
 * CustomerSupportRetailStoreModule.createKeyExtractor, and rejects a null result.
 */
package app.quadalia;

import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreNameMapperFactory implements Factory<Mapper<CustomerSupportRetailStore, String>> {
  private final CustomerSupportRetailStoreModule module;

  public StoreNameMapperFactory(CustomerSupportRetailStoreModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CustomerSupportRetailStore, String> get() {
    return provideStoreNameMapper(module);
  }

  public static StoreNameMapperFactory create(CustomerSupportRetailStoreModule module) {
    return new StoreNameMapperFactory(module);
  }

  public static Mapper<CustomerSupportRetailStore, String> provideStoreNameMapper(
      CustomerSupportRetailStoreModule module) {
    // The module method takes no inputs, so this factory needs only the module. The mapper's
    // String output matches the key type of the store cache.
    return Preconditions.checkNotNullFromProvides(module.createKeyExtractor());
  }
}
