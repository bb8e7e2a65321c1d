/*
 * Holds the expanded view's state: translated texts, a loading flag and block data. It defaults to
 * empty texts, not loading, no device block and no credit action.
 */
package app.credit

import app.feature.module.TranslationsMap

data class VelbeNexExpandedViewData(var texts: TranslationsMap = TranslationsMap(),
                                        var loading: Boolean = false,
                                        var getVisibleExpandedBlocksData: VisibleExpandedBlocksData =
                                            VisibleExpandedBlocksData(false, null)) {

    fun isNotLoading(): Boolean = !loading

    fun isLoading(): Boolean = loading

    /** The blocks to show, under the name the page reads them by. */
    val visibleExpandedBlocksData: VisibleExpandedBlocksData get() = getVisibleExpandedBlocksData

    /**
     * True only when not loading, the devices block is hidden and there is no credit-limit
     * navigation.
     */
    fun shouldShowExpandedLimits(): Boolean = (isNotLoading()
            && !getVisibleExpandedBlocksData.isDevicesOnLeaseVisible()
            && getVisibleExpandedBlocksData.getCreditLimitNavigation() == null)
}
