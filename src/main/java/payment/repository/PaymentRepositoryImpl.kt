/*
 * Starts bank-link and credit-card payments for postpaid invoices and prepaid top-ups, and later
 * reports the status of a stored payment. Each init method logs its arguments and builds a request
 * with the amount and the redirect and callback URLs from the endpoints provider. It then calls
 * the service for the chosen provider and plan. The returned Single goes through
 * processPaymentResult, which maps the response to a PaymentRequest and writes a PaymentRecord to
 * the shared single-value cache before emitting. getPaymentStatus reads that record back and asks
 * the status service about its hash, so a payment must be initiated before its status can be
 * fetched.
 */
package payment.repository

import app.cache.SingleValueCache
import app.errors.SingleApiErrorTransformer
import app.factory.EndpointsProvider
import logging.Logger
import mapper.Mapper
import app.payment.InitPaymentBanklinkPrepaidRequest
import app.payment.model.InitPaymentResponse
import app.payment.request.CreditCardPostpaidRequest
import app.payment4.PostpaidBanklinkPaymentRequest
import io.reactivex.Single
import javax.inject.Inject
import lv.bite.manabite.network.services.api.payment.banklink.GetPaymentStatusService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeCitadelePaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeDnbPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeFakePaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSebPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.InitializeSwedbankPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeCitadelePaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeDnbPaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeFakePaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSebPaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.InitializeSwedbankPaymentPrepaidService
import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService
import option.OptionalValueTransformer
import payment.InitPaymentCreditCardPrepaidRequest
import io.reactivex.schedulers.Schedulers

/**
 * Each provider and plan type has its own injected service. paymentStore is the only state shared
 * between the init methods, which write it, and getPaymentStatus, which reads it.
 */
