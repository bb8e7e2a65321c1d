/*
 * Provides OkHttp interceptors for SDK calls and a provider of the SoltaVik API. One interceptor
 * redirects each call to an address set in system properties and asks for JSON. The other stamps
 * platform and OS-version headers. Both replace any header of the same name.
 */
package com.quatato.connectivity.transport.retrofitv2

import android.os.Build
import com.quatato.android.infrastructure.features.interactions.soltavik.SoltaVikApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.create
import store.StateProvider
import app.state.QuatatoState
import com.quatato.connectivity.TransportImplFactory

/**
 * The system property that points the SDK's server at another address (for instance the stand-in
 * on this machine, `-Dquatato.url=http://127.0.0.1:8080`): its scheme, host and port replace those
 * of the configured server in every call, and the path stays. Unset, the app's `backend.url` is
 * used the same way; with neither, calls go to the configured server.
 */
const val SERVER_URL_PROPERTY = "quatato.url"

object RequestInterceptorsFactory {
    /** Asks every SDK server call for a JSON answer, sent to the server the setting names. */
    @JvmStatic
    fun getDesignTimeRequestInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        // quatato.url wins over backend.url, and a blank value counts as unset. A value that
        // OkHttp cannot parse as an http or https URL makes toHttpUrl throw, and the call fails.
        val server = (System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getProperty("backend.url")?.takeIf { it.isNotBlank() })?.toHttpUrl()
        // Only the scheme, host and port are swapped, so the path and query reach the other server
        // unchanged.
        val url = server?.let { request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: request.url
        chain.proceed(request.newBuilder().url(url).header("Accept", "application/json").build())
    }
}

/** Tells the SDK's server which platform and OS version the call comes from. */
class OneAddMetaInformationInterceptor : Interceptor {
    /**
     * SDK_INT is the API level as a number, so the header reads like "33".
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-SDK-Platform", "android")
                .header("X-SDK-OS-Version", Build.VERSION.SDK_INT.toString())
                .build()
        )
}

/** Gives the SDK's server APIs that are built on the configured server address. */
interface ServiceInterfaceProvider {
    fun getSoltaVikApi(): SoltaVikApi?
}

class ServiceInterfaceProviderImpl(private val stateSource: StateProvider<QuatatoState>) : ServiceInterfaceProvider {
    /**
     * A new API is built from the current address on each call, and it is null while no address is
     * configured.
     */
    override fun getSoltaVikApi(): SoltaVikApi? = TransportImplFactory.retrofit()?.create<SoltaVikApi>()
}
