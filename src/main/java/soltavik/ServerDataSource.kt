/*
 * Adapts SoltaVikApi to the DataSource contract for AllowedState keyed by InteractionResult, and
 * supports single lookups only.
 */
package soltavik

import app.diagnostics.DiagnosticEvent
import com.quatato.android.infrastructure.features.interactions.soltavik.SoltaVikApi
import com.quatato.datasource.DataSource
import logging2.Logger

/**
 * Retrieves allowed interactions through [SoltaVikApi]; retrieving all entries is not supported.
 */
internal class ServerDataSource(
    private val api: SoltaVikApi,
    private val logger: Logger
) : DataSource<AllowedState, InteractionResult> {

    override suspend fun retrieveAll(): List<AllowedState> {
        // Logs at debug level and returns an empty list instead of throwing.
        logger.debug(message = { "attempted to invoked ServerDataSource#retrieveAll which is not supported" })
        return emptyList()
    }

    /**
     * Needs a non-blank request uri, context uri and site key value, and a null anywhere counts as
     * blank. For example, a null context takes the else branch, which logs the request tagged
     * ServerDataSource#retrieve and returns null.
     */
    override suspend fun retrieve(request: InteractionResult): AllowedState? =
        if (!request.uri?.toString().isNullOrBlank() &&
            request.context?.uri?.toString().isNullOrBlank().not() &&
            !request.siteKey?.value.isNullOrBlank()
        ) {
            provideIconMapFactory(api, request)
        } else {
            logger.log(DiagnosticEvent.INVALID_KEY_FOR_OPERATION,
                null,
                request,
                this::class.java.simpleName + "#" + this::retrieve.name)
            null
        }
}
