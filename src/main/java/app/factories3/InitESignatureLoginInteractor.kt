/*
 * Starts an e-signature login by passing the phone number and personal code from
 * ESignatureInitData to the repository, then returns its Single code string unchanged.
 */
package app.factories3

import app.esignature.ESignatureAuthorizeRepository
import app.register.model.ESignatureInitData
import app.usecases.SingleUseCase
import io.reactivex.Single
import logging.Logger

class InitESignatureLoginInteractor(
        private val logger: Logger,
        private val eSignatureAuthorizeRepository: ESignatureAuthorizeRepository
) : SingleUseCase<ESignatureInitData, String> {

    companion object {
        private const val TAG = "InitESignatureLoginInteractor"
    }

    override fun fetch(params: ESignatureInitData): Single<String> {
        logger.debug(TAG, "getSingle(), params=$params")
        // In the view model flow, msisdn already carries the dial-code prefix.
        return eSignatureAuthorizeRepository.initLogin(params.msisdn, params.personalCode)
    }
}
