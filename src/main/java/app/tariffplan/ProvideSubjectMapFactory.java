/*
 * Supplies the map from String key to a per-item subject of optional tariff plans, built by the
 * module's createSubjectMap.
 */
package app.tariffplan;

import java.util.HashMap;

import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;

public final class ProvideSubjectMapFactory implements Factory<HashMap<String, Subject<Option<TariffPlanEntity>>>> {
    private final TariffPlanModule module;

    public ProvideSubjectMapFactory(TariffPlanModule module) {
        super();
        this.module = module;
    }

    public static ProvideSubjectMapFactory create(TariffPlanModule module) {
        return new ProvideSubjectMapFactory(module);
    }

    public static HashMap<String, Subject<Option<TariffPlanEntity>>> provideSubjectMap(TariffPlanModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createSubjectMap());
    }

    /**
     * Calls the module on every get(), so two calls may give two separate maps unless the module
     * itself returns the same one; a null result throws NullPointerException.
     */
    @Override
    public HashMap<String, Subject<Option<TariffPlanEntity>>> get() {
        return provideSubjectMap(this.module);
    }
}
