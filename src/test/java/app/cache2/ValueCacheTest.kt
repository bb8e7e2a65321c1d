/*
 * Checks that ValueCache.observe emits the saved value and then none, without an error, when a
 * clear lands right after the observer's load. MemoryDao keeps one value in memory and runs its
 * landing hook once, just after a load returns.
 */
package app.cache2

import io.reactivex.subjects.BehaviorSubject
import option.Option
import org.junit.Test

class ValueCacheTest {

    private class MemoryDao : SingleValueCache<String> {
        var value: String? = null
        /** Runs once right after the next load, where a clear on another thread could land. */
        var landing: (() -> Unit)? = null
        override fun store(value: String) { this.value = value }
        /**
         * The hook is set to null before it is invoked, so a load made while it runs won't run it
         * again.
         */
        override fun load(): String? = value.also { landing?.also { landing = null }?.invoke() }
        override fun clear() { value = null }
    }

    @Test
    fun aClearBetweenTwoLoadsLeavesTheObserverWithNoneNotAnError() {
        val dao = MemoryDao()
        val cache = ValueCache(dao, BehaviorSubject.create<Option<String>>())
        cache.save("features").test().assertComplete()
        dao.landing = { cache.clear().subscribe() } // a resume's clear, right after the observer's load

        cache.observe().test().assertNoErrors().assertValues(Option.some("features"), Option.none())
    }
}
