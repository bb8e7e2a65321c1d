/*
 * Supplies the current e-signature registration state by returning the repository's Single
 * unchanged, adding only a debug log.
 */
package app.esignature.login

import app.register.model.RegistrationState
import app.usecases.SingleSupplier
import authentication.AuthenticationRepository
import io.reactivex.Single
import logging.Logger

internal class GetESignatureLoginStateInteractor(
    private val logger: Logger,
    private val authenticationRepository: AuthenticationRepository
) : SingleSupplier<RegistrationState> {

    override fun fetch(): Single<RegistrationState> {
        // The logged text reads getSingle() even though the method is fetch.
        logger.debug(TAG, "getSingle()")

        return authenticationRepository.get_eSignatureState()
    }

    companion object {
        private const val TAG = "GetESignatureLoginStateInteractor"
    }
}
