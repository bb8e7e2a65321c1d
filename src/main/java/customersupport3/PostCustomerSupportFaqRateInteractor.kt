/*
 * Runs the repository's rate-posting call as a completable use case. It writes one debug log line
 * and hands back the repository's Completable unchanged.
 */
package customersupport3

import app.faq.CustomerSupportFaqRepository
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import logging.Logger

class PostCustomerSupportFaqRateInteractor(
        private val logger: Logger,
        private val customerSupportFaqRepository: CustomerSupportFaqRepository) :
    CompletableUseCase<FaqRateData> {

    override fun execute(params: FaqRateData): Completable {
        logger.debug(LOG_TAG, "request()")

        // The log line is written when execute is called, not when the returned Completable is
        // subscribed to, and no extra error handling is added.
        return customerSupportFaqRepository.postFaqRate(params)
    }

    companion object {

        private const val LOG_TAG = "PostCustomerSupportFaqRateInteractor"
    }
}
