/*
 * Mutable state for a retail store details view: the selected store, formatted time and distance
 * text alongside raw time, distance and coordinates, loading and visibility flags, a status
 * message and translations.
 */
package app.di.core2

import app.feature.module.TranslationsMap
import app.quadalia.CustomerSupportRetailStore
import app.wiring2.StatusMessage

data class CustomerSupportQuadaLiaDetailsViewData(
    var retailStore: CustomerSupportRetailStore? = null,
    var timeAndDistance: String = "",
    var isLoading: Boolean = false,
    var time: Int = 0,
    var distance: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isCollapsed: Boolean = true,
    var isShowNumber: Boolean = true,
    var isShowBusinessNumber: Boolean = true,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    /** The name the details view model shows its messages under. */
    val statusMessage: StatusMessage
        get() = generalMessage

    companion object
}
