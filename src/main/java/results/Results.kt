package results

/** A call that failed with [value]. */
data class ErrorResult<E : Throwable>(val value: E)

/** A call that gave [value]. */
data class SuccessResult<T>(val value: T)
