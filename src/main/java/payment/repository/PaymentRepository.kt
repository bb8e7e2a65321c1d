/*
 * Declares one init method for each bank or card and for each postpaid or prepaid kind, every one
 * returning a Single of the PaymentRequest to open, plus the status call. The default methods
 * below only rename and forward, so an implementer supplies just the thirteen abstract methods and
 * gets the aliases for free.
 */
package payment.repository

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Starts invoice payments (postpaid) and top-ups (prepaid) by bank link or card, and reports the
 * status of the payment started last. Each start returns the page to open.
 */
interface PaymentRepository {

    /**
     * A Single emits one status per subscription; paymentStatus wraps it with toObservable, giving
     * an Observable that emits that one status and completes.
     */
    fun getPaymentStatus(): Single<PaymentStatus>

    /**
     * Postpaid bank inits take the account, the invoice reference, the optional invoice document
     * id and the amount, in that order; all five share this signature.
     */
    fun initCitadelePaymentPostpaid(accountNumber: String, invoiceReference: String, invoiceDocumentId: String?, amount: Float): Single<PaymentRequest>

    fun initDnbPaymentPostpaid(accountNumber: String, invoiceReference: String, invoiceDocumentId: String?, amount: Float): Single<PaymentRequest>

    fun initFakePaymentPostpaid(accountNumber: String, invoiceReference: String, invoiceDocumentId: String?, amount: Float): Single<PaymentRequest>

    fun initSebPaymentPostpaid(accountNumber: String, invoiceReference: String, invoiceDocumentId: String?, amount: Float): Single<PaymentRequest>

    fun initSwedbankPaymentPostpaid(accountNumber: String, invoiceReference: String, invoiceDocumentId: String?, amount: Float): Single<PaymentRequest>

    /**
     * The card variants add a nullable cardId and saveCard, and the postpaid one moves amount to
     * second place and invoiceReference to last, unlike the bank inits.
     */
    fun initCreditCardPaymentPostpaid(accountNumber: String, amount: Float, cardId: Int?, saveCard: Boolean?, invoiceReference: String): Single<PaymentRequest>

    /**
     * Prepaid inits take account, msisnd and amount, with no invoice fields; all five bank
     * variants share this signature.
     */
    fun initCitadelePaymentPrepaid(accountNumber: String, msisnd: String, amount: Float): Single<PaymentRequest>

    fun initDnbPaymentPrepaid(accountNumber: String, msisnd: String, amount: Float): Single<PaymentRequest>

    fun initFakePaymentPrepaid(accountNumber: String, msisnd: String, amount: Float): Single<PaymentRequest>

    fun initSebPaymentPrepaid(accountNumber: String, msisnd: String, amount: Float): Single<PaymentRequest>

    fun initSwedbankPaymentPrepaid(accountNumber: String, msisnd: String, amount: Float): Single<PaymentRequest>

    fun initCreditCardPaymentPrepaid(accountNumber: String, msisnd: String, amount: Float, cardId: Int?, saveCard: Boolean?): Single<PaymentRequest>

    // The names the interactors call.

    fun paymentStatus(): Observable<PaymentStatus> = getPaymentStatus().toObservable()

    /**
     * Both card aliases pass their arguments in the order they receive them, so their parameter
     * orders mirror the methods they call.
     */
    fun initCreditCardPostpaidPayment(billingAccount: String, amount: Float, cardId: Int?, saveCard: Boolean?, invoiceReference: String) =
        initCreditCardPaymentPostpaid(billingAccount, amount, cardId, saveCard, invoiceReference)

    fun initCreditCardPrepaidPayment(billingAccount: String, msisdn: String, amount: Float, cardId: Int?, saveCard: Boolean?) =
        initCreditCardPaymentPrepaid(billingAccount, msisdn, amount, cardId, saveCard)

    /**
     * Each prepaid alias calls the init of the same bank, forwarding its three arguments as they
     * come.
     */
    fun prepaidSwedbank(billingAccount: String, msisdn: String, ammount: Float) = initSwedbankPaymentPrepaid(billingAccount, msisdn, ammount)

    fun prepaidSeb(billingAccount: String, msisdn: String, ammount: Float) = initSebPaymentPrepaid(billingAccount, msisdn, ammount)

    fun prepaidLuminorDnb(billingAccount: String, msisdn: String, ammount: Float) = initDnbPaymentPrepaid(billingAccount, msisdn, ammount)

    fun prepaidCitadele(billingAccount: String, msisdn: String, ammount: Float) = initCitadelePaymentPrepaid(billingAccount, msisdn, ammount)

    fun prepaidFakeBank(billingAccount: String, msisdn: String, ammount: Float) = initFakePaymentPrepaid(billingAccount, msisdn, ammount)

    /**
     * The postpaid aliases do the same for the four-argument bank inits, with documentId going to
     * invoiceDocumentId.
     */
    fun postpaidSwedbank(billingAccount: String, invoiceRef: String, documentId: String?, amount: Float) =
        initSwedbankPaymentPostpaid(billingAccount, invoiceRef, documentId, amount)

    fun postpaidSeb(billingAccount: String, invoiceRef: String, documentId: String?, amount: Float) =
        initSebPaymentPostpaid(billingAccount, invoiceRef, documentId, amount)

    fun postpaidLuminorDnb(billingAccount: String, invoiceRef: String, documentId: String?, amount: Float) =
        initDnbPaymentPostpaid(billingAccount, invoiceRef, documentId, amount)

    fun postpaidCitadele(billingAccount: String, invoiceRef: String, documentId: String?, amount: Float) =
        initCitadelePaymentPostpaid(billingAccount, invoiceRef, documentId, amount)

    fun postpaidFakeBank(billingAccount: String, invoiceRef: String, documentId: String?, amount: Float) =
        initFakePaymentPostpaid(billingAccount, invoiceRef, documentId, amount)
}
