/*
 * Two fun interfaces, so lambdas can stand for error-code and completion callbacks.
 */
package app.callbacks

import errors.ErrorCode

/** Told the error code of a failure. */
fun interface ErrorCodeCallback {
    fun onError(code: ErrorCode)
}

/** Told that something is done. */
fun interface VoidCallback {
    fun onDone()
}
