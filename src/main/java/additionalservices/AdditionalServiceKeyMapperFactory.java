/*
 * Hands Dagger the Mapper that turns an AdditionalService into its String key, taken from the
 * module's provideKeyExtractor; the factory keeps no state besides the module.
 */
package additionalservices;

import mapper.Mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AdditionalServiceKeyMapperFactory implements Factory<Mapper<AdditionalService, String>> {
  private final AdditionalServiceModule module;

  public AdditionalServiceKeyMapperFactory(AdditionalServiceModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AdditionalService, String> get() {
    return provideAdditionalServiceKeyMapper(module);
  }

  public static AdditionalServiceKeyMapperFactory create(AdditionalServiceModule module) {
    return new AdditionalServiceKeyMapperFactory(module);
  }

  public static Mapper<AdditionalService, String> provideAdditionalServiceKeyMapper(
      AdditionalServiceModule instance) {
    // A null mapper from the module fails here with NullPointerException instead of at its first
    // use.
    return Preconditions.checkNotNull(instance.provideKeyExtractor());
  }
}
