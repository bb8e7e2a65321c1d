/*
 * Implements the saved-card repository over four backend services and a single-value cache.
 * fetchCreditCards reads the list, maps it to CreditCardsEntity and saves it into the cache.
 * getCreditCards reads only from that cache. Adding a card and replacing one both send the same
 * success and failure URLs and map the payment-init reply to a PaymentRequest. Every network reply
 * passes through the shared API error transformers before it is mapped.
 */
package creditcards

import app.cache.SingleValueCache
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.factory.EndpointsProvider
import app.payment.model.InitPaymentResponse
import creditcard.AddCreditCardRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService
import mapper.Mapper
import option.OptionalValueTransformer
import payment.repository.PaymentRequest

/**
 * All dependencies come in through the constructor, and the only mutable state is transactionId.
 */
class CreditCardRepositoryImpl(
    private val logger: Logger,
    private val getCreditCardsService: GetCreditCardsService,
    private val deleteCreditCardService: DeleteCreditCardService,
    private val addCreditCardService: AddCreditCardService,
    private val updateCreditCardService: UpdateCreditCardService,
    private val creditCardsCache: SingleValueCache<CreditCardsEntity>,
    private val creditCardsMapper: Mapper<GetCreditCardsResponse, CreditCardsEntity>,
    private val paymentRequestMapper: Mapper<InitPaymentResponse, PaymentRequest>,
    private val endpointsProvider: EndpointsProvider,
) : CreditCardRepository {

    /**
     * Held in memory only; it is set by saveTransactionId and reset to null by clear.
     */
    private var transactionId: String? = null

    override fun fetchCreditCards(): Completable {
        // The log line is written when the Completable is built, not when it runs.
        logger.debug(TAG, "fetchCreditCards()")
        // The Completable finishes only after the mapped list is saved. A failed request or a
        // failed mapping ends in an error before the cache is touched.
        return getCreditCardsService.getCreditCards()
            .compose(SingleApiErrorTransformer.create())
            .map(creditCardsMapper)
            .flatMapCompletable { creditCardsCache.save(it) }
    }

    /**
     * Never calls the network; fetchCreditCards must fill or refresh the cache before anything new
     * arrives here.
     */
    override fun getCreditCards(): Observable<CreditCardsEntity> =
        creditCardsCache.observe().compose(OptionalValueTransformer.create())

    override fun deleteCreditCard(id: Int): Completable {
        logger.debug(TAG, "deleteCreditCard(), id=$id")
        // Only calls the backend and leaves the cache as it is, so the deleted card stays in
        // getCreditCards until the next fetch.
        return deleteCreditCardService.deleteCreditCard(id).compose(CompletableApiErrorTransformer.create())
    }

    override fun newCardSource(): Single<PaymentRequest> {
        logger.debug(TAG, "newCardSource()")
        // Sends the success and failure URLs through the add service and maps the payment-init
        // reply into the page request the caller opens.
        return addCreditCardService.addCreditCard(cardRequest())
            .compose(SingleApiErrorTransformer.create())
            .map(paymentRequestMapper)
    }

    override fun savedCardSource(): Single<PaymentRequest> {
        logger.debug(TAG, "savedCardSource()")
        // Same steps as newCardSource, but goes through the update service so the saved card is
        // replaced.
        return updateCreditCardService.updateCreditCard(cardRequest())
            .compose(SingleApiErrorTransformer.create())
            .map(paymentRequestMapper)
    }

    override fun saveTransactionId(transactionId: String) {
        logger.debug(TAG, "saveTransactionId(), transactionId=$transactionId")
        // Overwrites any earlier id; only the last one is kept.
        this.transactionId = transactionId
    }

    /**
     * The id is reset only after the cache clear completes, so if the clear fails the id stays.
     */
    override fun clear(): Completable = creditCardsCache.clear().doOnComplete { transactionId = null }

    // The card page returns to the success page once the card is saved, else to the failure page.
    private fun cardRequest() =
        AddCreditCardRequest(endpointsProvider.getAddCardSuccessUrl(), endpointsProvider.getAddCardFailureUrl())

    companion object {
        // The log tag used by every debug line in this class.
        private const val TAG = "CreditCardRepository"
    }
}
