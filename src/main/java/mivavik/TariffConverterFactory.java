package mivavik;

import mapper.Mapper;

import app.mivavik.MivaVikLimits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the mapper that derives a string key from MivaVikLimits; despite the name
 * it supplies limits keys, not tariff data.
 */
public final class TariffConverterFactory implements Factory<Mapper<MivaVikLimits, String>> {
  private final MivaVikModule module;

  public TariffConverterFactory(MivaVikModule module) {
    this.module = module;
  }

  public static TariffConverterFactory create(MivaVikModule module) {
    return new TariffConverterFactory(module);
  }

  public static Mapper<MivaVikLimits, String> provide(MivaVikModule module) {
    // Null from limitsMsisdnKeyFunction fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.limitsMsisdnKeyFunction());
  }

  @Override
  public Mapper<MivaVikLimits, String> get() {
    return provide(module);
  }
}
