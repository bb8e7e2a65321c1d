/*
 * Holds the TV services information screen's state and chooses which translated banner texts to
 * show. Each banner getter picks the no-plan key when hasNoTvServices is true, otherwise the
 * regular key, then looks that key up in texts, so the result is a nullable String from the
 * translations map. The screen's binding reads the loading state and the empty-services state
 * through the plain fun accessors.
 */
package app.di.network

import app.feature.module.TranslationsMap
import tvservices.TvServiceProduct
import tvservices.TvServices

internal data class TvServicesInformationViewData(
    var loading: Boolean = false,
    var tvServices: TvServices? = null,
    val texts: TranslationsMap = TranslationsMap()
) {

    val isNotLoading: Boolean
        get() = !loading

    fun isLoading() = loading

    fun hasNoTvServices() = hasNoTvServices

    // Customers without any plan get the "no plan" variant of the banner texts
    val bannerImageLink: String?
        get() = texts[KEY_NO_PLAN_BANNER_IMAGE_LINK.takeIf { hasNoTvServices }
            ?: KEY_BANNER_IMAGE_LINK]
    
    val bannerTitle: String?
        get() = texts[KEY_NO_PLAN_BANNER_TITLE.takeIf { hasNoTvServices }
            ?: KEY_BANNER_TITLE]
    
    val bannerSubtitle: String?
        get() = texts[KEY_NO_PLAN_BANNER_SUBTITLE.takeIf { hasNoTvServices }
            ?: KEY_BANNER_SUBTITLE]
    
    /**
     * Null both before any data arrives and when the product list is empty.
     */
    val firstTvService: TvServiceProduct?
        get() = tvServices?.tvServiceProducts?.firstOrNull()
    
    /**
     * True only when both tvServices and its product list are present and the list is empty. A
     * null tvServices or a null list compares as false, so the regular banner keys are used until
     * services have loaded.
     */
    val hasNoTvServices: Boolean
        get() = tvServices?.tvServiceProducts?.isEmpty() == true

    companion object {
        private const val KEY_NO_PLAN_BANNER_IMAGE_LINK = "tv_services_no_plan_banner_image_link"
        private const val KEY_BANNER_IMAGE_LINK = "tv_services_banner_image_link"
        private const val KEY_NO_PLAN_BANNER_TITLE = "tv_services_no_plan_banner_title"
        private const val KEY_BANNER_TITLE = "tv_services_banner_title"
        private const val KEY_NO_PLAN_BANNER_SUBTITLE = "tv_services_no_plan_banner_subtitle"
        private const val KEY_BANNER_SUBTITLE = "tv_services_banner_subtitle"
    }
}
