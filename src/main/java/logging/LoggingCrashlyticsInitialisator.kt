/*
 * initialize wraps the current default uncaught-exception handler in a CrashHandler and installs
 * it for the whole process.
 */
package logging

/**
 * The app's crash reporting without a crash-reporting service: an uncaught exception is written to
 * the Logger as an error, then handed on to the handler that was installed before.
 */
class LoggingCrashlyticsInitialisator(private val logger: Logger) : CrashlyticsInitialisator {

    override fun initialize() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Returning when a CrashHandler is already installed keeps repeated initialize calls from
        // wrapping it again, which would log every crash more than once.
        if (previous is CrashHandler) return
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(logger, previous))
    }

    private class CrashHandler(
        private val logger: Logger,
        private val previous: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            logger.error("Crashlytics", "uncaught exception on ${thread.name}", throwable)
            // previous is null when no default handler was set before. In that case the crash is
            // only logged and nothing else handles it.
            previous?.uncaughtException(thread, throwable)
        }
    }
}
