/*
 * Marks one number as selected by logging the request and passing it to the repository. The
 * repository's Completable is returned unchanged, so its completion and errors reach the caller.
 */
package app.msisdn.di

import app.billing2.BillingAccountsRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class SetMsisdnSelectedInteractor(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
) : CompletableUseCase<String> {

    override fun execute(params: String): Completable {
        logger.log("SetMsisdnSelectedInteractor", "request(), params=$params")
        return billingAccountsRepository.setSelectedMsisdn(params)
    }
}
