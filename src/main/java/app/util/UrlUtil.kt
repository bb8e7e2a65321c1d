package app.util

import com.quatato.Services
import java.net.URL
import java.net.URLDecoder

object UrlUtil {
    
    /**
     * A pair without "=" is dropped; "a=" maps a to "". With duplicate keys the last one wins; any
     * decode failure yields null for the whole map.
     */
    fun parseQueryParams(url: URL?): Map<String, String>? {
        return try {
            url?.query?.split("&")
                ?.mapNotNull {
                    val idx = it.indexOf("=")
                    if (idx < 0) null else {
                        // Splits at the first "=", so "a=b=c" gives key a and value "b=c".
                        Pair(it.substring(0, idx), if (it.length > idx + 1) it.substring(idx + 1) else "")
                    }
                }
                ?.map { Pair(URLDecoder.decode(it.first, "UTF-8"), URLDecoder.decode(it.second, "UTF-8")) }
                ?.toMap()
        } catch (e: Exception) {
            // Parsing params from the url failed.
            Services.getLogger().log(UrlConversionError.ERROR_CONVERTING_URL_TO_PROPERTIES, e)
            null
        }
    }

    /**
     * Builds a host-plus-path string with leading and trailing slashes trimmed, e.g. host
     * example.com and path /a/b give "example.com/a/b". Returns null for a null URL, one with
     * neither host nor path, or any exception.
     */
    fun toInteractionString(url: URL?) = try {
        when {
            url == null -> null     // null null
            url.host.isNullOrEmpty() && url.path.isNullOrEmpty() -> null
            url.host.isNullOrEmpty() && url.path.startsWith("/") -> url.path    // null /asdf
            url.host.isNullOrEmpty() && !url.path.startsWith("/") -> "/" + url.path     //null  asdf (??)
            url.host.startsWith("/") && url.path.startsWith("/") -> url.host + url.path    // @ /asdf
            !url.host.startsWith("/") && url.path.startsWith("/") -> "/" + url.host + url.path   // www.example.com /asdf
            url.host.startsWith("/") && url.path.isNullOrEmpty() -> url.host     // @ null
            !url.host.startsWith("/") && url.path.isNullOrEmpty() -> "/" + url.host     // www.example.com null
            else -> "/" + url.host + "/" + url.path    // www.example.com blah
        }?.trim('/')
    } catch (e: Exception) {
        // Failed to convert the url the an interaction string.
        Services.getLogger().log(UrlConversionError.ERROR_CONVERTING_URL_TO_INTERACTION_STRING, e)
        null
    }
}

/** The query parameters of this URL (see [UrlUtil.parseQueryParams]). */
fun URL?.parseQueryParams(): Map<String, String>? = UrlUtil.parseQueryParams(this)

/** This URL as an interaction (see [UrlUtil.toInteractionString]). */
fun URL?.toInteractionString() = UrlUtil.toInteractionString(this)
