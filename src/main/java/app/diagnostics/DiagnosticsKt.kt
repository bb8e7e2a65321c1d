/*
 * Holds format templates for request and result diagnostics, and builds the message for an error
 * that was caught and ignored.
 */
package app.diagnostics

val requestInfoFormat = "Sitekey: %s\nReleaseId: %s\nTID: %s\nBaseRequest: %s"

val resultFormat = "Success: %s\nHTTP Code: %s\nBody: %s"

fun describeIgnoredError(location: String, errorName: String): String = formatIgnoredError(location, errorName)

private fun formatIgnoredError(location: String, errorName: String): String =
        String.format("A(n) %s error occurred and was ignored in %s.", errorName, location)
