/*
 * Supplies the current e-signature registration state by delegating straight to the verification
 * repository and logging each call. The repository's Single is returned unchanged.
 */
package app.factory.network

import app.registration.di.RegisterVerificationRepository
import app.register.model.RegistrationState
import app.usecases.SingleSupplier
import io.reactivex.Single
import logging.Logger

class ESignatureLoginStateInteractor(
    private val logger: Logger,
    private val registerVerificationRepository: RegisterVerificationRepository,
) : SingleSupplier<RegistrationState> {
    override fun fetch(): Single<RegistrationState> {
        logger.debug(TAG, "getSingle()")
        // Nothing is cached or mapped here, so each fetch call goes to the repository again.
        return registerVerificationRepository.getESignatureState()
    }

    companion object {
        private const val TAG = "GetESignatureLoginStateInteractor"
    }
}
