/*
 * Mutable screen state for leased devices: the device list, a loading flag that starts true, and
 * the translations map.
 */
package app.providers

import app.beltanex.BeltaNex
import app.feature.module.TranslationsMap

data class VelbeNexExpandedViewData(
    var devicesOnLease: ArrayList<BeltaNex> = arrayListOf(),
    var loading: Boolean = true,
    val texts: TranslationsMap = TranslationsMap()
){

    /**
     * Returns false for an empty list, whether still loading or loaded with no devices.
     */
    fun hasDevices() = devicesOnLease.size > 0

    val isLoading: Boolean get() = loading

    override fun toString(): String {
        return "VelbeNexDevicesOnLeaseExpandedViewData(" +
                "devicesOnLease=$devicesOnLease, " +
                "loading=$loading, " +
                "texts=${texts})"
    }
}
