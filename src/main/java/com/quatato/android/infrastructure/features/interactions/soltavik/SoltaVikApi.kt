/*
 * Declares the suspending Retrofit call for a site's allowed interactions and returns the raw
 * Response, whose status and headers stay readable.
 */
package com.quatato.android.infrastructure.features.interactions.soltavik

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import soltavik.SoltaVikResponse

/** The server's list of the interactions a site allows (path patterns), with its version. */
interface SoltaVikApi {
    /**
     * Retrofit leaves out a null release or eTag.
     */
    @GET("interactions/allowed")
    suspend fun fetch(
        @Query("siteKey") siteKey: String,
        @Query("uri") uri: String,
        @Query("release") release: String?,
        @Header("If-None-Match") eTag: String?
    ): Response<SoltaVikResponse>
}
