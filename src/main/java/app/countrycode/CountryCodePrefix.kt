package app.countrycode

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig

abstract class CountryCodePrefixSelector {
    companion object {
        // Picks the Latvian provider when the build flavor belongs to the LV flavor, otherwise the Lithuanian one
        @JvmStatic
        fun select(countryCodePrefixForLvProvider: CountryCode, countryCodePrefixForLtProvider: CountryCode): CountryCode {
            return if (BuildConfig.FLAVOR.startsWith(BuildFlavor.LV.flavorName)) {
                countryCodePrefixForLvProvider
            } else {
                countryCodePrefixForLtProvider
            }
        }
    }
}
