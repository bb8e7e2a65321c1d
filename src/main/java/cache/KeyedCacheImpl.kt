package cache

import app.cache2.Cache
import app.cache2.CacheStore
import io.reactivex.subjects.Subject
import mapper.Mapper
import option.Option

/**
 * The component's name for the keyed cache over a dao: app.cache2.CacheStore, keyed by the given
 * mapper, with the list subject and the per-key subjects it is handed.
 */
class KeyedCacheImpl<Key : Any, Value : Any>(
    keyMapper: Mapper<Value, Key>,
    dao: Cache<Key, Value>,
    allSubject: Subject<Option<List<Value>>>,
    subjectMap: HashMap<Key, Subject<Option<Value>>>
) : CacheStore<Key, Value>(keyMapper, dao, allSubject, subjectMap)
