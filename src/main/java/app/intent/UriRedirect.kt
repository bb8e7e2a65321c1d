/*
 * Redirects a URI through NavigationHelper when it passes the configured include and exclude
 * filters, and otherwise returns it unchanged. Matching converts the Android Uri into a
 * java.net.URI string and compares that string against literal or pattern filters.
 */
package app.intent

import android.net.Uri
import app.bridge.NavigationHelper
import com.quatato.Services
import filter.UriFilter
import java.net.URI

internal fun redirectUri(uri: Uri?): Uri? {
    return try {
        // A null uri skips filtering and is returned as null.
        if ((uri != null) &&
            matchesFilters(
                uri = uri,
                includeFilters = NavigationHelper.includeFilters(),
                excludeFilters = NavigationHelper.excludeFilters(),
            )
        ) {
            NavigationHelper.redirect(uri)
        } else {
            uri
        }
    } catch (e: Exception) {
        // Any exception, including a malformed URI rejected by the java.net.URI conversion, is
        // logged, and the input is returned without redirection.
        Services.getLogger().logError(e)

        uri
    }
}

private fun matchesFilters(
    uri: Uri,
    includeFilters: Set<UriFilter>,
    excludeFilters: Set<UriFilter>,
) = matchesRules(URI(uri.toString()), includeFilters, excludeFilters)

// Include filters take precedence; with only exclude filters, a match rejects the URI.
private fun matchesRules(
    uri: URI,
    includeFilters: Set<UriFilter>,
    excludeFilters: Set<UriFilter>,
): Boolean {
    val uri2String = uri.toString()

    return when {
        ((excludeFilters.isEmpty()) && (includeFilters.isEmpty())) -> true
        // When include filters exist, the exclude filters are never consulted: with include {a}
        // and exclude {a}, the URI a still matches.
        includeFilters.isNotEmpty() -> matchesPattern(uri2String, includeFilters)
        (excludeFilters.isNotEmpty()) -> !matchesPattern(
            string = uri2String,
            filters = excludeFilters,
        )
        else -> false
    }
}

private fun matchesPattern(string: String, filters: Set<UriFilter>): Boolean {
    return (
        filters
            .any {
                when (it) {
                    is UriFilter.Literal -> it.value.toString() == string
                    is UriFilter.Pattern -> it.value.matches(string)
                }
            }
        )
}
