/*
 * Dagger factory needing only the module. Each get returns provideEntityMapper, a Mapper from
 * GetMivaVikResponse to MivaVikEntity whose apply declares no checked exception. Nothing is
 * cached, and a null from the module throws a NullPointerException.
 */
package mivavik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;
import welmeno.GetMivaVikResponse;

/**
 * Maps the cost control response to its entity.
 */
public final class MivaVikResponseMapperFactory implements Factory<Mapper<GetMivaVikResponse, MivaVikEntity>> {
    private final MivaVikModule module;

    public MivaVikResponseMapperFactory(MivaVikModule module) {
        this.module = module;
    }

    public static MivaVikResponseMapperFactory create(MivaVikModule module) {
        return new MivaVikResponseMapperFactory(module);
    }

    public static Mapper<GetMivaVikResponse, MivaVikEntity> provide(MivaVikModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideEntityMapper());
    }

    @Override
    public Mapper<GetMivaVikResponse, MivaVikEntity> get() {
        return provide(module);
    }
}
