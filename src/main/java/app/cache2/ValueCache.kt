/*
 * Keeps a single value in the dao and mirrors it to subscribers as an Option. Every save or clear
 * writes through the dao, then pushes the freshly loaded value to the subject.
 */
package app.cache2

import option.Option
import io.reactivex.subjects.Subject
import io.reactivex.Completable
import io.reactivex.Observable

class ValueCache<Value> (private val dao: SingleValueCache<Value>, private val subject: Subject<Option<Value>>) : app.cache.SingleValueCache<Value> {

    override fun save(value: Value): Completable {
        return Completable.create {
            dao.store(value)
            // Reloads from the dao rather than reusing value, so observers see exactly what is
            // stored.
            emitCurrent()
            it.onComplete()
        }
    }

    override fun observe(): Observable<Option<Value>> {
        // Deferred so the stored value is read at each subscription; subscribers get it first,
        // then later subject pushes.
        return Observable.defer { subject.startWith(getValue()) }
    }

    override fun clear(): Completable {
        return Completable.create {
            dao.clear()
            emitCurrent()
            it.onComplete()
        }
    }

    override fun onError(throwable: Throwable) {
        subject.onError(throwable)
    }

    // The stored value wrapped in an Option, or none when nothing is stored
    private fun getValue(): Option<Value> = Option.fromNullable(dao.load())

    private fun emitCurrent() {
        subject.onNext(Option.fromNullable(dao.load()))
    }
}
