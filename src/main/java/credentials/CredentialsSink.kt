/*
 * Stores, reads back and blanks admin sign-in credentials as Gson JSON strings in the preferences
 * store. The key is built from a site key and a host name. Saving takes both of these from the
 * credentials object, while loading and clearing take them from an Entry. Clearing writes an empty
 * string instead of removing the key, and loading treats an empty string the same as no entry.
 */
package credentials

import app.config3.SiteKey
import app.config3.Thinstance
import com.google.gson.Gson
import com.quatato.android.domain.authentication.ClientCredentials
import preferences.PreferencesStore

/** Keeps the admin's sign-in credentials, per site and server, when remember-me is on. */
interface CredentialsSink {
    /**
     * Writes under the site key and host name carried in the credentials, so a later load finds
     * them only through an Entry that resolves to that same pair.
     */
    suspend fun saveCredentials(credentials: ClientCredentials)

    /**
     * Returns null when nothing is stored for the entry.
     */
    suspend fun loadCredentials(entry: Entry): ClientCredentials?

    suspend fun clearCredentials(entry: Entry)

    /** Which site and server the credentials are for. */
    data class Entry(val siteKey: SiteKey, val thinstance: Thinstance)
}

/** The credentials in the SDK's preferences; the key is the site and the server's host. */
class PreferencesCredentialsSink(private val preferences: PreferencesStore) : CredentialsSink {

    /**
     * A null host is written into the key as the text null through the string template, so siteKey
     * abc with no host gives credentials_abc_null.
     */
    private fun key(siteKey: String, host: String?) = "credentials_${siteKey}_$host"

    /**
     * Replaces any earlier value under the same key, and each call creates a new Gson instance.
     */
    override suspend fun saveCredentials(credentials: ClientCredentials) =
        preferences.putString(key(credentials.siteKey, credentials.hostName), Gson().toJson(credentials))

    /**
     * Uses an empty default so that a missing key and a cleared key both reach takeIf and come
     * back as null; any non-empty value is parsed as ClientCredentials JSON.
     */
    override suspend fun loadCredentials(entry: CredentialsSink.Entry): ClientCredentials? =
        preferences.getString(key(entry.siteKey.value, entry.thinstance.uri?.host), "")
            .takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson(it, ClientCredentials::class.java) }

    /**
     * Writes an empty string, which makes the next load for this entry return null.
     */
    override suspend fun clearCredentials(entry: CredentialsSink.Entry) =
        preferences.putString(key(entry.siteKey.value, entry.thinstance.uri?.host), "")
}
