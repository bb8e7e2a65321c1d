/*
 * Starts a banklink payment for the currently selected phone number and returns the repository's
 * payment request. fetch puts the parameters into a fresh instance and chains four steps: the
 * first selected msisdn, its PeldeRio info, a prepaid-or-postpaid choice by msisdn type, and a
 * bank-specific repository call. When that call succeeds, an analytics event carrying the amount
 * goes to the Navigator. Exceptions thrown inside the chain, such as an unlisted bank or a missing
 * invoice reference, reach the caller as an error of the returned Single rather than being thrown
 * from fetch.
 */
package banklink3

import analytics.events.KeyedStore
import analytics.events.PayInvoiceEvent
import analytics.events.PrepaidTopUpEvent
import app.analytics.Navigator
import app.bank.BankType
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import io.reactivex.Single
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import pelderio.PeldeRio
import pelderio.PeldeRio.MsisdnType
import pelderio.PeldeRioSource
import option.OptionalValueTransformer
import payment.repository.PaymentRepository
import payment.repository.PaymentRequest
import analytics.parameters.PaymentType

class InitPaymentBanklinkInteractor(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val paymentRepository: PaymentRepository,
    private val getSelectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
    private val msisdnsInfoRepository: PeldeRioSource,
) : SingleUseCase<InitPaymentBanklinkData, PaymentRequest> {

    /**
     * fetch sets this and the init methods read it, so calling them before fetch throws
     * UninitializedPropertyAccessException. Each fetch sets it on its own instance, so a second
     * fetch does not change the value that a pending chain will read.
     */
    private lateinit var initPaymentBanklinkData: InitPaymentBanklinkData

    companion object {
        private const val TAG = "InitPaymentBanklinkInteractor"
    }

    /**
     * Returns a lazy chain: nothing is requested until the caller subscribes, and each
     * subscription repeats every step.
     */
    override fun fetch(params: InitPaymentBanklinkData): Single<PaymentRequest> {
        logger.debug(TAG, "getStream(), params=$params")

        // The copy shares the same collaborators, so the stored parameters are the only state that
        // differs between concurrent calls.
        val call = InitPaymentBanklinkInteractor(
            logger,
            analyticsEventHandler,
            paymentRepository,
            getSelectedMsisdnInteractor,
            msisdnsInfoRepository,
        )
        call.initPaymentBanklinkData = params

        // firstOrError takes only the msisdn selected when the chain is subscribed. If the stream
        // completes without a value, the Single fails with NoSuchElementException.
        return getSelectedMsisdnInteractor.stream.firstOrError().flatMap { msisdn ->
            call.getPeldeRioAndInitPayment(msisdn)
        }
    }

    /**
     * Called on the per-call copy so that the later init methods read that copy's parameters.
     */
    private fun getPeldeRioAndInitPayment(
        msisdn: BillingAccounts.AccountItem.Msisdn,
    ): Single<PaymentRequest> {
        logger.debug(TAG, "getPeldeRioAndInitPayment(), msisdn=$msisdn")

        // The transformer unwraps the optional result, so only a present PeldeRio reaches the
        // type check. Only the first value is taken.
        return msisdnsInfoRepository.fetch(msisdn, false)
            .compose(OptionalValueTransformer.create())
            .firstOrError().flatMap { peldeRio ->
                checkMsisdnTypeAndInitPayment(msisdn, peldeRio)
            }
    }

    private fun checkMsisdnTypeAndInitPayment(
        msisdn: BillingAccounts.AccountItem.Msisdn,
        peldeRio: PeldeRio,
    ): Single<PaymentRequest> {
        logger.debug(TAG, "checkMsisdnTypeAndInitPayment(), msisdn=$msisdn, peldeRio=$peldeRio")

        // Every msisdn type other than PREPAID takes the postpaid path. That path needs an invoice
        // reference, whereas prepaid uses the msisdn and ignores the invoice fields.
        return when (peldeRio.msisdnType) {
            MsisdnType.PREPAID -> initPrepaid(msisdn.accountNumber, msisdn.msisdn)

            else -> initPostpaid(msisdn.accountNumber)
        }
    }

    private fun initPrepaid(billingAccount: String, msisdn: String): Single<PaymentRequest> {
        logger.debug(TAG, "initPrepaid(), billingAccount=$billingAccount, msisdn=$msisdn")

        // The bank picks the repository method. The amount is passed through unchanged, with no
        // check for zero or negative values. BankType.NONE, the view model's starting value,
        // reaches the else branch, and its exception becomes the Single's error.
        return when (initPaymentBanklinkData.bank) {
            BankType.SWEDBANK -> paymentRepository.prepaidSwedbank(
                billingAccount = billingAccount,
                msisdn = msisdn,
                ammount = initPaymentBanklinkData.amount
            )

            BankType.SEB -> paymentRepository.prepaidSeb(
                billingAccount = billingAccount,
                msisdn = msisdn,
                ammount = initPaymentBanklinkData.amount
            )

            BankType.LUMINOR_DNB -> paymentRepository.prepaidLuminorDnb(
                billingAccount = billingAccount,
                msisdn = msisdn,
                ammount = initPaymentBanklinkData.amount
            )

            BankType.CITADELE -> paymentRepository.prepaidCitadele(
                billingAccount = billingAccount,
                msisdn = msisdn,
                ammount = initPaymentBanklinkData.amount
            )

            BankType.FAKE_BANK -> paymentRepository.prepaidFakeBank(
                billingAccount = billingAccount,
                msisdn = msisdn,
                ammount = initPaymentBanklinkData.amount
            )

            else -> throw RuntimeException("No bank selected!")
        }.doOnSuccess {
            // Runs only after the repository Single succeeds, so a failed or unlisted-bank request
            // sends no top-up event.
            sendAnalytics(PrepaidTopUpEvent(PaymentType.BANKLINK, initPaymentBanklinkData.amount))
        }
    }

    private fun initPostpaid(billingAccount: String): Single<PaymentRequest> {
        logger.debug(TAG, "initPostpaid(), billingAccount=$billingAccount")

        // invoiceReference must be non-null for every listed bank. A null value throws
        // NullPointerException inside flatMap and ends the chain as an error. invoiceDocumentId
        // may stay null.
        return when (initPaymentBanklinkData.bank) {
            BankType.SWEDBANK -> paymentRepository.postpaidSwedbank(
                billingAccount = billingAccount,
                invoiceRef = initPaymentBanklinkData.invoiceReference!!,
                documentId = initPaymentBanklinkData.invoiceDocumentId,
                amount = initPaymentBanklinkData.amount
            )

            BankType.SEB -> paymentRepository.postpaidSeb(
                billingAccount = billingAccount,
                invoiceRef = initPaymentBanklinkData.invoiceReference!!,
                documentId = initPaymentBanklinkData.invoiceDocumentId,
                amount = initPaymentBanklinkData.amount
            )

            BankType.LUMINOR_DNB -> paymentRepository.postpaidLuminorDnb(
                billingAccount = billingAccount,
                invoiceRef = initPaymentBanklinkData.invoiceReference!!,
                documentId = initPaymentBanklinkData.invoiceDocumentId,
                amount = initPaymentBanklinkData.amount
            )

            BankType.CITADELE -> paymentRepository.postpaidCitadele(
                billingAccount = billingAccount,
                invoiceRef = initPaymentBanklinkData.invoiceReference!!,
                documentId = initPaymentBanklinkData.invoiceDocumentId,
                amount = initPaymentBanklinkData.amount
            )

            BankType.FAKE_BANK -> paymentRepository.postpaidFakeBank(
                billingAccount = billingAccount,
                invoiceRef = initPaymentBanklinkData.invoiceReference!!,
                documentId = initPaymentBanklinkData.invoiceDocumentId,
                amount = initPaymentBanklinkData.amount
            )

            else -> throw RuntimeException("No bank selected!")
        }.doOnSuccess {
            // As on the prepaid path, the invoice event is sent only on success and reports the
            // requested amount, not a value taken from the response.
            sendAnalytics(PayInvoiceEvent(PaymentType.BANKLINK, initPaymentBanklinkData.amount))
        }
    }

    /**
     * The event goes to the Navigator's setTarget, and its text is logged first.
     */
    private fun sendAnalytics(userEvent: KeyedStore) {
        logger.debug(TAG, "sendAnalytics(), userEvent=$userEvent")
        analyticsEventHandler.setTarget(userEvent)
    }
}
