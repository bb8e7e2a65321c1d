/*
 * Folds device-information actions into QuatatoState's deviceInformationState and returns every
 * other action's state unchanged. Success refreshes the identity fields, UpdateLocation refreshes
 * the coordinates, and Failure records the error. Each branch copies the existing slice when there
 * is one, so fields the action does not touch survive, and it builds a new slice from constructor
 * defaults when there is none.
 */
package app.interaction3

import app.interaction3.DeviceInformationAction.Failure
import app.interaction3.DeviceInformationAction.Requested
import app.interaction3.DeviceInformationAction.Success
import app.interaction3.DeviceInformationAction.UpdateLocation
import app.state.QuatatoState
import deviceinfo.DeviceInformation
import deviceinfo.HorizontalAccuracy
import deviceinfo.LastUpdated
import deviceinfo.Latitude
import deviceinfo.Longitude
import store.Reducer

/**
 * The action is typed Any because the store passes every action through every reducer; the safe
 * cast below skips anything that is not a DeviceInformationAction.
 */
fun reducer(): Reducer<QuatatoState> = Reducer { quatatoState: QuatatoState, action: Any ->

    var result: QuatatoState

    // result starts as the input, so a non-matching action or a Requested action (which exits the
    // let early) returns the same state object.
    result = quatatoState

    (action as? DeviceInformationAction)?.let {

        val deviceInfoState = when(it) {
            // A request leaves the state unchanged
            Requested -> return@let
            is Success -> {
                // With existing information, copy keeps latitude, longitude, accuracy and
                // lastUpdated from earlier UpdateLocation actions; without it, the location fields
                // take DeviceInformation's defaults.
                val updatingDeviceInfo = quatatoState.deviceInformationState?.deviceInformation
                        ?.copy(
                                appName = it.deviceInformation.appName,
                                appVersion = it.deviceInformation.appVersion,
                                osVersion = it.deviceInformation.osVersion,
                                osName = it.deviceInformation.osName,
                                deviceType = it.deviceInformation.deviceType,
                                manufacturer = it.deviceInformation.manufacturer,
                                model = it.deviceInformation.model,
                                locale = it.deviceInformation.locale,
                                ipAddress = it.deviceInformation.ipAddress
                        ) ?: DeviceInformation(
                                appName = it.deviceInformation.appName,
                                appVersion = it.deviceInformation.appVersion,
                                osVersion = it.deviceInformation.osVersion,
                                osName = it.deviceInformation.osName,
                                deviceType = it.deviceInformation.deviceType,
                                manufacturer = it.deviceInformation.manufacturer,
                                model = it.deviceInformation.model,
                                locale = it.deviceInformation.locale,
                                ipAddress = it.deviceInformation.ipAddress
                        )

                // copy keeps any earlier error and errorCode, so a Success after a Failure leaves
                // the old error in place.
                quatatoState.deviceInformationState?.copy(deviceInformation = updatingDeviceInfo)
                        ?: DeviceInformationState(deviceInformation = updatingDeviceInfo)
            }
            is Failure -> quatatoState.deviceInformationState?.copy(error = it.error, errorCode = it.systemCode)
                    ?: DeviceInformationState(error = it.error, errorCode = it.systemCode)

            is UpdateLocation -> {
                // A null location gives all zeros; for example, lastUpdated becomes 0L, and
                // DeviceInfoBuilder then treats the location as never updated and omits the
                // coordinates.
                val newLatitude = it.location?.latitude ?: 0.0
                val newLongitude =  it.location?.longitude ?: 0.0
                // Location reports accuracy as a Float, which is widened to the Double that
                // HorizontalAccuracy takes.
                val newHorizontalAccuracy = it.location?.accuracy?.toDouble() ?: 0.0
                val newLocLastUpdate = it.location?.time ?: 0L
                val currentDeviceInformation = quatatoState.deviceInformationState?.deviceInformation
                // Only the four location fields change, so app, OS and IP data from an earlier
                // Success survive a location update.
                val updatingDeviceInfo = currentDeviceInformation
                        ?.copy(
                                latitude = Latitude(newLatitude),
                                longitude = Longitude(newLongitude),
                                horizontalAccuracy = HorizontalAccuracy(newHorizontalAccuracy),
                                lastUpdated = LastUpdated(newLocLastUpdate)
                        ) ?: DeviceInformation(
                                latitude = Latitude(newLatitude),
                                longitude = Longitude(newLongitude),
                                horizontalAccuracy = HorizontalAccuracy(newHorizontalAccuracy),
                                lastUpdated = LastUpdated(newLocLastUpdate))

                quatatoState.deviceInformationState?.copy(deviceInformation = updatingDeviceInfo)
                        ?: DeviceInformationState(deviceInformation = updatingDeviceInfo)
            }
        }

        // Only the device-information slice is replaced; every other part of QuatatoState is
        // copied over unchanged.
        result = quatatoState.copy(deviceInformationState = deviceInfoState)
    }

    result
}
