/*
 * Mutable screen state for the account picker that MireRenViewModel changes in place and re-posts
 * whole. mireRenLoading covers saving a selection, and queryBillingAccountsLoading covers a slow
 * search.
 */
package mireren

import app.wiring2.StatusMessage
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import app.feature.module.TranslationsMap

data class MireRenViewData(
    var searchText: String = "",
    var queriedBillingAccounts: ArrayList<BillingAccounts.AccountItem> = arrayListOf(),
    var mireRenLoading: Boolean = false,
    var queryBillingAccountsLoading: Boolean = false,
    var updateSelectedBillingAccount: Boolean = true,
    var generalMessage: StatusMessage = StatusMessage(),
    var texts: TranslationsMap = TranslationsMap()
) {

    companion object {

    }
}
