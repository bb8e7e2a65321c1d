/*
 * Dagger factory for the limits cache. get reads its four providers in turn and hands them to the
 * module's provideMivaVikLimitsStore: a key mapper, the limits database, a subject for the whole
 * list and a map of per-key subjects. That method joins them into a KeyedCache with String keys.
 * Nothing is kept between calls, so whether two caches share one database or one set of subjects
 * rests on how those providers are scoped.
 */
package mivavik;

import app.cache.KeyedCache;
import app.mivavik.MivaVikLimits;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits.MivaVikLimitsDatabase;
import mapper.Mapper;
import option.Option;

/**
 * The limits cache over its own database and streams.
 */
public final class MivaVikLimitsCacheFactory implements Factory<KeyedCache<String, MivaVikLimits>> {
    private final MivaVikModule module;
    /**
     * Turns one limits entry into a String, the cache's key type.
     */
    private final Provider<Mapper<MivaVikLimits, String>> keyMapperProvider;
    private final Provider<MivaVikLimitsDatabase> databaseProvider;
    private final Provider<Subject<Option<List<MivaVikLimits>>>> allSubjectProvider;
    /**
     * Its String keys match the cache's keys. Each value is a subject for one entry, while the
     * list subject carries all of them.
     */
    private final Provider<HashMap<String, Subject<Option<MivaVikLimits>>>> subjectMapProvider;

    public MivaVikLimitsCacheFactory(MivaVikModule module, Provider<Mapper<MivaVikLimits, String>> keyMapperProvider, Provider<MivaVikLimitsDatabase> databaseProvider, Provider<Subject<Option<List<MivaVikLimits>>>> allSubjectProvider, Provider<HashMap<String, Subject<Option<MivaVikLimits>>>> subjectMapProvider) {
        this.module = module;
        this.keyMapperProvider = keyMapperProvider;
        this.databaseProvider = databaseProvider;
        this.allSubjectProvider = allSubjectProvider;
        this.subjectMapProvider = subjectMapProvider;
    }

    public static MivaVikLimitsCacheFactory create(MivaVikModule module, Provider<Mapper<MivaVikLimits, String>> keyMapperProvider, Provider<MivaVikLimitsDatabase> databaseProvider, Provider<Subject<Option<List<MivaVikLimits>>>> allSubjectProvider, Provider<HashMap<String, Subject<Option<MivaVikLimits>>>> subjectMapProvider) {
        return new MivaVikLimitsCacheFactory(module, keyMapperProvider, databaseProvider, allSubjectProvider, subjectMapProvider);
    }

    public static KeyedCache<String, MivaVikLimits> provide(MivaVikModule module, Mapper<MivaVikLimits, String> keyMapper, MivaVikLimitsDatabase database, Subject<Option<List<MivaVikLimits>>> allSubject, HashMap<String, Subject<Option<MivaVikLimits>>> subjectMap) {
        // A null from the module throws a NullPointerException here, so get never hands out a null
        // cache.
        return Preconditions.checkNotNullFromProvides(module.provideMivaVikLimitsStore(keyMapper, database, allSubject, subjectMap));
    }

    @Override
    public KeyedCache<String, MivaVikLimits> get() {
        return provide(module, keyMapperProvider.get(), databaseProvider.get(), allSubjectProvider.get(), subjectMapProvider.get());
    }
}
