/*
 * Each flag has its own key, so the two change independently; runBlocking holds the caller until
 * the store call completes, and false is passed as the fallback for a key never written.
 */
package optout

import kotlinx.coroutines.runBlocking
import preferences.PreferencesStore

/** The opt-out kept in the SDK's preferences (read and written on the caller's thread). */
var PreferencesStore.optOut: Boolean
    get() = runBlocking { getBoolean("opt_out", false) }
    set(value) = runBlocking { putBoolean("opt_out", value) }

var PreferencesStore.optOutCityCountryDetection: Boolean
    get() = runBlocking { getBoolean("opt_out_city_country_detection", false) }
    set(value) = runBlocking { putBoolean("opt_out_city_country_detection", value) }
