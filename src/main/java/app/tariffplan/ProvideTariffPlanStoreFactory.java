/*
 * Builds the keyed cache of tariff plan entities by handing the module four parts: the key
 * extractor, the Room database, a subject for the full list and a map of per-key subjects. The
 * providers are resolved on every get() and passed straight through to createTariffPlanStore,
 * whose result must be non-null or a NullPointerException is thrown.
 */
package app.tariffplan;

import java.util.HashMap;
import java.util.List;

import mapper.Mapper;
import app.cache.KeyedCache;
import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;

import lv.bite.manabite.data.repositories.tariffplans.TariffPlanDatabase;

public final class ProvideTariffPlanStoreFactory implements Factory<KeyedCache<String, TariffPlanEntity>> {
    private final TariffPlanModule module;
    /**
     * Maps an entity to its String cache key; the same Mapper type that ProvideKeyExtractorFactory
     * supplies.
     */
    private final Provider<Mapper<TariffPlanEntity, String>> keyExtractorProvider;
    private final Provider<TariffPlanDatabase> databaseProvider;
    /**
     * Subject carrying an optional list of all entities, matching ProvideAllSubjectFactory's type.
     */
    private final Provider<Subject<Option<List<TariffPlanEntity>>>> allSubjectProvider;
    /**
     * Per-key subjects, matching the HashMap type from ProvideSubjectMapFactory.
     */
    private final Provider<HashMap<String, Subject<Option<TariffPlanEntity>>>> subjectMapProvider;

    public ProvideTariffPlanStoreFactory(TariffPlanModule module, Provider<Mapper<TariffPlanEntity, String>> keyExtractorProvider, Provider<TariffPlanDatabase> databaseProvider, Provider<Subject<Option<List<TariffPlanEntity>>>> allSubjectProvider, Provider<HashMap<String, Subject<Option<TariffPlanEntity>>>> subjectMapProvider) {
        super();
        this.module = module;
        this.keyExtractorProvider = keyExtractorProvider;
        this.databaseProvider = databaseProvider;
        this.allSubjectProvider = allSubjectProvider;
        this.subjectMapProvider = subjectMapProvider;
    }

    public static ProvideTariffPlanStoreFactory create(TariffPlanModule module, Provider<Mapper<TariffPlanEntity, String>> keyExtractorProvider, Provider<TariffPlanDatabase> databaseProvider, Provider<Subject<Option<List<TariffPlanEntity>>>> allSubjectProvider, Provider<HashMap<String, Subject<Option<TariffPlanEntity>>>> subjectMapProvider) {
        return new ProvideTariffPlanStoreFactory(module, keyExtractorProvider, databaseProvider, allSubjectProvider, subjectMapProvider);
    }

    public static KeyedCache<String, TariffPlanEntity> provideTariffPlanStore(TariffPlanModule instance, Mapper<TariffPlanEntity, String> keyExtractor, TariffPlanDatabase database, Subject<Option<List<TariffPlanEntity>>> allSubject, HashMap<String, Subject<Option<TariffPlanEntity>>> subjectMap) {
        return Preconditions.checkNotNullFromProvides(instance.createTariffPlanStore(keyExtractor, database, allSubject, subjectMap));
    }

    @Override
    public KeyedCache<String, TariffPlanEntity> get() {
        // Resolves the four providers in the order of provideTariffPlanStore's parameters; each
        // call may build a fresh database and fresh subjects unless those providers return shared
        // ones.
        return provideTariffPlanStore(this.module, this.keyExtractorProvider.get(), this.databaseProvider.get(), this.allSubjectProvider.get(), this.subjectMapProvider.get());
    }
}
