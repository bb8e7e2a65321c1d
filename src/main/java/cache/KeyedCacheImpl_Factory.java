/*
 * Supplies KeyedCacheImpl caches for any key and value types. The four providers are stored, and
 * get() asks each one once, in constructor order, passing the key mapper, the dao, the list
 * subject and the map of per-key subjects to the cache's constructor.
 */
package cache;

import app.cache2.Cache;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import mapper.Mapper;
import option.Option;

/**
 * Builds a KeyedCacheImpl from the key mapper, the dao, the list subject and the per-key subjects.
 * Each get() builds a new cache; the component scopes it.
 */
public final class KeyedCacheImpl_Factory<Key, Value> implements InstanceProvider<KeyedCacheImpl<Key, Value>> {
    private final Provider<Mapper<Value, Key>> keyMapperProvider;
    private final Provider<Cache<Key, Value>> daoProvider;
    /**
     * These are kept as providers, so each get() takes whatever instances the bindings yield at
     * that time; a scoped subject or map is shared by every cache built.
     */
    private final Provider<Subject<Option<List<Value>>>> allSubjectProvider;
    private final Provider<HashMap<Key, Subject<Option<Value>>>> subjectMapProvider;

    public KeyedCacheImpl_Factory(Provider<Mapper<Value, Key>> keyMapperProvider,
            Provider<Cache<Key, Value>> daoProvider, Provider<Subject<Option<List<Value>>>> allSubjectProvider,
            Provider<HashMap<Key, Subject<Option<Value>>>> subjectMapProvider) {
        this.keyMapperProvider = keyMapperProvider;
        this.daoProvider = daoProvider;
        this.allSubjectProvider = allSubjectProvider;
        this.subjectMapProvider = subjectMapProvider;
    }

    @Override
    public KeyedCacheImpl<Key, Value> get() {
        return new KeyedCacheImpl<>(keyMapperProvider.get(), daoProvider.get(), allSubjectProvider.get(),
                subjectMapProvider.get());
    }

    /**
     * Key and Value are inferred from the arguments, so callers need not spell them out. The
     * providers are stored without being called.
     */
    public static <Key, Value> KeyedCacheImpl_Factory<Key, Value> create(Provider<Mapper<Value, Key>> keyMapperProvider,
            Provider<Cache<Key, Value>> daoProvider, Provider<Subject<Option<List<Value>>>> allSubjectProvider,
            Provider<HashMap<Key, Subject<Option<Value>>>> subjectMapProvider) {
        return new KeyedCacheImpl_Factory<>(keyMapperProvider, daoProvider, allSubjectProvider, subjectMapProvider);
    }
}
