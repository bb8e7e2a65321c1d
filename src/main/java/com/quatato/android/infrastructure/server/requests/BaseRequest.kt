/*
 * Holds a request's fixed URL, plus a device block and a timestamp that are both null until
 * assigned.
 */
package com.quatato.android.infrastructure.server.requests

import com.quatato.android.infrastructure.server.entitys.DeviceInfo

/**
 * A request to the SDK's server: where it goes and the device block and time it carries.
 */
class BaseRequest(val url: String) {
    var deviceInfo: DeviceInfo? = null
    var timestamp: Long? = null
}
