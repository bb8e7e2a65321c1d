/*
 * Holds the additional services screen state: the services, a status message, translated texts and
 * a flag for whether the first services load has ended.
 */
package additionalservices2

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import java.util.LinkedHashMap

data class AdditionalServicesViewData(
    val initialData: AdditionalServicesViewData.InitialData = AdditionalServicesViewData.InitialData(),
    var additionalServices: AdditionalServices = AdditionalServices(LinkedHashMap(), false),
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    data class InitialData(
        var additionalServicesGot: Boolean = false,
    )

    /**
     * Returns true until the view model's services load has answered once, on success or on error.
     */
    fun isAdditionalServicesMissing(): Boolean {
        return !initialData.additionalServicesGot
    }
}
