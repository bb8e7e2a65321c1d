/*
 * Screen state for the notices view: the list, a loading flag and translated texts, with helpers
 * for binding expressions.
 */
package app.notices

import app.feature.module.TranslationsMap
import app.notice.DashboardPageItem

data class NoticesViewData(
            var notices: List<DashboardPageItem> = mutableListOf(),
            var loading: Boolean = false,
            val texts: TranslationsMap = TranslationsMap(),
) {
    fun isLoading() = loading

    fun hasNoNotices(): Boolean {
        return notices.isEmpty()
    }

    companion object
}
