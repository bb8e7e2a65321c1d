/*
 * Turns an entered number into a verification request: execute fetches the registration payload
 * from RegisterRepository and only then, inside flatMapCompletable, hands the prefixed number and
 * the payload's payload field to RegisterVerificationRepository.
 */
package app.onboarding2

import app.countrycode.CountryCode
import logging.Logger
import app.register.data.RegisterPayload
import app.register.data.RegisterRepository
import app.registration.di.RegisterVerificationRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable

/**
 * Sends the MSISDN, prefixed with the country code, together with the registration payload for verification.
 */
class Profile(
    private val logger: Logger,
    private val registerRepository: RegisterRepository,
    private val registerVerificationRepository: RegisterVerificationRepository,
    private val countryCodePrefixProvider: CountryCode
) : CompletableUseCase<String> {

    companion object {
        private const val TAG = "SendMsisdnVerificationInteractor"
    }

    override fun execute(params: String): Completable {
        logger.debug(TAG, "request(), params=$params")

        // An error from getPayload skips the send and fails the returned Completable.
        return registerRepository
            .getPayload()
            .flatMapCompletable { buildVerificationRequest(params, it) }
    }

    private fun buildVerificationRequest(
        params: String,
        payload: RegisterPayload
    ): Completable {
        // Plain concatenation with no separator: if getCountryCode returned "+44" and params were
        // "7700900123", the sent number would be "+447700900123".
        return registerVerificationRepository.sendMsisdnVerification(
            countryCodePrefixProvider.getCountryCode() + params,
            payload.payload
        )
    }
}
