/*
 * Converts between the current request, response and error models and their legacy forms. Every
 * mapper accepts null and returns a default object instead of failing: a path with an empty URI,
 * an unconfigured request, an empty InteractionResponse, or error code -1 with "Unknown error.".
 * The extension functions at the end delegate to the top-level mappers.
 */
package app.bridge

import app.interaction.ApiErrorException
import app.interaction.ApiException2
import app.interaction.Interaction
import errors.ErrorCode
import path.InteractionPath as LegacyInteractionPath
import app.model.LegacyRequest
import app.request.DeepLinkRequest
import path.InteractionPath
import app.response.InteractionResponse
import app.response.ResponseErrorException
import app.response.ResponseMapper
import app.response.ResponseParseException
import java.net.URI

/**
 * A null path maps to a path built from URI(""), so callers never receive null.
 */
fun toLegacyUri(interactionPath: InteractionPath?): LegacyInteractionPath {
    return interactionPath?.let {
        LegacyInteractionPath(it.uri)
    } ?: LegacyInteractionPath(URI(""))
}

/**
 * A null request gives whatever a Builder produces with no path or params set.
 */
fun toLegacyRequest(request: DeepLinkRequest?): LegacyRequest {
    return request?.let {
        LegacyRequest.Builder()
            .setPath(toLegacyUri(it.interactionPath))
            .setParams(it.properties)
            .build()
    } ?: LegacyRequest.Builder().build()
}

fun fromLegacyUri(interactionPath: LegacyInteractionPath?): InteractionPath {
    return interactionPath?.uri?.let {
        InteractionPath(it)
    } ?: InteractionPath(URI(""))
}

/**
 * A null exception becomes code -1 with "Unknown error.", so -1 marks an error whose source was
 * missing.
 */
fun toErrorModel(exception: ApiException2?): ResponseErrorException {
    return exception?.let {
        ResponseErrorException(
            it.errorCode,
            it.errorMessage
        )
    } ?: ResponseErrorException(
        -1,
        "Unknown error."
    )
}

/**
 * optimizations feeds two fields: it is mapped through ResponseMapper into a set, where equal
 * points collapse, and copied as a list as it is. Null collections become empty, and a null
 * interaction gives the default InteractionResponse.
 */
fun toInteractionModel(interaction: Interaction?): InteractionResponse {
    return interaction?.let {
        InteractionResponse(
            interactionPath = fromLegacyUri(it.interactionPath),
            transactionId = it.tid,
            optimizationPoints = it.optimizations?.map { opt ->
                ResponseMapper.toOptimizationPoint(opt)
            }?.toSet() ?: emptySet(),
            statusCode = it.statusCode,
            optimizations = it.optimizations?.toList() ?: emptyList(),
            trackers = it.trackers?.toList() ?: emptyList(),
            captures = it.captures?.toList() ?: emptyList(),
            sessionId = it.trace
        )
    } ?: InteractionResponse()
}

fun toFailureModel(exception: ApiErrorException?): ResponseParseException {
    return exception?.let {
        ResponseParseException(
            it.errorCode,
            it.errorMessage
        )
    } ?: ResponseParseException(
        -1,
        "Unknown error."
    )
}

/**
 * A null message becomes "", so the exception always carries a non-null message.
 */
fun ErrorCode.toException(): ResponseParseException {
    return ResponseParseException(
        number,
        message ?: ""
    )
}

// The mappers above as extensions, the form the senders call them in.

@JvmName("toLegacyUriOf")
fun InteractionPath?.toLegacyUri(): LegacyInteractionPath = toLegacyUri(this)

@JvmName("toLegacyRequestOf")
fun DeepLinkRequest?.toLegacyRequest(): LegacyRequest = toLegacyRequest(this)

@JvmName("toErrorModelOf")
fun ApiException2?.toErrorModel(): ResponseErrorException = toErrorModel(this)

@JvmName("toFailureModelOf")
fun ApiErrorException?.toFailureModel(): ResponseParseException = toFailureModel(this)

@JvmName("toInteractionModelOf")
fun Interaction?.toInteractionModel(): InteractionResponse = toInteractionModel(this)
