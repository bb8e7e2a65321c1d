package app.util

import app.interaction.ApiErrorException
import app.error.ErrorCode

/**
 * A null message becomes an empty string, so the exception always carries a non-null message.
 */
fun ErrorCode.toErrorInfo() = ApiErrorException(number, message = this.message ?: "")
