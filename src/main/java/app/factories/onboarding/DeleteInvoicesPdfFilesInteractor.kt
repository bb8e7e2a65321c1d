/*
 * Runs InvoicePdfFiles.deleteAllPdfFiles() lazily as a Completable that reports completion even
 * when the deletion throws.
 */
package app.factories.onboarding

import app.format.InvoicePdfFiles
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

internal class DeleteInvoicesPdfFilesInteractor(
    private val logger: Logger,
    private val invoicesPdfFilesUtils: InvoicePdfFiles
) : Interactor {
    override fun request(): Completable {
        logger.debug(TAG, "request()")
        // fromAction defers the deletion until subscription, and onErrorComplete turns any thrown
        // error into a normal completion.
        return Completable.fromAction { deleteInvoicesPdfFiles() }
            .onErrorComplete()
    }

    private fun deleteInvoicesPdfFiles() {
        invoicesPdfFilesUtils.deleteAllPdfFiles()
    }

    companion object {
        private const val TAG = "DeleteInvoicesPdfFilesInteractor"
    }
}
