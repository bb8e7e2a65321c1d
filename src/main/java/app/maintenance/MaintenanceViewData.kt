package app.maintenance

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

/**
 * loading is mutable and changed in place by the view model, which then re-emits the same
 * instance.
 */
data class MaintenanceViewData(
    var loading: Boolean = false,
    val generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    /** The name the binding reads [loading] by. */
    fun isLoading(): Boolean = loading
}
