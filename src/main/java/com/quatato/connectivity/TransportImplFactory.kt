/*
 * Builds Retrofit clients on the server address taken from the current state, using the shared
 * HTTP client and Gson. The runtime API is the Retrofit interface itself. The design-time API
 * wraps a private Retrofit service in blocking calls that return null on an I/O failure. Every
 * getter builds anew, so a changed address takes effect on the next call.
 */
package com.quatato.connectivity

import app.config.ConfigSelectors
import com.quatato.Services
import com.quatato.android.infrastructure.server.responses.GetAllReleasesResponse
import com.quatato.android.infrastructure.server.responses.InteractionRegionResponse
import com.quatato.android.infrastructure.server.responses.WorkspaceResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.IOException

/**
 * Builds the SDK's server APIs on the server address of the current configuration; null while no
 * address is configured.
 */
object TransportImplFactory {

    @JvmStatic
    fun getRuntimeServiceApi(sdkVersion: Int): OneRuntimeServiceApi? =
        retrofit()?.create(OneRuntimeServiceApi::class.java)

    @JvmStatic
    fun getDesignTimeServiceApi(): OneDesignTimeApi? =
        retrofit()?.create(DesignTimeService::class.java)?.let { service ->
            object : OneDesignTimeApi {
                override fun getWorkspaceId(orgId: String): GenericNetworkResponse<WorkspaceResponse>? {
                    // An I/O failure returns null. An HTTP error still returns a response, with
                    // isSuccessful false and, from Retrofit, a null body.
                    val response = try { service.workspaces(orgId).execute() } catch (e: IOException) { return null }
                    return GenericNetworkResponse(response.isSuccessful, response.body())
                }

                override fun getInteractionContext(siteKey: String): GenericNetworkResponse<InteractionRegionResponse>? {
                    val response = try { service.interactionContext(siteKey).execute() } catch (e: IOException) { return null }
                    return GenericNetworkResponse(response.isSuccessful, response.body())
                }

                override fun getReleases(siteKey: String): GenericNetworkResponse<GetAllReleasesResponse>? {
                    val response = try { service.releases(siteKey).execute() } catch (e: IOException) { return null }
                    return GenericNetworkResponse(response.isSuccessful, response.body())
                }
            }
        }

    @JvmStatic
    fun retrofit(): Retrofit? {
        // The address is read from the state on every call, and a blank one counts as none.
        val uri = ConfigSelectors.getUriString().invoke(Services.getStateSource().state)
        if (uri.isNullOrBlank()) return null
        // Retrofit requires a base URL that ends in a slash, so one is added. An address ending in
        // api becomes api/, and releases then resolves beneath it.
        return Retrofit.Builder()
            .baseUrl(if (uri.endsWith("/")) uri else "$uri/")
            .client(Services.getHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Reachable only through the wrapper in getDesignTimeServiceApi.
     */
    private interface DesignTimeService {
        @GET("workspaces")
        fun workspaces(@Query("orgId") orgId: String): Call<WorkspaceResponse>

        @GET("interactions/context")
        fun interactionContext(@Query("siteKey") siteKey: String): Call<InteractionRegionResponse>

        @GET("releases")
        fun releases(@Query("siteKey") siteKey: String): Call<GetAllReleasesResponse>
    }
}
