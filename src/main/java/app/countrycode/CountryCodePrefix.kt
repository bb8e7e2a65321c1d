package app.countrycode

import app.di.BuildFlavor

abstract class CountryCodePrefixSelector {
    companion object {
        // Picks the Latvian provider when the build flavor belongs to the LV flavor, otherwise the Lithuanian one
        @JvmStatic
        fun select(countryCodePrefixForLvProvider: CountryCode, countryCodePrefixForLtProvider: CountryCode): CountryCode {
            // The receiver is the fixed literal "lvProd", so the result depends only on whether
            // BuildFlavor.LV.flavorName is a prefix of it; an empty flavorName would also match.
            return if ("lvProd".startsWith(BuildFlavor.LV.flavorName)) {
                countryCodePrefixForLvProvider
            } else {
                countryCodePrefixForLtProvider
            }
        }
    }
}
