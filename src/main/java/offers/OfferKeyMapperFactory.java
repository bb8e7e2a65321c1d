/*
 * Gets the offers cache's key mapper from OffersModule.keyExtractor() on every get(), through the
 * static provide(). checkNotNullFromProvides throws a NullPointerException if the module gives
 * null.
 */
package offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;
import offer2.OfferEntity;
import offer2.OffersModule;

/**
 * The offers cache key: an entity's msisdn (OffersModule.keyExtractor).
 */
public final class OfferKeyMapperFactory implements Factory<Mapper<OfferEntity, String>> {
  private final OffersModule module;

  public OfferKeyMapperFactory(OffersModule module) {
    this.module = module;
  }

  public static OfferKeyMapperFactory create(OffersModule module) {
    return new OfferKeyMapperFactory(module);
  }

  public static Mapper<OfferEntity, String> provide(OffersModule module) {
    return Preconditions.checkNotNullFromProvides(module.keyExtractor());
  }

  @Override
  public Mapper<OfferEntity, String> get() {
    return provide(module);
  }
}
