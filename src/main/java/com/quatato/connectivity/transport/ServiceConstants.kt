/*
 * Keeps the one shared unit in which the SDK's timeout numbers are read.
 */
package com.quatato.connectivity.transport

import java.util.concurrent.TimeUnit

object ServiceConstants {
    /** The unit of the SDK clients' connect and read timeouts. */
    @JvmField
    val TIME_UNIT: TimeUnit = TimeUnit.SECONDS
}
