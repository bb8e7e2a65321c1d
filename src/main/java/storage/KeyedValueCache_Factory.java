/*
 * Builds a CacheStore, returned as a KeyedCache, from a key function, a backing Cache, a
 * whole-list subject and a map of per-key subjects. The four providers are held from construction
 * and read on every get(), so each call makes a separate store. newInstance builds a store
 * directly from parts already in hand, and one factory class serves any Key and Value pair.
 */
package storage;

import java.util.HashMap;
import java.util.List;

import app.cache.KeyedCache;
import app.cache2.Cache;
import app.cache2.CacheStore;

import option.Option;

import dagger.internal.Factory;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

/**
 * Builds a keyed cache over a database source: the key mapper gives each value its key, the source
 * stores the values, the list subject streams all of them and the map holds one stream per key.
 */
public final class KeyedValueCache_Factory<Key, Value> implements Factory<KeyedCache<Key, Value>> {
    private final Provider<? extends Function<Value, Key>> keyMapperProvider;
    private final Provider<? extends Cache<Key, Value>> sourceProvider;
    /**
     * RxJava 2 subjects cannot emit null, so Option is how an absent list, or an absent value in
     * the map's subjects, travels through them.
     */
    private final Provider<? extends Subject<Option<List<Value>>>> listSubjectProvider;
    /**
     * If this provider is scoped, every store this factory builds shares one map of per-key
     * subjects; if not, each store gets its own map.
     */
    private final Provider<? extends HashMap<Key, Subject<Option<Value>>>> subjectMapProvider;

    public KeyedValueCache_Factory(Provider<? extends Function<Value, Key>> keyMapperProvider,
            Provider<? extends Cache<Key, Value>> sourceProvider,
            Provider<? extends Subject<Option<List<Value>>>> listSubjectProvider,
            Provider<? extends HashMap<Key, Subject<Option<Value>>>> subjectMapProvider) {
        this.keyMapperProvider = keyMapperProvider;
        this.sourceProvider = sourceProvider;
        this.listSubjectProvider = listSubjectProvider;
        this.subjectMapProvider = subjectMapProvider;
    }

    /**
     * The wildcard bounds accept providers of subtypes, such as one yielding a BehaviorSubject,
     * without casts.
     */
    public static <Key, Value> KeyedValueCache_Factory<Key, Value> create(
            Provider<? extends Function<Value, Key>> keyMapperProvider,
            Provider<? extends Cache<Key, Value>> sourceProvider,
            Provider<? extends Subject<Option<List<Value>>>> listSubjectProvider,
            Provider<? extends HashMap<Key, Subject<Option<Value>>>> subjectMapProvider) {
        return new KeyedValueCache_Factory<Key, Value>(keyMapperProvider, sourceProvider, listSubjectProvider, subjectMapProvider);
    }

    public static <Key, Value> KeyedCache<Key, Value> newInstance(Function<Value, Key> keyMapper,
            Cache<Key, Value> source, Subject<Option<List<Value>>> listSubject,
            HashMap<Key, Subject<Option<Value>>> subjectMap) {
        return new CacheStore<Key, Value>(keyMapper, source, listSubject, subjectMap);
    }

    @Override
    public KeyedCache<Key, Value> get() {
        return newInstance(keyMapperProvider.get(), sourceProvider.get(), listSubjectProvider.get(), subjectMapProvider.get());
    }
}
