/*
 * Carries the refresh flag for requesting the number summary stream.
 */
package app.msisdn

data class GetPeldeRioParams(val shouldCheckForUpdates : kotlin.Boolean=false)
