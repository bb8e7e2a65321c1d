/*
 * Supplies the feedback topics as an Observable from the repository, logging each time the stream
 * is requested.
 */
package app.factories2

import app.customersupport.CustomerSupportFeedbackTopic
import app.customersupport.CustomerSupportFeedbackTopicRepository
import logging.Logger
import app.usecases.StreamProvider
import io.reactivex.Observable

class QueryCustomerSupportFeedbackTopicsInteractor(
    private val logger: Logger,
    private val customerSupportFeedbackTopicRepository: CustomerSupportFeedbackTopicRepository,
) : StreamProvider<ArrayList<CustomerSupportFeedbackTopic>> {

    override fun getStream(): Observable<ArrayList<CustomerSupportFeedbackTopic>> {
        logger.log("QueryCustomerSupportFeedbackTopicsInteractor", "getStream()")
        // Each emission is copied into a new ArrayList, so subscribers can change their list
        // without touching the repository's collection.
        return customerSupportFeedbackTopicRepository.feedbackTopics.map { ArrayList(it) }
    }

    companion object
}
