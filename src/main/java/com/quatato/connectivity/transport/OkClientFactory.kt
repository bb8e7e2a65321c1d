/*
 * Closes the shared HTTP client's idle pooled connections, so later calls open fresh ones.
 */
package com.quatato.connectivity.transport

import com.quatato.Services

object OkClientFactory {
    /** Drops the SDK client's pooled connections, which a network change may have left dead. */
    @JvmStatic
    fun flushConnectionsPools() = Services.getHttpClient().connectionPool.evictAll()
}
