/*
 * Dagger factory needing only the module. Each get returns provideLimitsMapper, a Mapper from
 * GetMivaVikResponse to MivaVikLimits. The entity mapper takes the same response type, so one
 * response can be mapped to both. Nothing is cached, and a null result throws a
 * NullPointerException.
 */
package mivavik;

import app.mivavik.MivaVikLimits;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;
import welmeno.GetMivaVikResponse;

/**
 * Maps the cost control response to its limits.
 */
public final class MivaVikLimitsResponseMapperFactory implements Factory<Mapper<GetMivaVikResponse, MivaVikLimits>> {
    private final MivaVikModule module;

    public MivaVikLimitsResponseMapperFactory(MivaVikModule module) {
        this.module = module;
    }

    public static MivaVikLimitsResponseMapperFactory create(MivaVikModule module) {
        return new MivaVikLimitsResponseMapperFactory(module);
    }

    public static Mapper<GetMivaVikResponse, MivaVikLimits> provide(MivaVikModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLimitsMapper());
    }

    @Override
    public Mapper<GetMivaVikResponse, MivaVikLimits> get() {
        return provide(module);
    }
}
