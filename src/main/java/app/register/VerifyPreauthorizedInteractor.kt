/*
 * Finishes a pending preauthorized registration. It reads the register payload, then verifies its
 * payload string together with two stored hashes through the call chosen by the pending
 * authentication method, and then wipes the stored preauthorization state.
 * AuthenticationRepository is shared state that must hold the hashes and pending type before the
 * returned Completable is subscribed.
 */
package app.register

import authentication.AuthenticationMethod
import authentication.AuthenticationRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import logging.Logger
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.usecases.Interactor
import app.registration.di.RegisterVerificationRepository

class VerifyPreauthorizedInteractor(
    private val logger: Logger,
    private val authenticationRepository: AuthenticationRepository,
    private val registerRepository: RegisterRepository,
    private val registerVerificationRepository: RegisterVerificationRepository
    ) : Interactor {

    /**
     * doOnComplete resets the stored data only after verification completes; on an error the
     * hashes and pending type stay in place.
     */
    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return registerRepository
            .getPayload()
            .map { extractToken(it) }
            .flatMapCompletable { verifyByType(it) }
            .doOnComplete { clearAuthData() }

    }

    private fun extractToken(registerPayload: RegisterPayload): String {
        return registerPayload.payload
    }

    /**
     * Called inside flatMapCompletable, so the hashes and type are read when the payload arrives,
     * not when request() is called.
     */
    private fun verifyByType(payload: String): CompletableSource {
        val hash = authenticationRepository.preauthorizeHash
        val hashSecond = authenticationRepository.preauthorizeHashSecond

        // A null or any other method completes at once without verification, and clearAuthData
        // still runs afterwards.
        return when (authenticationRepository.pendingAuthType) {
            AuthenticationMethod.BANKLINK ->
                registerVerificationRepository.verifyPreauthorizedBanklink(hash, hashSecond, payload)
            AuthenticationMethod.ESIGNATURE ->
                registerVerificationRepository.verifyPreauthorizedESignature(hash, hashSecond, payload)
            else ->
                Completable.complete()
        }
    }

    /**
     * Resets both hashes to empty strings and the pending type to null, so a later request takes
     * the else branch.
     */
    private fun clearAuthData() {
        authenticationRepository.preauthorizeHash = ""
        authenticationRepository.preauthorizeHashSecond = ""
        authenticationRepository.pendingAuthType = null
    }

    companion object {

        private const val TAG = "VerifyPreauthorizedInteractor"
    }
}
