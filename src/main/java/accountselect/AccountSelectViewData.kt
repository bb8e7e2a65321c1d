/*
 * Mutable screen state for the account picker, which AccountSelectViewModel edits in place and
 * reposts. queriedAccounts holds the filtered allAccounts, and queryAccountsLoading marks a slow
 * search.
 */
package accountselect

import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap

data class AccountSelectViewData(
    var selectedAccount: String = "",
    var allAccounts: ArrayList<Pair<String, String>> = arrayListOf(),
    var searchText: String = "",
    var queriedAccounts: ArrayList<Pair<String, String>> = arrayListOf(),
    var queryAccountsLoading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    companion object
}
