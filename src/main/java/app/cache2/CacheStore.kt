/*
 * Writes go to the dao inside Completable.create, so nothing is stored until the Completable is
 * subscribed, and each subscription repeats the write. After writing, the affected keys' subjects
 * and then the list subject are signalled. Reads happen in readAnew, which turns every signal into
 * a fresh dao read.
 */
package app.cache2

import app.cache.KeyedCache
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import option.Option

/**
 * Keyed cache over a dao. Observers of one key get the stored value first, then every change to
 * that key; observers of getAll get the whole list (none while the dao is empty) and its changes.
 * Each value is read from the dao as it is handed on (readAnew); the subjects only tell of a change.
 * subjectMap holds one subject per observed key; it starts empty and is filled as keys are observed.
 */
open class CacheStore<Key : Any, Value : Any>(
    private val keyExtractor: Function<Value, Key>,
    private val dao: Cache<Key, Value>,
    private val allSubject: Subject<Option<List<Value>>>,
    private val subjectMap: HashMap<Key, Subject<Option<Value>>>
) : KeyedCache<Key, Value> {

    /**
     * The key's signal goes before the list signal; emit reaches only keys that already have a
     * subject, since subjectMap[key] is null otherwise.
     */
    override fun save(value: Value): Completable = Completable.create {
        dao.insert(value)
        emit(keyExtractor.apply(value))
        emitAll()
        it.onComplete()
    }

    /**
     * Each value's key is signalled, but the list only once for the whole batch; an empty list
     * stores nothing and still sends one list signal.
     */
    override fun saveAll(values: List<Value>): Completable = Completable.create {
        dao.insertAll(values)
        values.forEach { value -> emit(keyExtractor.apply(value)) }
        emitAll()
        it.onComplete()
    }

    /**
     * defer looks the subject up per subscription, so an observer arriving after reportError gets
     * the fresh subject, not the errored one.
     */
    override fun observe(key: Key): Observable<Option<Value>> =
        Observable.defer { subjectFor(key).readAnew { valueOf(key) } }

    override fun clear(): Completable = Completable.create {
        dao.clear()
        // The subjects are copied under the lock and signalled outside it, so observers run
        // without holding subjectMap and a concurrent observe cannot change the map mid-iteration.
        synchronized(subjectMap) { subjectMap.values.toList() }.forEach { subject -> subject.onNext(Option.none()) }
        emitAll()
        it.onComplete()
    }

    /**
     * Observers of the key get the error; the key's next observer starts on a new subject.
     */
    override fun reportError(id: Key, exception: Throwable) {
        synchronized(subjectMap) { subjectMap.remove(id) }?.onError(exception)
    }

    override fun remove(id: Key): Completable = Completable.create {
        dao.deleteById(id)
        emit(id)
        emitAll()
        it.onComplete()
    }

    override fun removeAll(values: List<Value>): Completable = Completable.create {
        val keys = values.map { value -> keyExtractor.apply(value) }
        // Every key is deleted before any is signalled, so each read made for a signal already
        // sees the whole batch gone.
        keys.forEach { key -> dao.deleteById(key) }
        keys.forEach { key -> emit(key) }
        emitAll()
        it.onComplete()
    }

    override fun getAll(): Observable<Option<List<Value>>> =
        allSubject.serialize().readAnew { allValues() } // the list subject handed in may not be serialized

    /**
     * Reads the dao once these changes are subscribed and again at each change, one read and
     * delivery at a time (merge hands on one at a time), so a save after the subscription is not
     * missed and the last value handed on is the one stored last.
     */
    private fun <T : Any> Observable<out Any>.readAnew(read: () -> T): Observable<T> =
        Observable.merge(this, Observable.just(Unit)).map { read() }

    private fun subjectFor(key: Key): Subject<Option<Value>> = synchronized(subjectMap) {
        subjectMap.getOrPut(key) { PublishSubject.create<Option<Value>>().toSerialized() }
    }

    private fun valueOf(key: Key): Option<Value> = Option.fromNullable(dao.getById(key))

    /**
     * A null and an empty dao result both become none, so getAll never hands on an empty list.
     */
    private fun allValues(): Option<List<Value>> =
        dao.getMsisdn().let { values -> if (values.isNullOrEmpty()) Option.none() else Option.some(values) }

    private fun emit(key: Key) {
        synchronized(subjectMap) { subjectMap[key] }?.onNext(valueOf(key))
    }

    private fun emitAll() {
        allSubject.onNext(allValues())
    }
}
