package app.velbenex

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

/**
 * The view model mutates loading and collapsedBlock in place and reposts the same instance.
 */
data class VelbeNexCollapsedViewData(
        val generalMessage: StatusMessage = StatusMessage(),
        var loading: Boolean = false,
        var collapsedBlock: CollapsedBlock? = null,
        val texts: TranslationsMap = TranslationsMap()
) {


    fun isNotLoading(): Boolean {
        return !loading
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * True only once loading has finished and the function chose NONE.
     */
    fun isCollapsedNone(): Boolean {
        return !loading && collapsedBlock == CollapsedBlock.NONE
    }

    /** The names the collapsed page's binding asks by: the block's frame, the no-leasing message, the loader. */
    fun isShowContainer() = isNotLoading()
    fun isShowLeasingEmptyView() = isCollapsedNone()
    fun isShowLoader() = isLoading()

    companion object
}
