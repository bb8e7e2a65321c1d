/*
 * Builds the starting amount and invoice link for a payment from the currently selected msisdn.
 * fetch stores the invoice id, takes the first selected msisdn and then its first present
 * PeldeRio. Prepaid numbers get a fixed amount; others get either the msisdn's uncleared amount
 * or, when an invoice id was given, that invoice's amount to pay and reference. Every step after
 * fetch runs inside the returned Single, so the stored invoice id is read only when the Single is
 * subscribed.
 */
package app.payment2

import option.OptionalValueTransformer
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import io.reactivex.Single
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import app.invoice.InvoicesRepository
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import logging.Logger

class GetInitialPaymentDataInteractor(
        private val logger: Logger,
        private val selectedMsisdnInteractor: StreamProvider<BillingAccounts.AccountItem.Msisdn>,
        private val invoicesRepository: InvoicesRepository,
        private val msisdnsInfoRepository: PeldeRioSource
) : SingleUseCase<String?, InitialPaymentData> {

    /**
     * Written by fetch and read inside the chain at subscription time; each fetch overwrites it.
     */
    private var selectedInvoiceId: String? = null

    override fun fetch(params: String?): Single<InitialPaymentData> {
        logger.log(TAG, "getSingle(), params=$params")

        selectedInvoiceId = params

        // firstOrError takes the current selection once; an empty stream makes the Single fail.
        return selectedMsisdnInteractor.stream.firstOrError().flatMap { msisdn -> resolvePeldeRio(msisdn) }
    }

    private fun resolvePeldeRio(msisdn: BillingAccounts.AccountItem.Msisdn): Single<InitialPaymentData> {
        // Only the first present PeldeRio is taken; if none arrives the Single fails.
        return msisdnsInfoRepository.fetch(msisdn, false)
                .compose(OptionalValueTransformer.create())
                .firstOrError()
                .flatMap { selectDataByMsisdnType(msisdn, it) }
    }

    private fun selectDataByMsisdnType(msisdn: BillingAccounts.AccountItem.Msisdn,
                                       peldeRio: PeldeRio): Single<InitialPaymentData> {
        // Any type other than PREPAID, including NONE, is treated as postpaid.
        return when (peldeRio.msisdnType) {
            PeldeRio.MsisdnType.PREPAID -> getPrepaidData()
            else -> getPostpaidData(msisdn.accountNumber, peldeRio)
        }
    }

    private fun getPrepaidData(): Single<InitialPaymentData> {
        logger.log(TAG, "getPrepaidData()")
        // Prepaid data needs no lookup: the amount is fixed and no invoice is linked.
        return Single.just(
                InitialPaymentData(
                        amount = 4f,
                        invoiceDocumentId = null,
                        msisdnType = PeldeRio.MsisdnType.PREPAID
                )
        )
    }

    private fun getPostpaidData(billingAccount: String, peldeRio: PeldeRio): Single<InitialPaymentData> {
        logger.log(TAG, "getPostpaidData(), billingAccount=$billingAccount, peldeRio=$peldeRio")
        // Without a selected invoice the amount due of the msisdn is used
        return if (selectedInvoiceId == null) {
            Single.just(InitialPaymentData(peldeRio.unclearedAmount ?: 0f, null, PeldeRio.MsisdnType.POSTPAID))
        } else {
            // Example: with items whose documentIds are A and B and a selected id of B, this gives
            // B's amountToPay and reference; with no match, firstOrError fails with
            // NoSuchElementException.
            invoicesRepository.getInvoices(billingAccount)
                    .compose(OptionalValueTransformer.create())
                    .flatMapIterable { it.items.orEmpty() }
                    .filter { it.documentId == selectedInvoiceId }
                    .firstOrError()
                    .map {
                        InitialPaymentData(it.amountToPay, it.reference, PeldeRio.MsisdnType.POSTPAID)
                    }
        }
    }

    companion object {
        const val TAG = "GetInitialPaymentDataInteractor"
    }
}
