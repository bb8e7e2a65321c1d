package mivavik;

import mapper.Mapper;

import welmeno.GetMivaVikResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the mapper from the cost control response to MivaVikEntity; each get()
 * asks the module anew.
 */
public final class ResultMapFactory implements
    Factory<Mapper<GetMivaVikResponse, MivaVikEntity>> {
  private final MivaVikModule module;

  public ResultMapFactory(MivaVikModule module) {
    this.module = module;
  }

  public static ResultMapFactory create(MivaVikModule module) {
    return new ResultMapFactory(module);
  }

  public static Mapper<GetMivaVikResponse, MivaVikEntity> provide(
      MivaVikModule module) {
    // A null mapper from the module fails here with a NullPointerException rather than later at
    // the first mapping.
    return Preconditions.checkNotNullFromProvides(module.provideEntityMapper());
  }

  @Override
  public Mapper<GetMivaVikResponse, MivaVikEntity> get() {
    return provide(module);
  }
}
