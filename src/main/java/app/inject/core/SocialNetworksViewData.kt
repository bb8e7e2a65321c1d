/*
 * Holds the mutable state of the social networks screen and turns it into display strings. The
 * ViewModel changes user, loading, generalMessage and the contents of texts in place, then
 * re-posts the same instance. Each getter recomputes from the current user, so the labels follow
 * whichever connections the loaded user has.
 */
package app.inject.core

import app.feature.module.TranslationsMap
import app.user2.User
import app.wiring2.StatusMessage

data class SocialNetworksViewData(
    private val facebookName: String = "",
    private val googleName: String = "",

    var user: User? = null,
    private val facebookStatus: Boolean = false,
    private val googleStatus: Boolean = false,
    var loading: Boolean = false,
    private val socialConnections: ArrayList<User.SocialConnection> = arrayListOf(),
    var generalMessage: StatusMessage = StatusMessage(),

    val texts: TranslationsMap = TranslationsMap()
) {

    /**
     * Connected means a user is loaded and findSocialConnection returns non-null for the exact
     * name "Facebook"; a null user yields false.
     */
    private fun isFacebookConnected(): Boolean {
        return when (user?.findSocialConnection("Facebook")) {
            null -> false
            else -> true
        }
    }

    private fun isGoogleConnected(): Boolean {
        return when (user?.findSocialConnection("Google")) {
            null -> false
            else -> true
        }
    }

    /**
     * For example, when Facebook is connected the title comes from the key
     * "social_network_connected_title"; a key missing from texts gives an empty string rather than
     * null.
     */
    fun getFacebookTitle(): String {
        return if (isFacebookConnected()) {
            texts["social_network_connected_title"] ?: ""
        } else {
            texts["social_settings_facebook_title"] ?: ""
        }
    }

    fun getFacebookButtonLabel(): String {
        return if (isFacebookConnected()) {
            texts["social_networks_disconnect"] ?: ""
        } else {
            texts["social_networks_connect"] ?: ""
        }
    }

    fun getGoogleTitle(): String {
        return if (isGoogleConnected()) {
            texts["social_network_connected_title"] ?: ""
        } else {
            texts["social_settings_google_title"] ?: ""
        }
    }

    fun getGoogleButtonLabel(): String {
        return if (isGoogleConnected()) {
            texts["social_networks_disconnect"] ?: ""
        } else {
            texts["social_networks_connect"] ?: ""
        }
    }

    // The first network is Facebook, the second Google, under the names the binding reads.

    fun getPrimaryText(): String = getFacebookTitle()

    fun getPrimaryButtonText(): String = getFacebookButtonLabel()

    fun getSecondaryText(): String = getGoogleTitle()

    fun getSecondaryButtonText(): String = getGoogleButtonLabel()

    /**
     * Read-only view of loading, which the ViewModel flips through showLoading and hideLoading.
     */
    val isLoading: Boolean
        get() = loading
}
