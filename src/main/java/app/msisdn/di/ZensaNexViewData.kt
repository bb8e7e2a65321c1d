/*
 * Mutable state for the number-selection screen, with separate loading flags for the screen and
 * for the query. Every field has a default, so ZensaNexViewData() is a blank state; texts alone is
 * read-only.
 */
package app.msisdn.di

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn

data class ZensaNexViewData(
    var searchText: String = "",
    var queriedMsisdns: ArrayList<Msisdn> = arrayListOf(),
    var zensaNexLoading: Boolean = false,
    var queryMsisdnsLoading: Boolean = false,

    var generalMessage: StatusMessage = StatusMessage(),

    val texts: TranslationsMap = TranslationsMap(),
) {
    companion object
}
