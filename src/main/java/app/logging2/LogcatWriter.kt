/*
 * Writes log events to Android logcat under one fixed tag. It maps each LogLevel to the matching
 * logcat priority, and ASSERT goes through Log.wtf. NONE returns without writing anything.
 */
package app.logging2

import android.util.Log
import kotlin.math.min

object LogcatWriter : Logger() {
    override fun write(logLevel: LogLevel, component: LogCategory, message: String, e: Throwable?) {
        try {
            val level: Int = when (logLevel) {
                LogLevel.VERBOSE -> Log.VERBOSE
                LogLevel.DEBUG -> Log.DEBUG
                LogLevel.INFO -> Log.INFO
                LogLevel.WARN -> Log.WARN
                LogLevel.ERROR -> Log.ERROR
                LogLevel.ASSERT -> Log.ASSERT
                LogLevel.NONE -> return
            }

            // Handle logs longer than 4000 chars by splitting
            val maxLogSize = 4000
            // Messages under 4000 characters are written whole, even when they contain newlines.
            if (message.length < maxLogSize) {
                if (level == Log.ASSERT) {
                    Log.wtf("Quatato", message)
                } else {
                    Log.println(level, "Quatato", message)
                }
            } else {
                var i = 0
                val length = message.length
                while (i < length) {
                    // Long messages are split at each newline, and any line longer than 4000
                    // characters is split again. For example, a 9000-character line yields chunks
                    // of 4000, 4000 and 1000 characters.
                    var newline = message.indexOf('\n', i)
                    newline = if (newline != -1) newline else length
                    // The do-while writes at least one chunk, so an empty line between two
                    // newlines is logged as an empty string.
                    do {
                        val end = min(newline, i + maxLogSize)
                        val part = message.substring(i, end)
                        if (level == Log.ASSERT) Log.wtf("Quatato", part)
                        else Log.println(level, "Quatato", part)
                        i = end
                    } while (i < newline)
                    // Steps past the newline character itself, which is never written.
                    i++
                }
            }
        } catch (e1: Exception) {
            // Any exception while logging is only printed, so write never throws to its caller.
            e1.printStackTrace()
        }
    }
}
