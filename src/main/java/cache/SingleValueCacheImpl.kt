package cache

import app.cache.SingleValueCache
import app.cache2.ValueCache
import io.reactivex.subjects.Subject
import option.Option

/**
 * The component's name for the single-value cache over a dao: app.cache2.ValueCache, publishing
 * what is stored through the given subject.
 */
class SingleValueCacheImpl<Value>(
    dao: app.cache2.SingleValueCache<Value>,
    subject: Subject<Option<Value>>
) : SingleValueCache<Value> by ValueCache(dao, subject)
