/*
 * Verifies a banklink transaction during registration. It reads the stored registration payload,
 * sends it with the transaction, personal ID and authorization code to the verification
 * repository, and returns the repository's result. When that result is PERSONAL_ID_FOUND, it first
 * logs the user in and fetches the user before emitting. Registration-step analytics are sent only
 * after that whole chain succeeds, so a failure in the payload, verification, login or user fetch
 * step errors the Single with no analytics.
 */
package banklink

import app.analytics.Navigator
import app.analytics.UserPropertiesManager

import app.register.data.RegisterPayload
import app.register.data.RegisterRepository

import app.register.model.SocialNetwork

import app.registration.di.RegisterVerificationRepository

import app.user2.UserRepository

import app.usecases.SingleUseCase

import authentication.AuthenticationRepository
import authentication.LoginParams

import analytics.events.EmailRegistrationStep2Event
import analytics.events.SocialRegistrationStep2Event

import io.reactivex.Completable
import io.reactivex.Single

import logging.Logger

class VerifyBanklinkInteractor(
    private val logger: Logger,
    private val analyticsUserPropertiesManager: UserPropertiesManager,
    private val analyticsEventHandler: Navigator,
    private val registerRepository: RegisterRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val userRepository: UserRepository,
    private val registerVerificationRepository: RegisterVerificationRepository
) : SingleUseCase<BanklinkVerificationData, BanklinkVerificationResult> {

    override fun fetch(params: BanklinkVerificationData): Single<BanklinkVerificationResult> {
        logger.debug(TAG, "request(), params=$params")
        // The payload must be read first because its payload value is part of the verification
        // request.
        return registerRepository
            .getPayload()
            .flatMap{
                requestVerification(params, it)
            }
    }

    private fun requestVerification(
        params: BanklinkVerificationData,
        registerPayload: RegisterPayload
    ): Single<BanklinkVerificationResult> {
        return registerVerificationRepository
            .verifyBanklink(
                registerPayload.payload,
                params.transaction,
                params.personalId,
                params.authorizationCode
            )
            .flatMap {
                loadAuthenticationIfPersonalIdFound(params, it)
            }
            .doOnSuccess {
                // Runs after the login step has emitted, for found and not-found results alike,
                // using the payload read in fetch.
                onVerificationAfterRegister(registerPayload, it)
            }
    }

    /**
     * Only reorders the arguments for loginIfPersonalIdFound.
     */
    private fun loadAuthenticationIfPersonalIdFound(
        params: BanklinkVerificationData,
        result: BanklinkVerificationResult
    ) = loginIfPersonalIdFound(result, params)

    private fun onVerificationAfterRegister(
        registerPayload: RegisterPayload,
        result: BanklinkVerificationResult
    ) {
        sendAnalytics(registerPayload)
    }

    private fun loginIfPersonalIdFound(
        banklinkVerificationResult: BanklinkVerificationResult,
        banklinkVerificationData: BanklinkVerificationData
    ): Single<BanklinkVerificationResult> {
        logger.debug(
            TAG,
            "loginBanklinkUserIfPersonalIdFound(), banklinkVerificationResult=$banklinkVerificationResult, banklinkVerificationData=$banklinkVerificationData"
        )
        // Login and then user fetch run only for PERSONAL_ID_FOUND; any other result gets an
        // already-complete Completable, so neither repository is called.
        val completable =
            if (banklinkVerificationResult === BanklinkVerificationResult.PERSONAL_ID_FOUND) {
                // Login reuses the same authorization code, transaction and personal ID that were
                // just verified.
                val loginParams =
                    LoginParams(
                        authorizationCode = banklinkVerificationData
                            .authorizationCode,
                        banklinkTransaction = banklinkVerificationData
                            .transaction,
                        personalId = banklinkVerificationData
                            .personalId
                    )
                authenticationRepository
                    .loginBanklinkUser(loginParams)
                    .andThen(
                        userRepository
                            .fetchUser()
                    )
            } else
                Completable.complete()
        // Emits the verification result unchanged once the completable finishes; a login or fetch
        // error replaces it with that error.
        return completable
            .andThen(
                Single.just(
                    banklinkVerificationResult
                )
            )
    }

    private fun sendAnalytics(registerPayload: RegisterPayload) {
        logger.debug(TAG, "sendAnalytics(), registerPayload=$registerPayload")
        // Social network NONE produces an email registration event and any other value a social
        // one; both record BANKLINK as the verification type.
        val event =
            if (registerPayload.socialNetwork === SocialNetwork.NONE)
                EmailRegistrationStep2Event(EmailRegistrationStep2Event.VerificationType.BANKLINK)
            else
                SocialRegistrationStep2Event(SocialRegistrationStep2Event.VerificationType.BANKLINK)
        analyticsEventHandler.setTarget(event)
        // The registration type property is set from the same social network value, NONE included.
        analyticsUserPropertiesManager.setRegistrationType(registerPayload.socialNetwork)
    }


    companion object {

        private const val TAG = "VerifyBanklinkInteractor"

    }
}
