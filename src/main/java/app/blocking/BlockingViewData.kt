/*
 * Holds the state the blocking screen binds to: initial-load flags, the service list, lock
 * visibility, a status message, a full-version link text and translations. Whether the initial
 * data is ready is worked out from the two flags in InitialData.
 */
package app.blocking

import android.text.SpannableStringBuilder
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class BlockingViewData(
    val initialData: InitialData = InitialData(),
    var blockingServices: List<ServiceBlocking.Service> = ArrayList(),
    var lockVisible: Boolean = false,
    val generalMessage: StatusMessage = StatusMessage(),
    var linkToFullVersionText: SpannableStringBuilder = SpannableStringBuilder(),
    val texts: TranslationsMap = TranslationsMap()
) {
    /** [lockVisible] as the binding reads it. */
    val isLockVisible: Boolean
        get() = lockVisible

    /**
     * True when either flag is false. With the defaults, blockingGot is false, so a new instance
     * reports missing data until that flag is set.
     */
    fun isInitialDataMissing(): Boolean {
        return !initialData.blockingGot || !initialData.putBlockingGot
    }

    fun isInitialDataReady(): Boolean {
        return !isInitialDataMissing()
    }

    data class InitialData(
        var blockingGot: Boolean = false,
        val putBlockingGot: Boolean = true
    )
}
