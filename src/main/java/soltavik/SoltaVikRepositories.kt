/*
 * RemoteSoltaVik reaches the server through SoltaVikApi, and PreferencesSoltaVik stores each
 * result as Gson JSON under one preferences entry per request key. fetchSoltaVik is the shared
 * request path. An unsuccessful HTTP status becomes a FetchException with the code, while a
 * successful empty body yields null. Both repositories answer retrieveAll with an empty list.
 */
package soltavik

import com.google.gson.Gson
import com.quatato.android.infrastructure.features.interactions.soltavik.SoltaVikApi
import interactions.PathPattern
import logging2.Logger
import preferences.PreferencesStore
import repository.ObservableRepository
import repository.Repository

/** The interactions the server allows for a site, and the version (eTag) they have. */
data class InteractionKey(val soltaVik: List<PathPattern>? = null, val eTag: ETag? = null)

typealias AllowedState = InteractionKey

/** The server's answer to a fetch of the allowed interactions; no items when unchanged. */
data class SoltaVikResponse(val items: List<PathPattern>? = null, val eTag: ETag? = null)

/** Fetches the allowed interactions of [request] from the server, sending the eTag already held. */
internal suspend fun fetchSoltaVik(api: SoltaVikApi, request: InteractionResult): SoltaVikResponse? {
    /**
     * A missing site key or URI is sent as an empty string, while an empty item label and a
     * missing eTag are sent as null.
     */
    val response = api.fetch(
        request.siteKey?.value.orEmpty(),
        request.uri?.toString().orEmpty(),
        request.itemLabel.ifEmpty { null },
        request.eTag?.value
    )
    if (!response.isSuccessful) throw app.fetch.FetchException("HTTP ${response.code()}")
    return response.body()
}

/**
 * This is the same fetch, repackaged as AllowedState with the items and eTag carried over; a null
 * body stays null.
 */
internal suspend fun provideIconMapFactory(api: SoltaVikApi, request: InteractionResult): AllowedState? =
    fetchSoltaVik(api, request)?.let { AllowedState(it.items, it.eTag) }

/** The allowed interactions as the server gives them. */
class RemoteSoltaVik(private val api: SoltaVikApi?, private val logger: Logger) :
    Repository<InteractionKey, InteractionResult> {

    suspend fun fetch(request: InteractionResult): SoltaVikResponse? = api?.let { fetchSoltaVik(it, request) }

    override suspend fun retrieveAll(): List<InteractionKey> = emptyList()

    override suspend fun retrieve(request: InteractionResult): InteractionKey? =
        api?.let { ServerDataSource(it, logger).retrieve(request) }
}

/** The allowed interactions last fetched, kept per site and server in the SDK's preferences. */
class PreferencesSoltaVik(private val preferences: PreferencesStore?, private val logger: Logger) :
    ObservableRepository<InteractionKey, InteractionResult> {

    /**
     * A missing site key or server context becomes the text null inside the key. The server part
     * of the key comes from context.uri, not from the request's own uri.
     */
    private fun key(request: InteractionResult) =
        "soltavik_${request.siteKey?.value}_${request.context?.uri}_${request.itemLabel}"

    override suspend fun retrieveAll(): List<InteractionKey> = emptyList()

    override suspend fun retrieve(request: InteractionResult): InteractionKey {
        val json = preferences?.getString(key(request), "").orEmpty()
        // An absent entry, or absent preferences, gives an empty InteractionKey, never null.
        return if (json.isEmpty()) InteractionKey() else Gson().fromJson(json, InteractionKey::class.java)
    }

    override suspend fun persist(request: InteractionResult, value: InteractionKey) {
        preferences?.putString(key(request), Gson().toJson(value))
    }
}
