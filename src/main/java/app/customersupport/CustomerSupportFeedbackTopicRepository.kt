/*
 * Serves feedback topics from a keyed cache, filling the cache from the network when needed, and
 * posts feedback through a separate service. Each cache emission is checked: an empty cache, or a
 * cache not yet filled by this instance while the device is online, triggers a fetch. The fetch
 * maps the response and saves all topics, then the cached value read earlier is passed on. The
 * isFetching and hasFetched flags stop overlapping reads from starting a second fetch and stop
 * refetching after one success.
 */
package app.customersupport

import app.cache.KeyedCache
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import feedback.FeedbackRequest
import feedback.FeedbackTopicsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService
import option.OptionalValueTransformer

class CustomerSupportFeedbackTopicRepository constructor(
    private val logger: Logger,
    private val getFeedbackTopicsService: GetFeedbackTopicsService,
    private val customerSupportFeedbackTopicsStore: KeyedCache<String, CustomerSupportFeedbackTopic>,
    private val postFeedbackService: PostFeedbackService,
    private val customerSupportFeedbackTopicMapper: io.reactivex.functions.Function<FeedbackTopicsResponse, List<CustomerSupportFeedbackTopic>>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {

    /**
     * These are plain fields with no synchronization. They are reset in callbacks that run on the
     * computation scheduler.
     */
    private var isFetching = false
    private var hasFetched = false

    val feedbackTopics: Observable<List<CustomerSupportFeedbackTopic>>
        get() {
            logger.debug(TAG, "getCustomerSupportFeedbackTopicsStores()")
            return customerSupportFeedbackTopicsStore.all
                .flatMap { option ->
                    // Load from the network first when the store is empty or no fetch has succeeded yet.
                    if (option.isNone() || isNetworkFetchNeeded()) {
                        fetchFeedbackTopics()
                            .andThen(Observable.just(option))
                    } else {
                        Observable.just(option)
                    }
                }
                .compose(OptionalValueTransformer.create())
        }

    private fun isNetworkFetchNeeded(): Boolean {
        return !hasFetched && networkConnectionUtils.isConnected
    }


    private fun fetchFeedbackTopics(): Completable {
        logger.debug(TAG, "fetchCustomerSupportQuadaLia()")

        return if (!isFetching) {
            isFetching = true

            getFeedbackTopicsService.feedbackTopics
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .compose(SingleApiErrorTransformer.create())
                .toObservable()
                .map(customerSupportFeedbackTopicMapper)
                .flatMapCompletable { customerSupportFeedbackTopicsStore.saveAll(it) }
                .doOnComplete {
                    isFetching = false
                    // Only a completed save marks the data as fetched. Errors and disposal only
                    // reset isFetching, so the next read can try again.
                    hasFetched = true
                }
                .doOnError { isFetching = false }
                .doOnDispose { isFetching = false }
        } else {
            // While a fetch is in progress, a second request completes at once, so that read
            // passes on the current option without waiting.
            Completable.complete()
        }
    }


    fun sendFeedback(feedbackRequest: FeedbackRequest): Completable {
        logger.debug(TAG, "sendFeedback()")

        return postFeedbackService.postFeedbackService(feedbackRequest)
            .compose(CompletableApiErrorTransformer.create())
    }


    companion object {

        private const val TAG = "CustomerSupportFeedbackTopicRepository"
    }
}
