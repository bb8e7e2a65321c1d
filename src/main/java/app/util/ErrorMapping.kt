/*
 * Turns an ErrorCode into an ApiErrorException, using an empty message when none is set.
 */
package app.util

import app.interaction.ApiErrorException
import errors.ErrorCode

fun ErrorCode.toErrorInfo() = ApiErrorException(number, errorMessage = this.message ?: "")
