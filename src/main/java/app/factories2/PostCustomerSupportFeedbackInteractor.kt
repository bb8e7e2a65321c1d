/*
 * Sends a feedback request through the feedback topic repository as a Completable, logging each
 * call.
 */
package app.factories2

import app.customersupport.CustomerSupportFeedbackTopicRepository
import logging.Logger
import app.usecases.CompletableUseCase
import feedback.FeedbackRequest
import io.reactivex.Completable

class PostCustomerSupportFeedbackInteractor(private val logger: Logger,
    private val customerSupportFeedbackTopicRepository: CustomerSupportFeedbackTopicRepository) :
    CompletableUseCase<FeedbackRequest> {
    override fun execute(params: FeedbackRequest): Completable {
        logger.log("PostCustomerSupportFeedbackInteractor", "getStream()")
        // The log line is written when execute is called, not when the returned Completable is
        // subscribed.
        return customerSupportFeedbackTopicRepository.sendFeedback(params)
    }

    companion object
}
