/*
 * Exposes memoized selectors for the logging flag, the open flag and the log file, all read from
 * the admin config slice. The boolean selectors fall back to false when the state or slice is
 * null.
 */
package app.adminconfig

import app.matching.Selector
import app.memo.memoize1 as memoizeSelector
import app.memoize.memoize1
import app.state.QuatatoState
import java.io.File

object AdminConfigSelectors {

    private val adminConfigStateSelector = Selector<QuatatoState?, AdminConfigState?> {
        it?.adminConfigState
    }

    private val logFileDirectorySelector = memoizeSelector(adminConfigStateSelector) {
        it?.logFileDirectory
    }

    @JvmField
    val loggingToFileSelector = memoize1(adminConfigStateSelector) {
        it?.isLoggingToFile ?: false
    }

    @JvmField
    val logFileSelector = memoize1(logFileDirectorySelector) {
        File(it?.ifEmpty { null }, "com/quatato/Quatato_log")
    }

    @JvmField
    val adminConfigOpenSelector = memoize1(adminConfigStateSelector) {
        it?.isAdminConfigOpen ?: false
    }

    fun getLoggingToFileSelector() = loggingToFileSelector

    fun getLogFileSelector() = logFileSelector

    fun getAdminConfigOpenSelector() = adminConfigOpenSelector
}
