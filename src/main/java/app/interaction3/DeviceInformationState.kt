package app.interaction3

import app.core.ErrorCode
import app.device.DeviceInformation

/**
 * Holds the last device-information result; any field may be null, and nothing here keeps them
 * exclusive.
 */
data class DeviceInformationState(
  val deviceInformation: DeviceInformation? = null,
  val error: Throwable? = null,
  val errorCode: ErrorCode? = null
)
