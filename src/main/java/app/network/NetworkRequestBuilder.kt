/*
 * Puts NetworkRequest.Builder behind an interface; create returns the default wrapper, whose add
 * methods forward to one platform builder and return the same instance for chaining.
 */
package app.network

import android.net.NetworkRequest

interface NetworkRequestBuilder{
    fun build(): NetworkRequest
    fun addTransport(transportType: Int): NetworkRequestBuilder
    fun addCapability(capability: Int): NetworkRequestBuilder

    companion object {
        fun create(): NetworkRequestBuilder {
            return NetworkRequestBuilderImpl()
        }

        private class NetworkRequestBuilderImpl : NetworkRequestBuilder {
            /**
             * Each wrapper owns one builder, so build includes every transport and capability
             * added to it so far.
             */
            private val builder = NetworkRequest.Builder()

            override fun build(): NetworkRequest {
                return builder.build()
            }

            override fun addTransport(transportType: Int): NetworkRequestBuilder {
                builder.addTransportType(transportType)
                return this
            }

            override fun addCapability(capability: Int): NetworkRequestBuilder {
                builder.addCapability(capability)
                return this
            }
        }
    }
}
