package app.tariffplan;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import option.Option;
import reactive.StateStream;

/**
 * Supplies the stream of all tariff plans built by the module.
 */
public final class ProvideAllSubjectFactory implements Factory<StateStream<Option<List<TariffPlanEntity>>>> {
    private final TariffPlanModule module;

    public ProvideAllSubjectFactory(TariffPlanModule module) {
        this.module = module;
    }

    public static ProvideAllSubjectFactory create(TariffPlanModule module) {
        return new ProvideAllSubjectFactory(module);
    }

    /**
     * The module result passes through Preconditions.e before it is returned.
     */
    public static StateStream<Option<List<TariffPlanEntity>>> provideAllSubject(TariffPlanModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createAllSubject());
    }

    @Override
    public StateStream<Option<List<TariffPlanEntity>>> get() {
        return provideAllSubject(this.module);
    }
}
