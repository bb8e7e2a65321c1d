/*
 * Returns a shareable Uri for an invoice PDF of the currently selected billing account, preferring
 * a file already on disk and otherwise downloading it and writing it to that file. The selected
 * account comes from a StreamProvider, and its billing account number together with the invoice id
 * in params locates both the file and the remote request. Every outcome other than a usable file
 * Uri becomes Option.none(), so callers have to handle the empty case. A network error from the
 * repository call still reaches the caller as a Single error.
 */
package app.onboarding

import android.net.Uri
import app.format.InvoicePdfFiles
import app.invoice.InvoicesRepository
import app.usecases.SingleUseCase
import app.usecases.StreamProvider
import io.reactivex.Single
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import okhttp3.ResponseBody
import option.Option
import retrofit2.Response
import java.io.File
import logging.Logger

class GetInvoicePdfFileInteractor(
        private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
        private val invoicesRepository: InvoicesRepository,
        private val invoicesPdfFilesUtils: InvoicePdfFiles,
        private val logger: Logger,
) : SingleUseCase<String, Option<Uri>> {

    /**
     * firstOrError takes only the first selected account the stream emits. If the stream completes
     * without emitting, the Single fails with NoSuchElementException.
     */
    override fun fetch(params: String): Single<Option<Uri>> {
        logger.log(TAG, "getSingle() params=$params")

        return getSelectedBillingAccountInteractor.getStream()
                .firstOrError()
                .map { it.toBillingAccountId() }
                .flatMap { billingAccount -> fetchInvoicePdf(params, billingAccount) }
    }

    companion object {
        private const val TAG = "GetInvoicePdfFileInteractor"

        private fun BillingAccounts.AccountItem.toBillingAccountId(): String = billingAccountNumber

        /**
         * Declared inside the companion with the interactor as receiver so that it can reach the
         * instance's private collaborators.
         */
        private fun GetInvoicePdfFileInteractor.fetchInvoicePdf(
                params: String,
                billingAccount: String,
        ): Single<Option<Uri>> {

            val pdfFile = invoicesPdfFilesUtils.getPdfFile(billingAccount, params)
            val validPdfUri = invoicesPdfFilesUtils.getUriForFile(pdfFile)

            logger.log(TAG, "getSingle() pdf file exists=${pdfFile.exists()}, uri valid=${validPdfUri != null}")

            // The cached file is reused only when it exists and a Uri can be built for it. If
            // either check fails, the invoice is downloaded again and pdfFile is overwritten.
            return when {
                pdfFile.exists() && validPdfUri != null -> {
                    logger.log(TAG, "getSingle() pdf file exists, uri valid, returning file uri")
                    Single.just(Option.some(validPdfUri))
                }
                else -> {
                    logger.log(TAG, "getSingle() pdf file does not exist or file uri invalid, downloading")
                    invoicesRepository.getInvoicePdfFile(billingAccount, params)
                            .map { convertResponse(pdfFile, it) }
                }
            }
        }

        private fun GetInvoicePdfFileInteractor.convertResponse(
                pdfFile: File,
                response: Response<ResponseBody>,
        ) = response.toFileUriOption(pdfFile)
    }

    /**
     * An unsuccessful HTTP response, a missing body, a failed write or a null Uri all lead to
     * Option.none() rather than an error.
     */
    private fun Response<ResponseBody>.toFileUriOption(pdfFile: File): Option<Uri> {
        val isResponseSuccessful = this.isSuccessful

        logger.log(TAG, "toFileUriResult() isResponseSuccessful=$isResponseSuccessful")

        val validPdfUri = when {
            isResponseSuccessful -> {
                // The body stream is written into the same pdfFile that the cache check looked at,
                // so the next call can find the file on disk.
                this.body()?.byteStream()
                        ?.let { invoicesPdfFilesUtils.writeToFile(it, pdfFile) }
                        ?.let { invoicesPdfFilesUtils.getUriForFile(it) }
            }
            else                 -> null
        }

        return when {
            validPdfUri != null -> {
                logger.log(TAG, "toFileUriResult() success, returning file uri")
                Option.some(validPdfUri)
            }
            else                -> {
                logger.log(TAG, "toFileUriResult() failure")
                Option.none()
            }
        }
    }
}
