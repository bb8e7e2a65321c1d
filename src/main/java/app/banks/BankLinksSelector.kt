/*
 * Chooses the bank list for the build: a flavor containing the LV flavor name gets the LV list,
 * and any other flavor gets LT.
 */
package app.banks

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig

abstract class BankLinksSelector {
    companion object {
        @JvmStatic
        fun selectProvider(
            bankLinksForLvProvider: BankList,
            bankLinksForLtProvider: BankList
        ):BankList {
            return when {
                // This is a substring match, so an unrecognised flavor falls through to the LT
                // list.
                BuildFlavor.LV.flavorName in BuildConfig.FLAVOR -> bankLinksForLvProvider
                else -> bankLinksForLtProvider
            }
        }
    }
}
