/*
 * Mutable screen state for picking a number, with a default for every field: the selection, the
 * account and full lists, search text, queried results with a loading flag, a status message and
 * translated texts.
 */
package zensanex

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import kotlin.Pair

data class ZensaNexViewData(
    var selectedMsisdn: String = "",
    var msisdnsForAccount: ArrayList<Pair<String, String>> = arrayListOf(),
    var allMsisdns: ArrayList<Pair<String, String>> = arrayListOf(),
    var searchText: String = "",
    var queriedMsisdns: ArrayList<Pair<String, String>> = arrayListOf(),
    var queryMsisdnsLoading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
) {
    companion object
}
