/*
 * Produces a stream of invoice details for whichever billing account is currently selected.
 * observe turns each emitted account into its display number and hands it to fetchInvoiceDetails.
 * That method combines four sources: the repository's details for that account and the request's
 * document id, the invoice list with its Option wrapper removed, the edit-permission flag and the
 * PAYMENTS feature. Each time any source emits, invoiceDetailsMapper merges the latest values into
 * one InvoiceDetails.
 */
package app.di.invoices

import io.reactivex.functions.Function4 as CombiningMapper
import app.factory.storage.Features
import app.invoice3.InvoiceDetails as InvoiceDetails2
import app.invoice3.InvoiceDetailsRepository
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import io.reactivex.Observable
import java.util.ArrayList
import invoices.Invoice
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.OptionalValueTransformer
import option.Option
import logging.Logger

class GetInvoiceDetailsInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
    private val invoiceDetailsRepository: InvoiceDetailsRepository,
    private val getInvoicesInteractor: StreamProvider<Option<ArrayList<Invoice>>>,
    private val hasInvoicesEditPermissionInteractor: StreamProvider<Boolean>,
    private val getFeatureInteractor: StreamUseCase<Features.Feature.FeatureType, Features.Feature>,
    private val invoiceDetailsMapper: CombiningMapper<InvoiceDetails2, ArrayList<Invoice>, Boolean, Features.Feature, InvoiceDetails>
) : StreamUseCase<InvoiceDetailsRequest, InvoiceDetails> {

    companion object {
        private const val TAG = "GetInvoiceDetailsInteractor"

        private fun extractAccountNumber(it: BillingAccounts.AccountItem) = it.accountDisplayNumber

        /**
         * It sits in the companion, so it takes the interactor explicitly to reach the
         * dependencies. combineLatest emits nothing until all four sources have emitted once.
         * After that, a change in any single source, such as the permission flag, re-runs the
         * mapper with the others' last values.
         */
        private fun fetchInvoiceDetails(
            interactor: GetInvoiceDetailsInteractor,
            params: InvoiceDetailsRequest,
            accountNumber: String
        ) = Observable.combineLatest(
            interactor.invoiceDetailsRepository.getInvoiceDetails2(accountNumber, params.documentId),
            interactor.getInvoicesInteractor
                .getStream()
                .compose(OptionalValueTransformer.create()),
            interactor.hasInvoicesEditPermissionInteractor.getStream(),
            interactor.getFeatureInteractor.observe(Features.Feature.FeatureType.PAYMENTS),
            interactor.invoiceDetailsMapper
        )
    }

    override fun observe(params: InvoiceDetailsRequest): Observable<InvoiceDetails> {
        logger.log(TAG, "getStream()")
        return getSelectedBillingAccountInteractor
            .getStream()
            .map(::extractAccountNumber)
            .switchMap {
                fetchInvoiceDetails(this, params, it)
            }
    }
}
