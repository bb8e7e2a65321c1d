/*
 * Forwards the app's sends to the SDK: sendAsync calls InteractionSender2 and replaces a null
 * answer, openDeepLink hands the request to JavaInteractionApi, and scope exposes
 * JavaInteractionApi.client as the CoroutineScope.
 */
package app.bridge

import app.response.InteractionResponse
import kotlinx.coroutines.CoroutineScope
import vd.DeepLinkRequest

/** Sends the app's interactions and deep links through the SDK. */
object NavigationHelper {
    /** The scope the SDK's sends run in. */
    @JvmStatic
    fun scope(): CoroutineScope = JavaInteractionApi.client

    /** Sends an interaction; a send that gave no answer is a response with status -1 (not a success). */
    suspend fun sendAsync(throwOnError: Boolean, request: DeepLinkRequest): InteractionResponse =
        InteractionSender2.sendInteraction(throwOnError, request) ?: InteractionResponse(statusCode = -1)

    /** Sends the parameters of a deep link the app was opened with. */
    @JvmStatic
    fun openDeepLink(request: DeepLinkRequest) {
        JavaInteractionApi.sendInteractionAsync(request)
    }

    /**
     * Makes the same call as openDeepLink under another name, with no difference in behaviour.
     */
    @JvmStatic
    fun openDeepLinkLegacy(request: DeepLinkRequest) = openDeepLink(request)
}
