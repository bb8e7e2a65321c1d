package app.injection

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

/**
 * The view model changes these vars in place and then re-posts the same instance.
 */
data class OnBoardingViewData(
    var showFingerprint: Boolean = false,
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    /** The pagers follow the fingerprint mode; the binding hands this flag to updatePagerMode. */
    fun isPagerVisible(): Boolean = showFingerprint

    fun isLoaderVisible(): Boolean = loading

    companion object

}
