package app.factories.core

import app.banks.BankList
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig

abstract class BankLinksSelector {
    companion object {
        // Picks the Latvian bank links when the build flavor is the LV one, otherwise the Lithuanian ones
        @JvmStatic
        fun selectBankLinksProvider(bankLinksForLvProvider: BankList, bankLinksForLtProvider: BankList): BankList {
            // The LV flavor matches whenever its name occurs anywhere inside the build flavor, so
            // an empty or partial name also selects the Latvian list.
            return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) bankLinksForLvProvider else bankLinksForLtProvider
        }
    }
}
