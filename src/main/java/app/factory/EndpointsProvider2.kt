/*
 * Chooses between the two endpoint sets from the build flavor.
 */
package app.factory

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig

abstract class EndpointsProvider2 {

    companion object {
        @JvmStatic
        fun selectEndpoints(endpointsForLvProvider: EndpointsProvider,
                                       endpointsForLtProvider: EndpointsProvider):
            EndpointsProvider {

            // Substring match: any flavor name containing the LV flavor name gets the LV set,
            // every other flavor the LT set.
            return if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
                endpointsForLvProvider
            } else {
                endpointsForLtProvider
            }
        }
    }
}
