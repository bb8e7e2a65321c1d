/*
 * Unwraps the device information held in the state slice, passing a null state straight through as
 * null.
 */
package app.interaction3

import deviceinfo.DeviceInformation

internal object DeviceInfoStateSelector: (DeviceInformationState?) -> DeviceInformation? {

    override fun invoke(deviceInformationState: DeviceInformationState?): DeviceInformation? {
        return deviceInformationState?.deviceInformation
    }
}
