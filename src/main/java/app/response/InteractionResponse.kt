/*
 * ResponseMapper forwards to this package's extension functions, which accept nullable receivers
 * because they are called on nullable arguments.
 */
package app.response

/** The SDK's answer to an interaction, under the name the bridge uses. */
typealias InteractionResponse = OneResponse

/** The mappers of this package for callers that qualify them with ResponseMapper. */
object ResponseMapper {
    fun toBaseResponse(response: OneResponse?) = response.toBaseResponse()

    /**
     * The parameter is fully qualified here, so no import is needed for the Optimizations type.
     */
    fun toOptimizationPoint(optimization: com.quatato.android.infrastructure.server.entitys.Optimizations?) =
        optimization.toOptimizationPoint()
}
