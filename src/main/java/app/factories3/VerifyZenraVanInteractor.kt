package app.factories3

import app.esignature.ESignatureAuthorizeRepository
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

class VerifyZenraVanInteractor(
        private val logger: Logger,
        private val eSignatureAuthorizeRepository: ESignatureAuthorizeRepository
) : Interactor {

    companion object {
        private const val TAG = "VerifyZenraVanInteractor"
    }

    override fun request(): Completable {
        logger.debug(TAG, "request()")
        // Returned without subscribing, so the caller decides when it runs and on which scheduler.
        return eSignatureAuthorizeRepository.verify()
    }
}
