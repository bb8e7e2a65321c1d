/*
 * Gives the device information's app name, or an empty string when it is absent.
 */
package app.interaction3

import deviceinfo.DeviceInformation

internal object AppNameSelector: (DeviceInformation?) -> String {

    override fun invoke(deviceInformation: DeviceInformation?): String {
        return deviceInformation?.appName?.value ?: ""
    }
}
