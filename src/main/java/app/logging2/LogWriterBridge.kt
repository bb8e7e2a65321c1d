/*
 * Adapts logging.Logger calls onto an app.logging2 Logger by converting the error level and
 * component to this package's level and category.
 */
package app.logging2

import app.bridge.EnumConverters
import errors.Component
import errors.ErrorLevel

class LogWriterBridge(private val logWriter: Logger) : logging.Logger.BaseLogger() {

    override fun write(level: ErrorLevel, component: Component, message: String?, throwable: Throwable?) {
        val logLevel = EnumConverters.convertThirdEnum(level)
        val logCategory = EnumConverters.convertFirstEnum(component)
        // If either conversion yields null, the event is dropped without being written.
        if (logLevel == null || logCategory == null) {
            return
        }
        logWriter.write(logLevel, logCategory, message, throwable)
    }
}
