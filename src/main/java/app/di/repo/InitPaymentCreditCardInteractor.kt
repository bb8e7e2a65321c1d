/*
 * Starts a credit card payment for the selected phone number. fetch takes the first msisdn from
 * the selection stream, looks up its PeldeRio record and chooses the prepaid or postpaid
 * repository call by msisdnType. The request data lives in one shared field that both the init
 * calls and the success callbacks read. After a successful init, the transaction id is saved in
 * the credit card repository, and an analytics event carrying the amount is handed to the
 * Navigator: a prepaid top-up or an invoice payment, matching the path taken.
 */
package app.di.repo

import analytics.events.KeyedStore
import analytics.events.PayInvoiceEvent
import analytics.events.PrepaidTopUpEvent
import app.analytics.Navigator
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import creditcards.CreditCardRepository
import io.reactivex.Single
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import logging.Logger
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import option.OptionalValueTransformer
import payment.repository.PaymentRepository
import payment.repository.PaymentRequest
import analytics.parameters.PaymentType

class InitPaymentCreditCardInteractor constructor(
        private val logger: Logger,
        private val analyticsEventHandler: Navigator,
        private val paymentRepository: PaymentRepository,
        private val creditCardRepository: CreditCardRepository,
        private val getSelectedMsisdnInteractor: StreamProvider<AccountItem.Msisdn>,
        private val msisdnsInfoRepository: PeldeRioSource
) : SingleUseCase<InitPaymentCreditCardData, PaymentRequest> {

    // --------------------------------------------------------
    // region FIELDS
    // --------------------------------------------------------
    private lateinit var initPaymentCreditCardData: InitPaymentCreditCardData
    // endregion

    // --------------------------------------------------------
    // region PRIVATE METHODS
    // --------------------------------------------------------
    private fun checkMsisdnTypeAndInitPayment(msisdn: AccountItem.Msisdn, peldeRio: PeldeRio): Single<PaymentRequest> {
        logger.debug(TAG, "checkMsisdnTypeAndInitPayment(), msisdn=$msisdn, peldeRio=$peldeRio")

        // Only PREPAID takes the prepaid path; every other msisdnType value goes to postpaid.
        return when (peldeRio.msisdnType) {
            PeldeRio.MsisdnType.PREPAID -> {
                // Prepaid sends both the account number and the phone number itself; postpaid
                // sends only the account number.
                initPrepaid(msisdn.accountNumber, msisdn.msisdn)
            }
            else -> {
                initPostpaid(msisdn.accountNumber)
            }
        }
    }

    /**
     * Does the same lookup that fetch performs inline, but does not set the data field, so
     * initPaymentCreditCardData must already be set or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private fun getPeldeRioAndInitPayment(msisdn: AccountItem.Msisdn): Single<PaymentRequest> {
        logger.debug(TAG, "getPeldeRioAndInitPayment(), msisdn=$msisdn")

        // The false argument is passed through unchanged; firstOrError keeps only the first
        // emission and fails with NoSuchElementException if the stream completes without one.
        return msisdnsInfoRepository.fetch(msisdn, false)
            .compose(OptionalValueTransformer.create())
            .firstOrError()
            .flatMap { initPaymentForPeldeRio(msisdn, it) }
    }

    private fun initPaymentForPeldeRio(msisdn: AccountItem.Msisdn, peldeRio: PeldeRio): Single<PaymentRequest> {
        return checkMsisdnTypeAndInitPayment(msisdn, peldeRio)
    }

    private fun initPaymentForMsisdn(msisdn: AccountItem.Msisdn): Single<PaymentRequest> {
        return getPeldeRioAndInitPayment(msisdn)
    }

    /**
     * The lock covers both the field assignment and the synchronous building of the repository
     * call, so the amount, card id and flags passed to the repository come from this call's data,
     * even when another fetch is running; the success callbacks read the field later, outside the
     * lock.
     */
    private fun initPaymentWithData(
        data: InitPaymentCreditCardData,
        msisdn: AccountItem.Msisdn,
        peldeRio: PeldeRio
    ): Single<PaymentRequest> = synchronized(this) {
        initPaymentCreditCardData = data
        initPaymentForPeldeRio(msisdn, peldeRio)
    }

    /**
     * Postpaid requires a non-null invoiceReference: the !! below throws NullPointerException
     * while the Single is being built, before any request is sent.
     */
    private fun initPostpaid(billingAccount: String): Single<PaymentRequest> {
        logger.debug(TAG, "initPostpaid(), billingAccount=$billingAccount")

        // Arguments are read from the field when this method runs, not when the returned Single is
        // subscribed.
        return paymentRepository.initCreditCardPostpaidPayment(
                billingAccount,
                initPaymentCreditCardData.amount,
                initPaymentCreditCardData.cardId,
                initPaymentCreditCardData.saveCard,
                initPaymentCreditCardData.invoiceReference!!
        ).doOnSuccess { onPostpaidInitSuccess(it) }
    }

    private fun initPrepaid(billingAccount: String, msisdn: String): Single<PaymentRequest> {
        logger.debug(TAG, "initPrepaid(), billingAccount=$billingAccount, msisdn=$msisdn")

        return paymentRepository.initCreditCardPrepaidPayment(
            billingAccount,
            msisdn,
            initPaymentCreditCardData.amount,
            initPaymentCreditCardData.cardId,
            initPaymentCreditCardData.saveCard
        ).doOnSuccess { onPrepaidInitSuccess(it) }
    }

    /**
     * Runs inside doOnSuccess, before the PaymentRequest reaches the subscriber; an exception
     * thrown here turns the success into an error for the caller.
     */
    private fun onPostpaidInitSuccess(request: PaymentRequest) {
        creditCardRepository.saveTransactionId(request.transactionId)
        sendAnalytics(PayInvoiceEvent(PaymentType.CREDIT_CARD, initPaymentCreditCardData.amount))
    }

    /**
     * Same as the postpaid handler except for the event type, PrepaidTopUpEvent instead of
     * PayInvoiceEvent.
     */
    private fun onPrepaidInitSuccess(request: PaymentRequest) {
        creditCardRepository.saveTransactionId(request.transactionId)
        sendAnalytics(PrepaidTopUpEvent(PaymentType.CREDIT_CARD, initPaymentCreditCardData.amount))
    }

    private fun sendAnalytics(userEvent: KeyedStore) {
        logger.debug(TAG, "sendAnalytics(), userEvent=$userEvent")

        // The event is handed to the Navigator through setTarget.
        analyticsEventHandler.setTarget(userEvent)
    }
    // endregion

    // --------------------------------------------------------
    // region PUBLIC INTERFACE
    // --------------------------------------------------------
    override fun fetch(params: InitPaymentCreditCardData): Single<PaymentRequest> {
        logger.debug(TAG, "getStream(), params=$params")

        // Stored in a field for the success callbacks and set again just before the payment is
        // initiated; a second fetch before the first finishes replaces it and they read the newer data.
        initPaymentCreditCardData = params

        // Only the first selected msisdn is used, so a later change of selection does not restart
        // this payment; nothing runs until the Single is subscribed, on the caller's scheduler.
        return getSelectedMsisdnInteractor.getStream()
            .firstOrError()
            .flatMap { msisdn ->
                msisdnsInfoRepository.fetch(msisdn, false)
                    .compose(OptionalValueTransformer.create())
                    .firstOrError()
                    .flatMap { initPaymentWithData(params, msisdn, it) }
            }
    }
    // endregion

    companion object {
        // --------------------------------------------------------
        // region CONSTANTS
        // --------------------------------------------------------
        private const val TAG = "InitPaymentCreditCardInteractor"
        // endregion
    }
}
