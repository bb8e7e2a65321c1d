/*
 * Wraps the billing accounts repository as a completable use case: execute logs the given string
 * and returns the Completable from the repository's addMsisdn.
 */
package app.wiring

import app.billing2.BillingAccountsRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class Config(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository
) : CompletableUseCase<String> {
    override fun execute(params: String): Completable {
        logger.debug(TAG, "request(), params=$params")
        return billingAccountsRepository.addMsisdn(params)
    }

    companion object {
        private const val TAG = "AddMsisdnInteractor"
    }
}
