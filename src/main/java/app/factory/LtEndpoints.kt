/*
 * Endpoint set for the LT build, with demo or production hosts picked from the build flavor.
 */
package app.factory

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig

internal class LtEndpoints : EndpointsProvider() {

    /**
     * Bank payment redirect targets; these stay the same for every flavor.
     */
    override val successUrl = "https://selfcare-lt.example/bank/success"
    override val failureUrl = "https://selfcare-lt.example/bank/failure"

    override val apiBaseUrl: String
        get() {
            // The flavor is lowercased before the substring check, so a flavor containing the DEV
            // name in any case selects the demo host.
            return if (BuildConfig.FLAVOR.lowercase().contains(BuildFlavor.DEV.flavorName)) {
                "https://demo-api.operator-lt.example/api/"
            } else {
                "https://sc-api.operator-lt.example/api/"
            }
        }

    override val authBaseUrl: String
        get() {
            return if (BuildConfig.FLAVOR.lowercase().contains(BuildFlavor.DEV.flavorName)) {
                "https://demo-auth.operator-lt.example/"
            } else {
                "https://sc-auth.operator-lt.example/"
            }
        }
}
