package app.errors

import errors.ErrorCode

/** A known failure, logged by its code with the cause and the values its message is formatted with. */
class LogEventException(val code: ErrorCode, override val cause: Throwable? = null, vararg val args: Any?) :
    Exception(code.message, cause)
