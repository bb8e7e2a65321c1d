/*
 * Supplies the dependency graph with the shared subject of all tariff plans by delegating to the
 * module's createAllSubject. Each get() calls the module again and nothing is cached here; a null
 * from the module ends in a NullPointerException from checkNotNullFromProvides.
 */
package app.tariffplan;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import option.Option;
import io.reactivex.subjects.Subject;

public final class ProvideAllSubjectFactory implements Factory<Subject<Option<List<TariffPlanEntity>>>> {
    private final TariffPlanModule module;

    public ProvideAllSubjectFactory(TariffPlanModule module) {
        this.module = module;
    }

    public static ProvideAllSubjectFactory create(TariffPlanModule module) {
        return new ProvideAllSubjectFactory(module);
    }

    public static Subject<Option<List<TariffPlanEntity>>> provideAllSubject(TariffPlanModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createAllSubject());
    }

    @Override
    public Subject<Option<List<TariffPlanEntity>>> get() {
        return provideAllSubject(this.module);
    }
}
