package logging2

import errors.ErrorCode

/**
 * The companion implements the interface, so Logger itself serves as a logger that drops every
 * call.
 */
interface Logger {
  /** Logger that discards everything. */
  companion object NoOpLogger : Logger {
    override fun log(
      code: ErrorCode?,
      throwable: Throwable?,
      vararg messageParams: Any?
    ) {
    }

    override fun debug(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    override fun info(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    override fun warn(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    override fun error(
      throwable: Throwable?,
      message: (() -> String)?
    ) {
    }

    /** The SDK's logger: the logging.Logger hub that writes to every registered logger. */
    @JvmStatic
    val DEFAULT: Logger
      get() = logging.Logger
  }

  fun log(
    code: ErrorCode?,
    throwable: Throwable? = null,
    vararg messageParams: Any?
  )

  /**
   * Messages are lambdas, so an implementation can skip building the string for a level it
   * ignores.
   */
  fun debug(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  fun info(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  fun warn(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  fun error(
    throwable: Throwable? = null,
    message: (() -> String)? = null
  )

  // The shorter names the SDK's classes call. Each is one of the calls above.

  /** Logs a code with its message arguments. */
  fun d(code: ErrorCode?, error: Throwable? = null, vararg message: Any?) = log(code, error, *message)

  fun d(code: ErrorCode?) = log(code, null)

  fun logDiagnostic(code: ErrorCode?, error: Throwable? = null, vararg message: Any?) = log(code, error, *message)

  fun logEvent(code: ErrorCode?, error: Throwable? = null, vararg message: Any?) = log(code, error, *message)

  fun logError(code: ErrorCode?, error: Throwable?, vararg message: Any?) = log(code, error, *message)

  fun error(code: ErrorCode?, error: Throwable?) = log(code, error)

  fun debug(code: ErrorCode?) = log(code, null)

  /** Logs a throwable, or a message, as an error. */
  fun b(error: Throwable? = null, message: String? = null) = error(error, message?.let { { it } })

  fun logError(error: Throwable?, message: (() -> String)? = null) = error(error, message)

  fun logError(error: Throwable?) = error(error, null)

  fun logException(error: Throwable?, message: (() -> String)? = null) = error(error, message)

  fun logException(error: Throwable?) = error(error, null)

  fun error(error: Throwable?) = error(error, null)

  /** Logs a code with one message value. */
  fun d(code: ErrorCode?, error: Throwable? = null, message: String) = log(code, error, message)

  /** Logs an error code. */
  fun error(code: ErrorCode?) = log(code, null)

  /** Logs an error message. */
  fun error(error: Throwable? = null, message: String) = error(error) { message }

  /** Logs a message (as [info]). */
  fun logMessage(error: Throwable?, message: (() -> String)?) = info(error, message)

  /** Reports an error (logged as [error]). */
  fun report(error: Throwable?, message: (() -> String)?) = error(error, message)

  fun log(error: Throwable?, message: (() -> String)?) = debug(error, message)
}
