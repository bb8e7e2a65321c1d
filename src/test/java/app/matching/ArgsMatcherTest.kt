/*
 * Pins down equalArgs and equalArgLists. Two nulls never count as equal on their own, yet lists
 * holding null at the same index do match. Lists must agree in length and in order.
 */
package app.matching

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ArgsMatcherTest {

    @Test
    fun nullsNeverMatchAndListsCompareElementWise() {
        assertTrue(equalArgs("a", "a"))
        assertFalse(equalArgs(null, null))
        assertFalse(equalArgs("a", null))
        assertTrue(equalArgLists(listOf(1, null), listOf(1, null)))
        assertFalse(equalArgLists(listOf(1), listOf(1, 2)))
        assertFalse(equalArgLists(listOf(1, 2), listOf(2, 1)))
    }
}
