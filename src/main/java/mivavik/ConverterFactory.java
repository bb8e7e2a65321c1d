package mivavik;

import mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the mapper that derives a string key from a MivaVikEntity, delegated to
 * entityMsisdnKeyFunction.
 */
public final class ConverterFactory implements Factory<Mapper<MivaVikEntity, String>> {
  private final MivaVikModule module;

  public ConverterFactory(MivaVikModule module) {
    this.module = module;
  }

  public static ConverterFactory create(MivaVikModule module) {
    return new ConverterFactory(module);
  }

  public static Mapper<MivaVikEntity, String> provide(MivaVikModule module) {
    // A null key function from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.entityMsisdnKeyFunction());
  }

  @Override
  public Mapper<MivaVikEntity, String> get() {
    return provide(module);
  }
}
