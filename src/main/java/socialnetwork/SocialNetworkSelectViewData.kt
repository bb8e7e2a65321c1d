/*
 * Mutable view state for choosing a social network: the selection starts as NONE, and every field
 * has a default so a no-argument instance can be created.
 */
package socialnetwork

import android.text.SpannableStringBuilder

import app.register.model.SocialNetwork
import app.feature.module.TranslationsMap

data class SocialNetworkSelectViewData(
    var selectedSocialNetwork: SocialNetwork = SocialNetwork.NONE,
    var title: SpannableStringBuilder = SpannableStringBuilder(),
    val texts: TranslationsMap = TranslationsMap(),
    var googleTitle: String = "",
    var facebookTitle: String = ""
) {
    companion object {
    }
}
