/*
 * Supplies the mapper that converts a GetTariffPlanResponse into a TariffPlanEntity, delegating to
 * the module's createTariffPlanMapper.
 */
package app.tariffplan;

import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tariffplan.GetTariffPlanResponse;

public final class ProvideTariffPlanMapperFactory implements Factory<Mapper<GetTariffPlanResponse, TariffPlanEntity>> {
    private final TariffPlanModule module;

    public ProvideTariffPlanMapperFactory(TariffPlanModule module) {
        super();
        this.module = module;
    }

    public static ProvideTariffPlanMapperFactory create(TariffPlanModule module) {
        return new ProvideTariffPlanMapperFactory(module);
    }

    public static Mapper<GetTariffPlanResponse, TariffPlanEntity> provideTariffPlanMapper(TariffPlanModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createTariffPlanMapper());
    }

    /**
     * No caching: every get() asks the module anew, and checkNotNullFromProvides turns a null
     * mapper into a NullPointerException.
     */
    @Override
    public Mapper<GetTariffPlanResponse, TariffPlanEntity> get() {
        return provideTariffPlanMapper(this.module);
    }
}
