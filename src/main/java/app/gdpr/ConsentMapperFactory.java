/*
 * Supplies the GdprState-to-String mapper from the module's provideKeyExtractor, throwing a
 * NullPointerException instead of returning null; get() simply forwards to the static provide.
 */
package app.gdpr;

import mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentMapperFactory implements Factory<Mapper<GdprState, String>> {
  private final GdprRepositoryModule module;

  public ConsentMapperFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentMapperFactory create(GdprRepositoryModule module) {
    return new ConsentMapperFactory(module);
  }

  public static Mapper<GdprState, String> provide(GdprRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideKeyExtractor());
  }

  @Override
  public Mapper<GdprState, String> get() {
    return provide(module);
  }
}
