/*
 * Because it is a fun interface, any lambda taking an ApiErrorException can serve as one.
 */
package app.api

import app.interaction.ApiErrorException

/** Told why an interaction could not be made. */
fun interface ErrorCallback {
    fun onError(error: ApiErrorException)
}
