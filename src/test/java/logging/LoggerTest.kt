/*
 * Checks the global Logger's filtering by level and component, through a recording sink added
 * before each test and removed after it. The levels and components are set back to WARN with ERROR
 * and to ANY after each test.
 */
package logging

import java.util.EnumSet
import errors.Component
import errors.ErrorCode
import errors.ErrorLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class LoggerTest {

    /**
     * The throwable isn't kept, though its text shows up in the message.
     */
    private class Entry(val level: ErrorLevel, val component: Component, val message: String?)

    private val written = ArrayList<Entry>()

    /**
     * Only entries that pass the Logger's filters reach write.
     */
    private val sink = object : Logger.BaseLogger() {
        override fun write(level: ErrorLevel, component: Component, message: String?, throwable: Throwable?) {
            written.add(Entry(level, component, message))
        }
    }

    private class Code(private val level: ErrorLevel, private val component: Component) : ErrorCode {
        override fun getLevel() = level
        override fun getComponent() = component
        /**
         * With 42 and one %d, a logged code reads as number, colon, then the message formatted
         * with the call's arguments.
         */
        override fun getNumber() = 42
        override fun getMessage() = "failed after %d tries"
    }

    @Before
    fun addSink() {
        Logger.addLogger(sink)
    }

    @After
    fun restoreDefaults() {
        Logger.removeLogger(sink)
        Logger.setLevels(EnumSet.of(ErrorLevel.WARN, ErrorLevel.ERROR))
        Logger.setComponents(EnumSet.of(Component.ANY))
    }

    @Test
    fun taggedMessagesPassTheLevelFilter() {
        // Under the default WARN and ERROR levels, debug and log are dropped.
        Logger.debug("Repo", "fetch()")
        Logger.log("Repo", "cached")
        Logger.error(tag = "Repo", message = "fetch failed", throwable = IllegalStateException("offline"))
        Logger.warn("Repo", "stale")

        assertEquals(listOf(ErrorLevel.ERROR, ErrorLevel.WARN), written.map { it.level })
        // A throwable is appended after a newline as its class and message.
        assertTrue(written[0].message!!.startsWith("Repo: fetch failed\njava.lang.IllegalStateException: offline"))
        assertEquals("Repo: stale", written[1].message)
    }

    @Test
    fun oneLevelIsAThresholdAndNoneBlocksAll() {
        // A single level works as a threshold: DEBUG is dropped, INFO and ERROR pass.
        Logger.setLevels(EnumSet.of(ErrorLevel.INFO))
        Logger.d("Repo", "low")
        Logger.i("Repo", "info")
        Logger.e("Repo", "error")
        assertEquals(listOf("Repo: info", "Repo: error"), written.map { it.message })

        // NONE in the set blocks everything, even ERROR.
        Logger.setLevels(EnumSet.of(ErrorLevel.ERROR, ErrorLevel.NONE))
        Logger.error("Repo", "dropped")
        assertEquals(2, written.size)
    }

    @Test
    fun oneComponentAdmitsOnlyItselfAndCodesFormatTheirMessage() {
        // With only CODELESS admitted, the NETWORKING code and the tagged warn are both dropped.
        Logger.setComponents(EnumSet.of(Component.CODELESS))
        Logger.log(Code(ErrorLevel.WARN, Component.CODELESS), null, 3)
        Logger.log(Code(ErrorLevel.WARN, Component.NETWORKING), null, 3)
        Logger.warn("Repo", "any component")

        assertEquals(1, written.size)
        assertEquals(Component.CODELESS, written[0].component)
        assertEquals("42: failed after 3 tries", written[0].message)
    }
}
