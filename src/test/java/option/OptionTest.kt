/*
 * Checks that fold, orDefault, map, filter and flatMap take the some or the none branch as
 * expected. Every way of building an Option from null gives none, and get on none throws
 * NoSuchElementException.
 */
package option

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionTest {

    @Test
    fun someAndNoneTakeTheirOwnBranches() {
        val some = Option.some("plan")
        val none = Option.none<String>()

        assertEquals("plan!", some.fold({ "$it!" }, { "empty" }))
        assertEquals("empty", none.fold({ "$it!" }, { "empty" }))
        assertEquals("plan", some.orDefault { "default" })
        assertEquals("default", none.orDefault { "default" })
        assertEquals(Option.some(4), some.map { it.length })
        // filter keeps a value only if the predicate holds, so "plan" failing isEmpty gives none.
        assertTrue(some.filter { it.isEmpty() }.isNone)
        assertTrue(none.flatMap { Option.some(it) }.isEmpty())
        // getUnsafe returns null for none instead of throwing as get does.
        assertNull(OptionUnsafe.getUnsafe(none))
    }

    @Test
    fun nullValuesMakeNone() {
        assertTrue(Option.some<String>(null).isNone)
        assertTrue(Option.ofObj<String>(null).isEmpty)
        // Mapping a value to null turns some into none rather than some holding null.
        assertTrue(Option.some("a").map<String?> { null }.isNone())
        assertFalse(Option.fromNullable<String>(null).isSome)
        assertEquals(Option.none<String>(), Option.empty<String>())
    }

    @Test(expected = NoSuchElementException::class)
    fun getOnNoneThrows() {
        Option.none<String>().get()
    }
}