class PaymentRepositoryImpl @Inject constructor(
  private val logger: Logger,
  private val swedbankPostpaidService: InitializeSwedbankPaymentPostpaidService,
  private val sebPostpaidService: InitializeSebPaymentPostpaidService,
  private val dnbPostpaidService: InitializeDnbPaymentPostpaidService,
  private val citadelePostpaidService: InitializeCitadelePaymentPostpaidService,
  private val fakePostpaidService: InitializeFakePaymentPostpaidService,
  private val swedbankPrepaidService: InitializeSwedbankPaymentPrepaidService,
  private val sebPrepaidService: InitializeSebPaymentPrepaidService,
  private val dnbPrepaidService: InitializeDnbPaymentPrepaidService,
  private val citadelePrepaidService: InitializeCitadelePaymentPrepaidService,
  private val fakePrepaidService: InitializeFakePaymentPrepaidService,
  private val creditCardPostpaidService: InitializeCreditCardPaymentPostpaidService,
  private val creditCardPrepaidService: InitializeCreditCardPaymentPrepaidService,
  private val getPaymentStatusService: GetPaymentStatusService,
  private val paymentStore: SingleValueCache<PaymentRecord>,
  private val mapper: Mapper<InitPaymentResponse, PaymentRequest>,
  private val endpointsProvider: EndpointsProvider,
) : PaymentRepository {

  override fun getPaymentStatus(): Single<PaymentStatus> {
    logger.log(LOG_TAG, "getPaymentStatus()")
    // Only the first value that reaches firstOrError is used, so later saves don't start another
    // status request from this Single. If the stream completes before any value arrives,
    // firstOrError fails with NoSuchElementException.
    return paymentStore.observe()
        .compose(OptionalValueTransformer.create())
        .firstOrError()
        .flatMap {
          // Nothing goes over the network until a record has arrived, and then the lookup uses
          // that record's hash.
          fetchPaymentStatus(it)
        }
  }

  /**
   * Postpaid bank-link flow, repeated in the DnB, fake, SEB and Swedbank methods. The invoice
   * reference goes into the request body, while invoiceDocumentId is kept only in the saved
   * PaymentRecord, where it may be null.
   */
  override fun initCitadelePaymentPostpaid(
    accountNumber: String,
    invoiceReference: String,
    invoiceDocumentId: String?,
    amount: Float,
  ): Single<PaymentRequest> {
    // The log line is written at call time. The service call and the cache write happen only when
    // the returned Single is subscribed.
    logger.log(LOG_TAG, "initCitadelePaymentPostpaid(), accountNumber=$accountNumber, invoiceReference=$invoiceReference, invoiceDocumentId=$invoiceDocumentId, amount=$amount")
    val request = createBanklinkRequest(
      amount = amount,
      reference = invoiceReference,
    )
    // The account number goes to the service alongside the request body, not inside it.
    return citadelePostpaidService.initBanklink(accountNumber, request)
        .processPaymentResult(amount, invoiceDocumentId)
  }

  override fun initDnbPaymentPostpaid(
    accountNumber: String,
    invoiceReference: String,
    invoiceDocumentId: String?,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initDnbPaymentPostpaid(), accountNumber=$accountNumber, invoiceReference=$invoiceReference, invoiceDocumentId=$invoiceDocumentId, amount=$amount")
    val request = createBanklinkRequest(
      amount = amount,
      reference = invoiceReference,
    )
    return dnbPostpaidService.initBanklink(accountNumber, request)
        .processPaymentResult(amount, invoiceDocumentId)
  }

  /**
   * Same steps as the other postpaid bank-link methods, routed to the fake provider's service.
   */
  override fun initFakePaymentPostpaid(
    accountNumber: String,
    invoiceReference: String,
    invoiceDocumentId: String?,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initFakePaymentPostpaid(), accountNumber=$accountNumber, invoiceReference=$invoiceReference, invoiceDocumentId=$invoiceDocumentId, amount=$amount")
    val request = createBanklinkRequest(
      amount = amount,
      reference = invoiceReference,
    )
    return fakePostpaidService.initBanklink(accountNumber, request)
        .processPaymentResult(amount, invoiceDocumentId)
  }

  override fun initSebPaymentPostpaid(
    accountNumber: String,
    invoiceReference: String,
    invoiceDocumentId: String?,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initSebPaymentPostpaid(), accountNumber=$accountNumber, invoiceReference=$invoiceReference, invoiceDocumentId=$invoiceDocumentId, amount=$amount")
    val request = createBanklinkRequest(
      amount = amount,
      reference = invoiceReference,
    )
    return sebPostpaidService.initBanklink(accountNumber, request)
        .processPaymentResult(amount, invoiceDocumentId)
  }

  override fun initSwedbankPaymentPostpaid(
    accountNumber: String,
    invoiceReference: String,
    invoiceDocumentId: String?,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initSwedbankPaymentPostpaid(), accountNumber=$accountNumber, invoiceReference=$invoiceReference, invoiceDocumentId=$invoiceDocumentId, amount=$amount")
    val request = createBanklinkRequest(
      amount = amount,
      reference = invoiceReference,
    )
    return swedbankPostpaidService.initBanklink(accountNumber, request)
        .processPaymentResult(amount, invoiceDocumentId)
  }

  /**
   * Unlike the bank-link postpaid methods, the invoice reference travels in the card request, and
   * no invoiceDocumentId is passed on, so the saved record holds null there.
   */
  override fun initCreditCardPaymentPostpaid(
    accountNumber: String,
    amount: Float,
    cardId: Int?,
    saveCard: Boolean?,
    invoiceReference: String,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initCreditCardPaymentPostpaid(), accountNumber=$accountNumber, amount=$amount, cardId=$cardId, invoiceReference=$invoiceReference, saveCard=$saveCard")
    // cardId and saveCard are passed through unchanged, null included.
    val request = CreditCardPostpaidRequest(
      amount = amount,
      cardId = cardId,
      saveCard = saveCard,
      reference = invoiceReference,
      redirectUrl = endpointsProvider.getRedirectUrl(),
      callbackUrl = endpointsProvider.getCallbackUrl(),
    )
    return creditCardPostpaidService.initCreditCard(accountNumber, request)
        .processPaymentResult(amount)
  }

  /**
   * Prepaid bank-link flow, repeated for every provider. The request holds only the amount and
   * URLs, msisnd goes to the service next to the account number, and the saved record has no
   * invoice document id.
   */
  override fun initCitadelePaymentPrepaid(
    accountNumber: String,
    msisnd: String,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initCitadelePaymentPrepaid(), accountNumber=$accountNumber, msisdn=$msisnd, amount=$amount")
    val request = createPrepaidRequest(
      amount = amount,
    )
    return citadelePrepaidService.initBanklink(accountNumber, msisnd, request)
        .processPaymentResult(amount)
  }

  override fun initDnbPaymentPrepaid(
    accountNumber: String,
    msisnd: String,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initDnbPaymentPrepaid(), accountNumber=$accountNumber, msisdn=$msisnd, amount=$amount")
    val request = createPrepaidRequest(
      amount = amount,
    )
    return dnbPrepaidService.initBanklink(accountNumber, msisnd, request)
        .processPaymentResult(amount)
  }

  override fun initFakePaymentPrepaid(
    accountNumber: String,
    msisnd: String,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initCitadelePaymentPrepaid(), accountNumber=$accountNumber, msisdn=$msisnd, amount=$amount")
    val request = createPrepaidRequest(
      amount = amount,
    )
    return fakePrepaidService.initBanklink(accountNumber, msisnd, request)
        .processPaymentResult(amount)
  }

  override fun initSebPaymentPrepaid(
    accountNumber: String,
    msisnd: String,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initSebPaymentPrepaid(), accountNumber=$accountNumber, msisdn=$msisnd, amount=$amount")
    val request = createPrepaidRequest(
      amount = amount,
    )
    return sebPrepaidService.initBanklink(accountNumber, msisnd, request)
        .processPaymentResult(amount)
  }

  override fun initSwedbankPaymentPrepaid(
    accountNumber: String,
    msisnd: String,
    amount: Float,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initSwedbankPaymentPrepaid(), accountNumber=$accountNumber, msisdn=$msisnd, amount=$amount")
    val request = createPrepaidRequest(
      amount = amount,
    )
    return swedbankPrepaidService.initBanklink(accountNumber, msisnd, request)
        .processPaymentResult(amount)
  }

  /**
   * Card variant of the prepaid flow: it uses the same msisnd routing and adds the card choice to
   * the request body.
   */
  override fun initCreditCardPaymentPrepaid(
    accountNumber: String,
    msisnd: String,
    amount: Float,
    cardId: Int?,
    saveCard: Boolean?,
  ): Single<PaymentRequest> {
    logger.log(LOG_TAG, "initCreditCardPaymentPrepaid(), accountNumber=$accountNumber, msisdn=$msisnd, amount=$amount, cardId=$cardId, saveCard=$saveCard")
    val request = InitPaymentCreditCardPrepaidRequest(
      amount = amount,
      cardId = cardId,
      saveCard = saveCard,
      redirectUrl = endpointsProvider.getRedirectUrl(),
      callbackUrl = endpointsProvider.getCallbackUrl(),
    )
    return creditCardPrepaidService.initCreditCard(accountNumber, msisnd, request)
        .processPaymentResult(amount)
  }

  /**
   * The redirect and callback URLs are read from the endpoints provider each time a request is
   * built, so a change there affects the next request.
   */
  private fun createPrepaidRequest(
    amount: Float,
  ) =
    InitPaymentBanklinkPrepaidRequest(
      amount = amount,
      redirectUrl = endpointsProvider.getRedirectUrl(),
      callbackUrl = endpointsProvider.getCallbackUrl(),
    )

  /**
   * The error transformer is applied to the raw service Single before mapping, so service failures
   * pass through it. The mapped request is emitted only after its record has been saved, so a
   * caller that then calls getPaymentStatus finds the record already stored.
   */
  private fun Single<InitPaymentResponse>.processPaymentResult(
    amount: Float,
    invoiceDocumentId: String? = null,
  ): Single<PaymentRequest> {
    // The service subscription runs on the io scheduler. Error handling, mapping, saving and
    // delivery downstream continue on computation.
    return subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .compose(SingleApiErrorTransformer.create())
        .map(mapper)
        .flatMap {
          // If the save fails, the whole Single fails, and the caller receives no PaymentRequest
          // even though the service call succeeded.
          savePaymentRecord(it, amount, invoiceDocumentId).andThen(Single.just(it))
        }
  }

  // Stores the started payment so its status can be looked up later.
  private fun savePaymentRecord(request: PaymentRequest, amount: Float, invoiceDocumentId: String?) =
    paymentStore.save(
        PaymentRecord(
            hash = request.hash,
            amount = amount,
            invoiceDocumentId = invoiceDocumentId,
            timestamp = System.currentTimeMillis(),
        ),
    )

  /**
   * Only the state comes from the server. The timestamp and amount come from the stored record, so
   * a record saved with amount 10.0 reports 10.0 and its save time, whatever the response holds.
   */
  private fun fetchPaymentStatus(payment: PaymentRecord): Single<PaymentStatus> {
    return getPaymentStatusService.getPaymentStatus(payment.hash)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .compose(SingleApiErrorTransformer.create())
        .map {
          PaymentStatus(
              state = PaymentStatus.PaymentState.fromValue(it.status),
              timestamp = payment.timestamp,
              amount = payment.amount,
          )
        }
  }

  /**
   * Postpaid bank-link request body; unlike createPrepaidRequest, it also carries the invoice
   * reference.
   */
  private fun createBanklinkRequest(
    amount: Float,
    reference: String,
  ) =
    PostpaidBanklinkPaymentRequest(
      amount = amount,
      reference = reference,
      redirectUrl = endpointsProvider.getRedirectUrl(),
      callbackUrl = endpointsProvider.getCallbackUrl(),
    )

  companion object {

    // Tag shared by every log line this class writes.
    private const val LOG_TAG = "PaymentRepository"
  }
}
