/*
 * Delegates the state-provider part to the store that Services.getStateProvider returns when the
 * object is built, and keeps the tid, app-install flags and free string values in one
 * shared-preferences file.
 */
package runtime

import android.content.Context
import app.config3.SiteKey
import app.config3.Thinstance
import app.state.QuatatoState
import com.quatato.Services
import interactions.InteractionSource
import interactions.InteractionStorage
import logging2.Logger
import store.StateProvider

/**
 * The SDK's state store (the one [Services.getStateProvider] holds) and its on-device storage, a
 * private shared-preferences file.
 */
class InteractionSourceImpl(context: Context, private val logger: Logger) :
    InteractionSource, InteractionStorage, StateProvider<QuatatoState> by Services.getStateProvider() {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getTid(): String? = prefs.getString(KEY_TID, null)

    override fun setTid(tid: String?) {
        // apply writes asynchronously; a null tid removes the key.
        prefs.edit().putString(KEY_TID, tid).apply()
    }

    override fun saveAppInstallSent(siteKey: String?, host: String?) {
        prefs.edit().putBoolean(appInstallKey(siteKey, host), true).apply()
    }

    /**
     * Matches saveAppInstallSent only when that call got the same site key value and host.
     */
    override fun isAppInstallSent(siteKey: SiteKey?, context: Thinstance?): Boolean =
        prefs.getBoolean(appInstallKey(siteKey?.value, context?.uri?.host), false)

    /**
     * Drops only the tid; clear below also drops the app-install flags and stored strings.
     */
    override fun reset() {
        prefs.edit().remove(KEY_TID).apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }

    override fun getString(key: String): String? = prefs.getString(key, null)

    override fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Nulls print as "null": siteKey "s1" with no host gives app_install_sent_s1_null.
     */
    private fun appInstallKey(siteKey: String?, host: String?) = "app_install_sent_${siteKey}_$host"

    private companion object {
        const val PREFS_NAME = "quatato_interactions"
        const val KEY_TID = "tid"
    }
}
