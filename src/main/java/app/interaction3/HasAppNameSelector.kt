/*
 * True only when device information exists and its app name is not empty.
 */
package app.interaction3

import deviceinfo.DeviceInformation

internal object HasAppNameSelector {

    fun hasAppName(deviceInformation: DeviceInformation?): Boolean {
        return (deviceInformation != null) && deviceInformation.appName.value.length > 0
    }
}
