package app.invoice3

import activity.removeSynchronized
import android.text.format.DateUtils
import mapper.Mapper
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import app.invoice2.GetInvoiceDetailsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService
import option.OptionalValueTransformer
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * Invoice details repository
 *
 * This repository is responsible for data fetching and persisting
 * using the network and the entity store.
 * */
class InvoiceDetailsRepository(private val logger: Logger,
                               private val getInvoiceDetailsService: GetInvoiceDetailsService,
                               private val invoiceDetailsEntityStore: KeyedCache<String, InvoiceDetails>,
                               private val invoiceDetailsEntityMapper: Mapper<GetInvoiceDetailsResponse, InvoiceDetails>,
                               private val networkConnectionUtils: NetworkConnectionUtils) {

    /**
     * Holds the ids of fetches in flight so the same document is not requested twice at once.
     * Entries are added unsynchronised but removed through removeSynchronized, so adds and removes
     * should stay on one thread or both be synchronised.
     */
    private var pendingDocumentIds: ArrayList<String> = arrayListOf()


    /**
     * Gets the invoice details.
     *
     * Get invoice details from entity store and if empty or due for a refetch (see [shouldRefetch]),
     * will trigger fetch from api, convert to [InvoiceDetails] and save in db and cache.
     */
    fun getInvoiceDetails2(billingAccount: String, documentId: String): Observable<InvoiceDetails> {
        logger.log(TAG, "getInvoiceDetails()")
        return invoiceDetailsEntityStore.observe(documentId).firstOrError().toObservable()
                .flatMap {
                    // Without a stored entity, or when it is stale, a network fetch runs and the
                    // store is observed only after that fetch completes.
                    if (!it.isNone()) {
                        val entity = it.orDefault { InvoiceDetails() }
                        if (!shouldRefetch(entity, documentId)) {
                            // Fresh enough: the stored entity is served straight from the store
                            // with no network call.
                            return@flatMap invoiceDetailsEntityStore.observe(documentId.toString())
                        }
                    }
                    fetchInvoiceDetails2(billingAccount, documentId)
                            .andThen(invoiceDetailsEntityStore.observe(documentId.toString()))
                }
                .compose(OptionalValueTransformer.create())
    }


    /**
     * Fetch invoice details.
     *
     * Will fetch the invoice details from api and
     * convert to entity and save in db and cache.
     *
     * If it's already pending, completes right away without fetching again.
     */
    private fun fetchInvoiceDetails2(billingAccount: String, documentId: String): Completable {
        logger.log(TAG, "fetchInvoiceDetails(), documentId=$documentId, billingAccount=$billingAccount")

        // A second request for a document already in flight completes at once, and its caller then
        // observes whatever the store emits.
        return if (!pendingDocumentIds.contains(documentId)) {
            pendingDocumentIds.add(documentId)
            getInvoiceDetailsService.getInvoiceDetails(billingAccount, documentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .map(invoiceDetailsEntityMapper)
                    .flatMapCompletable { details ->
                        details.documentId = documentId
                        // The mapped entity gets the requested documentId before saving, because
                        // the store is keyed by documentId.
                        invoiceDetailsEntityStore.save(details)
                    }
                    .doOnComplete { pendingDocumentIds.removeSynchronized(documentId) }
                    .doOnError { pendingDocumentIds.removeSynchronized(documentId) }
                    .doOnDispose { pendingDocumentIds.removeSynchronized(documentId) }
        } else Completable.complete()
    }

    /**
     * Checks if should refetch invoice details.
     *
     * If device is connected to network, the details aren't already being fetched and
     * last fetch was more than a week ago then will refetch.
     */
    private fun shouldRefetch(details: InvoiceDetails, documentId: String): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a lastUpdateTime of 0, the default, always counts as older than a week, so such
        // entities are refetched whenever the other conditions hold.
        val isOlderThanWeek = (currentTimeMillis - details.lastUpdateTime) > DateUtils.WEEK_IN_MILLIS
        // Offline, stale data is still served rather than failing on a fetch that cannot succeed.
        return isOlderThanWeek && !pendingDocumentIds.contains(documentId) && networkConnectionUtils.isConnected()
    }

    companion object {
        private const val TAG = "InvoiceDetailsRepository"
    }
}
