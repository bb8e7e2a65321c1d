/*
 * Starts e-signature registration verification: fetch hands the msisdn and personal code from
 * ESignatureInitData to the repository and returns its String result as a Single.
 */
package app.esignature.register

import app.registration.di.RegisterVerificationRepository
import app.register.model.ESignatureInitData
import app.usecases.SingleUseCase
import io.reactivex.Single
import logging.Logger

class InitESignatureRegisterVerificationInteractor(
    private val logger: Logger,
    private val registerVerificationRepository: RegisterVerificationRepository
) : SingleUseCase<ESignatureInitData, String> {

    override fun fetch(params: ESignatureInitData): Single<String> {
        // The whole params object, msisdn and personal code included, is written to the debug log
        // through its string form.
        logger.debug(TAG, "getSingle(), params=$params")

        return registerVerificationRepository.initESignatureLogin(params.msisdn, params.personalCode)
    }

    companion object {
        private const val TAG = "InitESignatureRegisterVerificationInteractor"
    }
}
