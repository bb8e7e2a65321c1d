/*
 * Reads one value from the user properties stream and passes its map to the SalesForce manager.
 * Nothing is read or sent until the returned Completable is subscribed.
 */
package app.salesforce

import app.usecases.Interactor
import app.usecases.StreamProvider
import io.reactivex.Completable
import logging.Logger

/**
 * Sends the user's properties to Interaction Studio once (the offers screen asks for it when it
 * shows): the current set of non-empty properties, handed to the SalesForce manager.
 */
class SendUserPropertiesToInteractionStudioInteractor(
    private val logger: Logger,
    private val getUserPropertiesForInteractionStudioInteractor: StreamProvider<UserPropertiesForInteractionStudio>,
    private val salesForceManager: SalesForceManager
) : Interactor {

    override fun request(): Completable {
        // This logs when request() is called, which may come before the subscription does the
        // work.
        logger.debug(TAG, "request()")
        // firstOrError takes only the first value and then disposes the stream. If the stream
        // completes empty, the Completable fails with NoSuchElementException. An exception from
        // the manager inside fromAction also becomes the Completable's error.
        return getUserPropertiesForInteractionStudioInteractor.stream
            .firstOrError()
            .flatMapCompletable { properties ->
                Completable.fromAction { salesForceManager.sendPropertiesToInteractionStudio(properties.asMap()) }
            }
    }

    companion object {
        private const val TAG = "SendUserPropertiesToInteractionStudioInteractor"
    }
}
