/*
 * setString and setBoolean default to calling putString and putBoolean, so implementers need to
 * supply only the four abstract methods.
 */
package preferences

/**
 * A key-value store of the SDK's settings (one shared-preferences file).
 */
interface PreferencesStore {

    suspend fun getString(key: String, defValue: String): String

    suspend fun getBoolean(key: String, defValue: Boolean): Boolean

    suspend fun putString(key: String, value: String)

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun setString(key: String, value: String) = putString(key, value)

    suspend fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)
}
