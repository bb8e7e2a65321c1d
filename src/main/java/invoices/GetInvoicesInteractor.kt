/*
 * Turns the stream of selected billing-account numbers into a stream of invoice lists. Each
 * selection is looked up in the PeldeRio source, and the type it returns decides where invoices
 * come from. Prepaid numbers go through the GaltaRex repository and its mapper, and all others go
 * through the invoices repository and the postpaid mapper. Every stage uses switchMap, so a new
 * selection or a new PeldeRio value drops the previous inner stream and only the latest one emits.
 */
package invoices

import app.invoice.Invoices
import app.invoice.InvoicesRepository
import app.usecases.StreamProvider
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import option.Option
import galtarex.MsisdnGaltaRex
import galtarex.MsisdnGaltaRexRepository
import mapper.Mapper
import logging.Logger

class GetInvoicesInteractor (
    private val logger : Logger,
    private val msisdnsInfoRepository: PeldeRioSource,
    private val msisdnsGaltaRexRepository: MsisdnGaltaRexRepository,
    private val invoicesRepository: InvoicesRepository,
    private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>>,
    private val galtaRexMapper: Mapper<Option<MsisdnGaltaRex>, Observable<Option<ArrayList<Invoice>>>>,
    private val postPaidInvoicesMapper: Mapper<Option<Invoices>, Observable<Option<ArrayList<Invoice>>>>
) : StreamProvider<Option<ArrayList<Invoice>>> {

    override fun getStream(): Observable<Option<ArrayList<Invoice>>> {
        logger.debug(TAG, "getStream()")
        return getSelectedMsisdnOptionInteractor
            .getStream()
            .switchMap(this::mapSelectedMsisdn)
    }

    private fun mapSelectedMsisdn(
        selectedMsisdnOption: Option<BillingAccounts.AccountItem.Msisdn>
    ): Observable<Option<ArrayList<Invoice>>> {
        // The first lambda receives the selected number when the Option is present, and the second
        // handles the absent case.
        return selectedMsisdnOption.fold(
            { selectedMsisdn ->
                fetchPeldeRioOption(selectedMsisdn)
            },
            {
                // With no number selected the stream emits a present, empty list. This differs
                // from the absent Option emitted when PeldeRio data is missing, and the view model
                // treats only the absent case as still loading.
                emptyInvoices()
            },
        )
    }

    private fun fetchPeldeRioOption(
        selectedMsisdn: BillingAccounts.AccountItem.Msisdn
    ): Observable<Option<ArrayList<Invoice>>> {
        // Asks without forcing a refresh, and each PeldeRio Option emitted for this number
        // restarts the invoice lookup.
        return msisdnsInfoRepository
            .observePeldeRio(selectedMsisdn, forceRefresh = false)
            .switchMap { peldeRioOption ->
                fetchInvoicesForPeldeRio(selectedMsisdn, peldeRioOption)
            }
    }

    private fun fetchInvoicesForPeldeRio(
        selectedMsisdn: BillingAccounts.AccountItem.Msisdn,
        peldeRioOption: Option<PeldeRio>
    ): Observable<Option<ArrayList<Invoice>>> {
       return peldeRioOption.fold(
           { peldeRio ->
               mapInvoicesByType(selectedMsisdn, peldeRio)
           },
           {
               emptyPeldeRio()
           },
       )
    }

    private fun mapInvoicesByType(
        selectedMsisdn: BillingAccounts.AccountItem.Msisdn,
        peldeRio: PeldeRio
    ): Observable<Option<ArrayList<Invoice>>> {
        // Only PREPAID takes the GaltaRex path, which needs both the account number and the
        // msisdn. POSTPAID and any other type fall to the invoices repository, which is keyed by
        // the account number alone.
        return if (peldeRio.type == PeldeRio.MsisdnType.PREPAID) {
            msisdnsGaltaRexRepository
                .observeMsisdnGaltaRex(
                    billingAccountNumber = selectedMsisdn.accountNumber,
                    msisdn = selectedMsisdn.msisdn,
                )
                .switchMap(galtaRexMapper)
        } else {
            invoicesRepository
                .getInvoices(billingAccount = selectedMsisdn.accountNumber)
                .switchMap(postPaidInvoicesMapper)
        }
    }

    private fun emptyInvoices(): Observable<Option<ArrayList<Invoice>>> {
        return Observable.just(Option.of(arrayListOf()))
    }

    private fun emptyPeldeRio(): Observable<Option<ArrayList<Invoice>>> {
        return Observable.just(Option.empty())
    }

    companion object {
        private const val TAG = "GetInvoicesInteractor"
    }
}
