/*
 * Unit tests of CacheStore over an in-memory Cache. They cover per-key observers, the all-items
 * stream and how errors are routed. They also cover saves that land between the store's read of
 * the dao and its subscription to changes. MemoryDao's landing hook runs once, right after a read
 * or a clear, to place a save at exactly that point.
 */
package app.cache2

import io.reactivex.subjects.BehaviorSubject
import mapper.Mapper
import option.Option
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheStoreTest {

    private data class Plan(val msisdn: String, val name: String)

    private class MemoryDao : Cache<String, Plan> {
        /**
         * LinkedHashMap keeps insertion order, so getMsisdn lists plans in the order they were
         * saved, as the list assertions expect.
         */
        val rows = LinkedHashMap<String, Plan>()
        /** Runs once right after the next read or clear, where a save on another thread could land. */
        var landing: (() -> Unit)? = null
        override fun insert(item: Plan) { rows[item.msisdn] = item }
        override fun insertAll(items: List<Plan>) = items.forEach { insert(it) }
        override fun getById(key: String): Plan? = rows[key].also { land() }
        override fun getMsisdn(): List<Plan> = rows.values.toList().also { land() }
        override fun deleteById(key: String) { rows.remove(key) }
        override fun clear() = rows.clear().also { land() }
        /**
         * The hook is cleared before it runs, so a save inside it that reads again cannot trigger
         * it a second time.
         */
        private fun land() = landing?.also { landing = null }?.invoke()
    }

    private val dao = MemoryDao()

    /**
     * Plans are keyed by msisdn. The subject and the map are new for each test, because JUnit
     * makes a new instance per test.
     */
    private val store = CacheStore(
        Mapper<Plan, String> { it.msisdn },
        dao,
        BehaviorSubject.create<Option<List<Plan>>>(),
        HashMap()
    )

    @Test
    fun keyObserversSeeOnlyTheirKeysUpdates() {
        val first = store.observe("371").test()
        val second = store.observe("372").test()

        store.save(Plan("371", "Basic")).test().assertComplete()
        store.save(Plan("371", "Max")).test().assertComplete()
        store.remove("371").test().assertComplete()

        // The 371 observer sees none first, since nothing is stored, then each save of its key,
        // then none after the remove.
        first.assertValues(
            Option.none(), Option.some(Plan("371", "Basic")), Option.some(Plan("371", "Max")), Option.none()
        )
        // Key 372 never changed, so its observer sees only the initial none.
        second.assertValues(Option.none())
    }

    @Test
    fun allObserversSeeTheListAndErrorsReachOnlyTheKey() {
        val all = store.getAll().test()
        val key = store.observe("371").test()

        store.saveAll(listOf(Plan("371", "Basic"), Plan("372", "Max"))).test().assertComplete()
        // The error goes to the 371 observer only; the all-items observer never errors.
        store.reportError("371", IllegalStateException("offline"))
        store.clear().test().assertComplete()

        all.assertValues(Option.none(), Option.some(listOf(Plan("371", "Basic"), Plan("372", "Max"))), Option.none())
        // The two values are none, then Basic from saveAll. The error then ends that stream, so
        // the clear never reaches it.
        key.assertValueCount(2).assertError(IllegalStateException::class.java)
        // A new observer after the error starts from none and gets no error, so the error is not
        // replayed.
        store.observe("371").test().assertValues(Option.none())
    }

    @Test
    fun aSaveBetweenTheReadAndTheSubscriptionReachesTheObservers() {
        // This save runs inside getById, after the read found nothing and before the observer is
        // attached, and the observer must still get Basic.
        dao.landing = { store.save(Plan("371", "Basic")).subscribe() }
        val key = store.observe("371").test()
        dao.landing = { store.save(Plan("372", "Max")).subscribe() }
        // Here the hook fires inside getMsisdn, and the last list must hold both plans.
        val all = store.getAll().test()

        key.assertValues(Option.none(), Option.some(Plan("371", "Basic")))
        assertEquals(Option.some(listOf(Plan("371", "Basic"), Plan("372", "Max"))), all.values().last())
    }

    @Test
    fun aSaveAfterAClearIsTheLastValueTheObserversGet() {
        store.save(Plan("371", "Basic")).test().assertComplete()
        val key = store.observe("371").test()
        val all = store.getAll().test()

        // The hook fires inside clear(), after the rows are gone, so Max is saved into an
        // otherwise empty dao.
        dao.landing = { store.save(Plan("371", "Max")).subscribe() } // the fetched plan, before the clear has told anyone
        store.clear().test().assertComplete()

        // Max arriving last shows that the clear's notification does not overwrite the later save
        // for either observer.
        assertEquals(Option.some(Plan("371", "Max")), key.values().last())
        assertEquals(Option.some(listOf(Plan("371", "Max"))), all.values().last())
    }
}
