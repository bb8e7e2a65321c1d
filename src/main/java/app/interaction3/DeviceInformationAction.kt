/*
 * Defines the actions exchanged by the device-information epic and reducer. Requested starts a
 * fetch, Success or Failure carries its outcome, and UpdateLocation carries a new location for the
 * stored coordinates.
 */
package app.interaction3

import android.location.Location
import deviceinfo.DeviceInformation
import errors.ErrorCode

sealed class DeviceInformationAction {

    object Requested: DeviceInformationAction()
    data class Success(val deviceInformation: DeviceInformation): DeviceInformationAction() {
        override fun toString(): String = "FetchDeviceInformationSuccess(deviceInformation=$deviceInformation)"
    }
    /**
     * Both fields are optional; the epic sets systemCode for a null context and sets both when an
     * exception is thrown.
     */
    data class Failure(val systemCode: ErrorCode? = null, val error: Throwable? = null): DeviceInformationAction() {
        override fun toString(): String = "FetchDeviceInformationFailure(systemCode=$systemCode, error=$error)"
    }
    class UpdateLocation protected constructor(): DeviceInformationAction() {
        var location: Location? = null
            private set

        /**
         * Equality and the hash code depend only on location, so two instances with the same
         * location compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateLocation) return false
            return location == other.location
        }

        override fun hashCode(): Int = location?.hashCode() ?: 0

        override fun toString(): String = "UpdateLocation(location=$location)"
    }
}
