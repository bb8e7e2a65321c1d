/*
 * Supplies the current e-signature login state by logging the call and returning the repository's
 * Single unchanged, with no added scheduling or error handling.
 */
package app.factories3

import app.esignature.ESignatureAuthorizeRepository
import app.register.model.RegistrationState
import app.usecases.SingleSupplier
import io.reactivex.Single
import logging.Logger

class GetESignatureLoginStateInteractor(
        private val logger: Logger,
        private val eSignatureAuthorizeRepository: ESignatureAuthorizeRepository
) : SingleSupplier<RegistrationState> {

    companion object {
        private const val TAG = "GetESignatureLoginStateInteractor"
    }

    override fun fetch(): Single<RegistrationState> {
        logger.debug(TAG, "getSingle()")
        // Apart from the log, no work happens here, because the repository's Single decides when
        // it runs.
        return eSignatureAuthorizeRepository.getLoginState()
    }
}
