package app.cache2

import io.reactivex.subjects.BehaviorSubject
import mapper.Mapper
import option.Option
import org.junit.Test

class CacheStoreTest {

    private data class Plan(val msisdn: String, val name: String)

    private class MemoryDao : Cache<String, Plan> {
        val rows = LinkedHashMap<String, Plan>()
        override fun insert(item: Plan) { rows[item.msisdn] = item }
        override fun insertAll(items: List<Plan>) = items.forEach { insert(it) }
        override fun getById(key: String): Plan? = rows[key]
        override fun getMsisdn(): List<Plan> = rows.values.toList()
        override fun deleteById(key: String) { rows.remove(key) }
        override fun clear() = rows.clear()
    }

    private val store = CacheStore(
        Mapper<Plan, String> { it.msisdn },
        MemoryDao(),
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

        first.assertValues(
            Option.none(), Option.some(Plan("371", "Basic")), Option.some(Plan("371", "Max")), Option.none()
        )
        second.assertValues(Option.none())
    }

    @Test
    fun allObserversSeeTheListAndErrorsReachOnlyTheKey() {
        val all = store.getAll().test()
        val key = store.observe("371").test()

        store.saveAll(listOf(Plan("371", "Basic"), Plan("372", "Max"))).test().assertComplete()
        store.reportError("371", IllegalStateException("offline"))
        store.clear().test().assertComplete()

        all.assertValues(Option.none(), Option.some(listOf(Plan("371", "Basic"), Plan("372", "Max"))), Option.none())
        key.assertValueCount(2).assertError(IllegalStateException::class.java)
        store.observe("371").test().assertValues(Option.none())
    }
}
