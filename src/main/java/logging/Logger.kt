package logging

import java.io.PrintWriter
import java.io.StringWriter
import java.util.EnumSet
import java.util.HashSet
import java.util.MissingFormatArgumentException
import errors.Component
import errors.ErrorCode
import errors.ErrorLevel

object Logger : logging2.Logger {

    /**
     * These defaults are applied again by initialize.
     */
    private var levels: EnumSet<ErrorLevel> = EnumSet.of(ErrorLevel.WARN, ErrorLevel.ERROR)

    private var components: EnumSet<Component> = EnumSet.of(Component.ANY)

    // Default (system) loggers.
    private val defaultLoggers = HashSet<BaseLogger>()

    // Loggers added by the app.
    private val loggers = HashSet<BaseLogger>()


    /* CORE LOGGERS */

    @JvmStatic
    fun addLogger(logger: BaseLogger) = try {
        // Adding logger into app specific loggers.
        synchronized(loggers) {
            // This is a HashSet, so adding the same logger again has no effect and it is not
            // called twice.
            loggers.add(logger)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    @JvmStatic
    fun addDefaultLogger(logger: BaseLogger) = try {
        // Adding logger into system loggers.
        synchronized(defaultLoggers) {
            defaultLoggers.add(logger)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    @JvmStatic
    fun clearDefaultLoggers() = try {
        // Clear system loggers.
        synchronized(defaultLoggers) {
            defaultLoggers.clear()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    /* CONFIGURATION */

    @JvmStatic
    fun getComponents(): EnumSet<Component> = try {
        synchronized(components) {
            // A copy is returned so callers cannot change the live filter. If this fails, the
            // empty set returned makes isLoggable reject every component.
            components.clone()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        EnumSet.noneOf(Component::class.java)
    }

    @JvmStatic
    fun getLevels(): EnumSet<ErrorLevel> = try {
        synchronized(levels) {
            // A copy is returned for the same reason. If this fails, the empty set rejects every
            // level.
            levels.clone()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        EnumSet.noneOf(ErrorLevel::class.java)
    }

    @JvmStatic
    fun removeLogger(logger: BaseLogger) = try {
        synchronized(loggers) {
            // Removing a logger that was never added does nothing.
            loggers.remove(logger)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A helper method to set defaults and the default logger.
    @JvmStatic
    fun initialize(defaultLogger: BaseLogger) {
        // Set the default levels, components and logger
        setLevels(EnumSet.of(ErrorLevel.WARN, ErrorLevel.ERROR))
        setComponents(EnumSet.of(Component.ANY))
        // Earlier default loggers are dropped, so only defaultLogger remains. Loggers added with
        // addLogger are kept.
        clearDefaultLoggers()
        addDefaultLogger(defaultLogger)
    }

    // A utility function to automatically clone the set being passed.
    @JvmStatic
    fun setComponents(componentSet: EnumSet<Component>) = try {
        synchronized(components) {
            // The caller's set is copied, so later changes to it do not alter filtering.
            components = componentSet.clone()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // A utility function to automatically clone the set being passed.
    @JvmStatic
    fun setLevels(levelSet: EnumSet<ErrorLevel>) = try {
        synchronized(levels) {
            // The caller's set is copied, so later changes to it do not alter filtering.
            levels = levelSet.clone()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    /* LOGGING */

    override fun debug(e: Throwable?, message: (() -> String)?) {
            /** The moment, one of the default loggers fails, the other loggers should not fail.
             * This is applicable to log(). */
            try {
                // Send info to all the default loggers.
                for (l in defaultLoggers) {
                    // Log the info using default loggers.
                    try {
                        // Each call has its own catch, so an Exception from one logger does not
                        // stop the rest. An Error escapes to the outer catch and skips the
                        // remaining loggers.
                        l.debug(e, message)
                    } catch (e: Exception) {
                    }
                }
                // Send info to all the callback loggers.
                for (l in loggers) {
                    // Log the info using callback loggers.
                    try {
                        l.debug(e, message)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
    }

    override fun error(e: Throwable?, message: (() -> String)?) {
            try {
                // Send info to all the default loggers.
                for (l in defaultLoggers) {
                    // Log the info using default loggers.
                    try {
                        l.error(e, message)
                    } catch (e: Exception) {
                    }
                }
                // Send info to all the callback loggers.
                for (l in loggers) {
                    // Log the info using callback loggers.
                    try {
                        l.error(e, message)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
    }

    override fun info(e: Throwable?, message: (() -> String)?) {
            try {
                // Send info to all the default loggers.
                for (l in defaultLoggers) {
                    // Log the info using default loggers.
                    try {
                        l.info(e, message)
                    } catch (e: Exception) {
                    }
                }
                // Send info to all the callback loggers.
                for (l in loggers) {
                    // Log the info using callback loggers.
                    try {
                        l.info(e, message)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
    }

    override fun log(code: ErrorCode?, e: Throwable?, vararg messageParams: Any?) {
            try {
                // Send info to all the default loggers.
                for (l in defaultLoggers) {
                    // Log the info using default loggers.
                    try {
                        // Default loggers always receive the entry before the loggers added by the
                        // app.
                        l.log(code, e, *messageParams)
                    } catch (e: Exception) {
                    }
                }
                // Send info to all the callback loggers.
                for (l in loggers) {
                    // Log the info using callback loggers.
                    try {
                        l.log(code, e, *messageParams)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
    }

    override fun warn(e: Throwable?, message: (() -> String)?) {
            try {
                // Send info to all the default loggers.
                for (l in defaultLoggers) {
                    // Log the info using default loggers.
                    try {
                        l.warn(e, message)
                    } catch (e: Exception) {
                    }
                }
                // Send info to all the callback loggers.
                for (l in loggers) {
                    // Log the info using callback loggers.
                    try {
                        l.warn(e, message)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
    }


    /* TAGGED MESSAGES */

    // The app's classes log a message under their tag. Each goes out through the level methods
    // above, so every logger's level and component filter (isLoggable) decides whether it is
    // written; the text reads "tag: message".
    fun debug(tag: String?, message: String?) = debug(null) { "$tag: $message" }

    fun d(tag: String?, message: String?) = debug(tag, message)

    /** The letter some screens log a debug message by. */
    fun b(tag: String?, message: String?) = debug(tag, message)

    fun info(tag: String?, message: String?) = info(null) { "$tag: $message" }

    fun i(tag: String?, message: String?) = info(tag, message)

    @JvmOverloads
    fun log(tag: String?, message: String?, throwable: Throwable? = null) = info(throwable) { "$tag: $message" }

    @JvmOverloads
    fun warn(tag: String?, message: String?, throwable: Throwable? = null) = warn(throwable) { "$tag: $message" }

    @JvmOverloads
    fun error(tag: String?, message: String?, throwable: Throwable? = null) = error(throwable) { "$tag: $message" }

    @JvmOverloads
    fun e(tag: String?, message: String?, throwable: Throwable? = null) = error(tag, message, throwable)


    /**
     * This is the parent class that you have to extend from.
     *
     * Note the `isLoggable` method. You should call it before doing any work for a logging operation that may be
     * skipped.
     *
     * See `write` below.
     */
    abstract class BaseLogger : logging2.Logger {
        /**
         * Formats the log and writes it.
         *
         * @param level Log level.
         * @param component Component that throws the error.
         * @param s0 String to write. Either this or [e] should not be null.
         * @param e Throwable. Either this or [s0] should not be null.
         * @param os Objects to be filled inside [s0].
         */
        private fun formatAndWrite(level: ErrorLevel, component: Component, s0: String?, e: Throwable?, vararg os: Any?) {
            // Only write the log if the log contains a message or a throwable.
            if (s0 == null && e == null) return
            // The check above means a null message here always comes with a throwable. An empty
            // message with no throwable still reaches write as "".
            var s = s0 ?: ""
            var s1 = s
            // If there are no message and throwable exists, only write throwable.
            if (s.isEmpty()) {
                // Throwable string.
                if (e != null) s1 = stackTraceToString(e)
            }
            else {
                // Formatting runs only when parameters are given, so a message containing '%' with
                // no parameters is written as it is.
                if (os.isNotEmpty()) {
                    try {
                        // A missing argument keeps the unformatted template. Other format errors
                        // reach the caller's catch, and then nothing is written.
                        s = String.format(s, *os)
                    } catch (e: MissingFormatArgumentException) {
                    }
                }

                // Example: "101: Timed out after %d ms" with parameter 500 gives "101: Timed out
                // after 500 ms", followed by a newline and the stack trace.
                if (e != null) s1 = "$s\n${stackTraceToString(e)}" else s1 = s
            }

            /* Write The Log */

            write(level, component, s1, e)
        }

        /**
         * Converts a stack trace into a printable string.
         */
        private fun stackTraceToString(e: Throwable): String {
            try {
                StringWriter(256).use { sw ->
                    PrintWriter(sw, false).use { pw ->
                        e.printStackTrace(pw)
                        pw.flush()
                        // Returning inside both use blocks still closes the writers. On failure
                        // the caller gets "".
                        return sw.toString()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        private fun isSupportLoggingEnabled(): Boolean {
            return try {
                // Any value of this system property, even an empty one, makes isLoggable return
                // true whatever the level and component filters say.
                System.getProperty("com.quatato.android.enablesupportlogging") != null
            } catch (e: Throwable) {
                false
            }
        }

        override fun debug(e: Throwable?, message: (() -> String)?) {
            try {
                val level = ErrorLevel.DEBUG
                val compontent = Component.ANY

                // The message lambda is invoked only after isLoggable passes, so building the text
                // costs nothing when the entry is filtered out.
                if (isLoggable(level, compontent)) formatAndWrite(level, compontent, message?.invoke(), e)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        override fun error(e: Throwable?, message: (() -> String)?) {
            try {
                val level = ErrorLevel.ERROR
                val compontent = Component.ANY

                if (isLoggable(level, compontent)) formatAndWrite(level, compontent, message?.invoke(), e)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        override fun info(e: Throwable?, message: (() -> String)?) {
            try {
                val level = ErrorLevel.INFO
                val compontent = Component.ANY

                if (isLoggable(level, compontent)) formatAndWrite(level, compontent, message?.invoke(), e)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * Writes to log (if needed based upon log level and component).
         *
         * It prints message as `<number>: <message>`, formatted with [messageParams].
         *
         * @param code Log code.
         * @param e Throwable if any.
         * @param messageParams Format arguments for the message.
         */
        override fun log(code: ErrorCode?, e: Throwable?, vararg messageParams: Any?) {
            try {
                if (code != null && isLoggable(code.getLevel(), code.getComponent()))
                    // A null code writes nothing. The code supplies the level and component used
                    // for filtering, and its number prefixes the message.
                    formatAndWrite(code.getLevel(), code.getComponent(), "${code.getNumber()}: ${code.getMessage()}", e, *messageParams)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        override fun warn(e: Throwable?, message: (() -> String)?) {
            try {
                val level = ErrorLevel.WARN
                val compontent = Component.ANY

                if (isLoggable(level, compontent)) formatAndWrite(level, compontent, message?.invoke(), e)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        open fun isLoggable(level: ErrorLevel, component: Component): Boolean {
            return try {
                // If levels is empty, means you want no log.
                val levels = getLevels()
                // With exactly one level the set acts as a threshold: {X} admits X and every level
                // declared after it in ErrorLevel. With two or more levels only exact members
                // pass, so the default {WARN, ERROR} is matched by membership. Any set holding
                // NONE, or an empty set, blocks all levels.
                val isLevelOk = levels.size != 0 && if (levels.size != 1) (levels.contains(level) && !levels.contains(ErrorLevel.NONE)) else (level.ordinal >= levels.first().ordinal && levels.first() != ErrorLevel.NONE)
                // If components is empty, means you want no log.
                val components = getComponents()
                // One component alone matches only itself, except ANY, which matches every
                // component. With several, membership is required and NONE blocks everything. An
                // empty set blocks all.
                val isComponentOk = components.size != 0 && if (components.size != 1) (components.contains(component) && !components.contains(Component.NONE)) else (component.ordinal == components.first().ordinal || components.first() == Component.ANY) && components.first() != Component.NONE
                // If both level and components are ok or support logging then return true.
                isLevelOk && isComponentOk || isSupportLoggingEnabled()
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Writes the formatted log.
         *
         * @param level Log level.
         * @param component Component that throws the error.
         * @param message Message.
         * @param throwable Exception object to log stack trace.
         */
        protected abstract fun write(level: ErrorLevel, component: Component, message: String?, throwable: Throwable?)
    }

}
