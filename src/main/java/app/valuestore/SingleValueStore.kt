/*
 * Keeps one value in memory and pushes each change through the given subject. Because observe is
 * deferred, every subscriber first receives the value held at subscription time, followed by each
 * later save or clear. Neither save nor clear changes anything until its Completable is
 * subscribed.
 */
package app.valuestore

import app.cache.SingleValueCache
import option.Option
import io.reactivex.subjects.Subject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class SingleValueStore<Value>(
  private val subject: Subject<Option<Value>>
) : SingleValueCache<Value> {

  private var value: Value? = null

  override fun observe(): Observable<Option<Value>> = Observable
      .defer { subject.startWith(storedValue) }

  override fun save(value: Value): Completable = Completable.create {
    this.value = value
    publishValue()
    it.onComplete()
  }

  override fun clear(): Completable = Completable.create {
    this.value = null
    publishValue()
    it.onComplete()
  }

  override fun onError(throwable: Throwable) = subject.onError(throwable)

  private fun publishValue() {
    subject.onNext(Option.some(value))
  }

  // Current value wrapped in an Option, or none when nothing is stored.
  private val storedValue: Option<Value>
    get() = Maybe
      .fromCallable { value != null }
      .filter { it }
      .map { value }
      .map { Option.some(it) }
      .blockingGet(Option.none())
}
