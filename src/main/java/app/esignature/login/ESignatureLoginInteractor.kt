/*
 * Performs e-signature login as a single Completable that later callers subscribe to.
 */
package app.esignature.login

import app.usecases.Interactor
import authentication.AuthenticationRepository
import io.reactivex.Completable
import logging.Logger

internal class ESignatureLoginInteractor(
    private val logger: Logger,
    private val authenticationRepository: AuthenticationRepository,
    private val afterLoginInteractor: Interactor
) : Interactor {

    override fun request(): Completable {
        logger.debug(TAG, "request()")

        // afterLoginInteractor.request() is called while the chain is built, but andThen
        // subscribes to it only after loginESignature completes; a login error ends the chain and
        // skips it.
        return authenticationRepository.loginESignature()
            .andThen(afterLoginInteractor.request())
    }

    companion object {
        private const val TAG = "ESignatureLoginInteractor"
    }
}
