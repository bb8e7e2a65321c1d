package app.faq

import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import customersupport3.FaqRateData
import faqapi.FaqRateRequest
import faqapi.FaqResponse
import io.reactivex.functions.Function
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.faq.GetFaqService
import lv.bite.manabite.network.services.api.customersupport.faq.PostFaqRateService
import option.OptionalValueTransformer
import io.reactivex.schedulers.Schedulers
import option.Option

internal class CustomerSupportFaqRepository(
    private val logger: Logger,
    private val getFaqService: GetFaqService,
    private val customerSupportFaqStore: CustomerSupportFaqStore,
    private val postFaqRateService: PostFaqRateService,
    private val customerSupportFaqMapper: Function<FaqResponse, List<CustomerSupportFaq>>,
    private val networkConnectionUtils: NetworkConnectionUtils,
) {

    /**
     * Prevents a second request from starting while one is already running.
     */
    private var isFaqFetchInFlight: Boolean = false
    /**
     * Once true, shouldFetch no longer triggers a fetch for the life of this repository.
     */
    private var isFaqFetched: Boolean = false

    private fun fetchFaqs(language: String): Completable {
        logger.debug(TAG, "fetchCustomerSupportFaqs()")

        // A fetch already in flight makes this complete immediately, without waiting for that
        // fetch's result.
        if (isFaqFetchInFlight) {
            return Completable.complete()
        }

        isFaqFetchInFlight = true

        val fetchFaqCompletable = getFaqService.getFaqService(language)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.create())
            .toObservable()
            .map(customerSupportFaqMapper)
            .flatMapCompletable { faqs -> applyLanguage(language, faqs) }
            .doOnComplete {
                // Only this callback marks the FAQs as fetched.
                isFaqFetchInFlight = false
                isFaqFetched = true
            }
            .doOnError {
                // Clears the in-flight flag so a later call can start a fetch again.
                isFaqFetchInFlight = false
            }
            .doOnDispose {
                // Clears the in-flight flag here too, so the flag is never left stuck.
                isFaqFetchInFlight = false
            }

        return fetchFaqCompletable
    }

    /**
     * Changes each item in place before storing it, so saved rows carry the requested language.
     */
    private fun applyLanguage(language: String, faqList: List<CustomerSupportFaq>): CompletableSource {
        for (item in faqList) {
            item.language = language
        }
        return customerSupportFaqStore.insertAll(faqList)
    }

    private fun getFaqsOrFetch(
        language: String,
        optionFaqs: Option<List<CustomerSupportFaq>>
    ): ObservableSource<Option<List<CustomerSupportFaq>>> {
        // Fetch when nothing is cached, or when no fetch has succeeded yet and the device is
        // connected.
        return if (optionFaqs.isEmpty || shouldFetch()) {
            fetchFaqs(language).andThen(Observable.just(optionFaqs))
        } else {
            Observable.just(optionFaqs)
        }
    }

    private fun shouldFetch(): Boolean {
        return !isFaqFetched && networkConnectionUtils.isConnected()
    }

    companion object {
        private const val TAG = "CustomerSupportFaqRepository"
    }

    fun getCustomerSupportFaqs(language: String):
            Observable<List<CustomerSupportFaq>> {
        logger.debug(TAG, "getCustomerSupportFaqs()")

        // Every store emission goes through getFaqsOrFetch, so a new emission can trigger a fetch
        // again until isFaqFetched is set.
        return customerSupportFaqStore.observeFaqs(language)
            .flatMap { optionFaqs ->
                getFaqsOrFetch(language, optionFaqs)
            }
            .compose(OptionalValueTransformer.create())
    }

    fun postFaqRate(faqRateData: FaqRateData): Completable {
        logger.debug(TAG, "postFaqRate()")
        val postNetworkErrorTransformer = CompletableApiErrorTransformer.create()
        // The FAQ id and the rate go as separate arguments; only rate2.rate is put in the request
        // body.
        return postFaqRateService.postFaqRateService(
            faqRateData.id,
            FaqRateRequest(faqRateData.rate2.rate)
        ).compose(postNetworkErrorTransformer)
    }

}
