/*
 * Holds loaded device information, or the error and code from a failed load.
 */
package app.interaction3

import errors.ErrorCode
import deviceinfo.DeviceInformation

data class DeviceInformationState(
  val deviceInformation: DeviceInformation? = null,
  val error: Throwable? = null,
  val errorCode: ErrorCode? = null
)
