package app.factories3

import app.esignature.ESignatureAuthorizeRepository
import app.usecases.Interactor
import app.user2.UserRepository
import io.reactivex.Completable
import logging.Logger

class VerifyZenraVanInteractor(
        private val logger: Logger,
        private val eSignatureAuthorizeRepository: ESignatureAuthorizeRepository,
        private val userRepository: UserRepository
) : Interactor {

    companion object {
        private const val TAG = "VerifyZenraVanInteractor"
    }

    override fun request(): Completable {
        logger.debug(TAG, "request()")
        // Returned without subscribing, so the caller decides when it runs and on which scheduler.
        // As on the bank path, the user is fetched after it, so the profile shows the new state.
        return eSignatureAuthorizeRepository.verify().andThen(userRepository.fetchUser())
    }
}
