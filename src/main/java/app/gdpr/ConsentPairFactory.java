/*
 * Supplies the mapper that turns a GetGdprResponse into a list of GdprState, taken from the
 * module's provideGdprMapper; a null result from the module raises a NullPointerException rather
 * than being passed on.
 */
package app.gdpr;

import gdpr.GetGdprResponse;

import java.util.List;

import mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsentPairFactory implements Factory<Mapper<GetGdprResponse, List<GdprState>>> {
  private final GdprRepositoryModule module;

  public ConsentPairFactory(GdprRepositoryModule module) {
    this.module = module;
  }

  public static ConsentPairFactory create(GdprRepositoryModule module) {
    return new ConsentPairFactory(module);
  }

  public static Mapper<GetGdprResponse, List<GdprState>> provide(
      GdprRepositoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGdprMapper());
  }

  @Override
  public Mapper<GetGdprResponse, List<GdprState>> get() {
    return provide(module);
  }
}
