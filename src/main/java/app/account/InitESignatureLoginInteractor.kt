/*
 * Implements the ESignatureInitData-to-String single use case by logging the whole params object
 * and returning AuthenticationRepository.initESignatureLogin as it is. ESignatureLoginViewModel
 * treats the emitted String as a code for onESignatureConfirmationSent.
 */
package app.account

import app.register.model.ESignatureInitData
import app.usecases.SingleUseCase
import authentication.AuthenticationRepository
import io.reactivex.Single
import logging.Logger

class InitESignatureLoginInteractor(
    private val logger: Logger,
    private val authenticationRepository: AuthenticationRepository
    ) : SingleUseCase<ESignatureInitData, String> {
    override fun fetch(params: ESignatureInitData): Single<String> {
        logger.debug(TAG, "getSingle(), params=$params")

        return authenticationRepository.initESignatureLogin(params)
    }
    companion object {
        private const val TAG = "InitESignatureLoginInteractor"
    }
}
