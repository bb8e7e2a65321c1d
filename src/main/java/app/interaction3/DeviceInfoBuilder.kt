/*
 * Turns the stored device information into the server-side DeviceInfo entity, taking into account
 * whether the app opt-out is being persisted. Identity fields are always copied, while the IP
 * address is copied only when there is no persisted opt-out. The location fields are copied only
 * once a location timestamp exists. Without any device information, it still returns a fresh
 * DeviceInfo and never returns null.
 */
package app.interaction3

import com.quatato.android.infrastructure.server.entitys.DeviceInfo
import deviceinfo.DeviceInformation

internal object DeviceInfoBuilder {

    /**
     * persistAppOptOut comes from persistingOptOutSelector through deviceInfoSelector; when it is
     * true, the IP address is explicitly nulled in both branches.
     */
    fun buildDeviceInfo(deviceInformation: DeviceInformation?, persistAppOptOut: Boolean): DeviceInfo {
        var deviceInfo: DeviceInfo? = null
        if (deviceInformation != null) {
            deviceInfo = DeviceInfo().apply {
                appName = deviceInformation.appName.value
                appVersion = deviceInformation.appVersion.value
                osVersion = deviceInformation.osVersion.value
                osName = deviceInformation.osName.value
                deviceType = deviceInformation.deviceType.value
                manufacturer = deviceInformation.manufacturer.value
                model = deviceInformation.model.value
                locale = deviceInformation.locale.value
                if (persistAppOptOut) {
                    setIpAddress(null)
                }
                else {
                    ipAddress = deviceInformation.ipAddress.value
                }
                // Location is only reported once it has been updated
                if (deviceInformation.lastUpdated.value != 0L) {
                    // A lastUpdated of 0 is what the reducer stores when UpdateLocation has a null
                    // location, so in that case the coordinate fields keep DeviceInfo's defaults.
                    locLatitude = deviceInformation.latitude.value
                    locLongitude = deviceInformation.longitude.value
                    locHorzAccuracy = deviceInformation.horizontalAccuracy.value
                    locLastUpdated = deviceInformation.lastUpdated.value
                }
            }
        }
        // This covers the null-input case, so callers always get a non-null entity, possibly with
        // every field at its default.
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo().apply {
                if (persistAppOptOut) {
                    setIpAddress(null)
                }
            }
        }
        return deviceInfo
    }
}
