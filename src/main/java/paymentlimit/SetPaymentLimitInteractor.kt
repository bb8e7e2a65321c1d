/*
 * Completable use case that logs the settings it receives and hands them to the credit limit
 * repository's save call.
 */
package paymentlimit

import app.creditlimit3.CreditLimitSettings
import app.usecases.CompletableUseCase
import creditlimit3.CreditLimitRepository
import io.reactivex.Completable
import logging.Logger

/**
 * Stores the user's payment (credit) limit settings: auto update and how long the credit check
 * agreement lasts.
 */
class SetPaymentLimitInteractor(
    private val logger: Logger,
    private val creditLimitRepository: CreditLimitRepository
) : CompletableUseCase<CreditLimitSettings> {

    override fun execute(params: CreditLimitSettings): Completable {
        logger.debug("SetPaymentLimitInteractor", "execute(), settings=$params")
        // The repository's Completable is returned as is: completion and errors come from it, and
        // this method adds no mapping or retry.
        return creditLimitRepository.saveCreditLimitSettings(params)
    }
}
