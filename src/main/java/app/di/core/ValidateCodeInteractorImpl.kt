/*
 * Backs code validation: execute passes the entered code straight to the repository's validateCode
 * and returns that Completable unchanged, with no checks of its own.
 */
package app.di.core

import app.billing2.BillingAccountsRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class ValidateCodeInteractorImpl (
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository
) : CompletableUseCase<String> {

    override fun execute(params: String): Completable {
        logger.debug( TAG, "request()" )
        return billingAccountsRepository.validateCode(params)
    }

    companion object {
        private const val TAG = "ValidateCodeInteractor"
    }
}
