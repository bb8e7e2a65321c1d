/*
 * Manages invoice PDFs kept in an "invoices" folder under the app's private files directory.
 * getPdfFile builds the target File for an account and document, writeToFile copies a downloaded
 * stream into it, and getUriForFile exposes it through a FileProvider content URI;
 * deleteAllPdfFiles clears the folder. Every method finds the folder through pdfFilesDirPath,
 * which is recomputed on each access. Failures are logged and become a null return or a no-op
 * instead of being thrown.
 */
package app.format

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Helper class for preparing files for displaying invoice pdf's
 */
class InvoicePdfFiles (
  private val context: Context,
  private val logger: Logger
) {

  companion object {
    private const val TAG = "InvoicesPdfFilesUtils"
    /**
     * Folder name appended to context.filesDir by pdfFilesDirPath.
     */
    private const val DEFAULT_INVOICES_DIR_PATH = "invoices"
  }

  fun deleteAllPdfFiles() {
    logger.debug(InvoicePdfFiles.TAG, "deleteAllPdfFiles()")

    try {
      val dirPath = pdfFilesDirPath
      val dir = File(dirPath)

      var filesCount = 0
      // If the folder was never created, nothing is deleted and the count stays 0.
      if (dir.exists() && dir.isDirectory) {
        val files = dir.listFiles()
        // listFiles returns null when the folder cannot be read.
        files?.let {
          for (file in files) {
            // Subfolders are skipped, not removed or searched.
            if (!file.isDirectory) {
              file.delete()
              // Counts files that delete() was called on; its boolean result is not checked.
              filesCount++
            }
          }
        }
      }

      logger.debug(InvoicePdfFiles.TAG, "deleteAppPdfFiles() success, deleted filesCount=" + filesCount)
    } catch (e: java.lang.Exception) {
      logger.error(InvoicePdfFiles.TAG, "deleteAllPdfFiles() error=" + e.message, e)
    }
  }

  /**
   * Get PDF file with invoice data for a billing account and document
   * @param billingAccount billing account id
   * @param documentId document (invoice) id
   * @return File representing pdf file for the specified account and document
   */

    fun getPdfFile(billingAccount: String, documentId: String): File {

        val dirPath = pdfFilesDirPath
        logger.debug(TAG, "getPdfFile() dirPath=$dirPath")

        val dir = File(dirPath)
        // Creating the folder here lets writeToFile open a FileOutputStream on the returned path.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // For billingAccount "123" and documentId "9" the name is Invoice_123_9.pdf, so the same
        // pair always maps to the same file and a new download overwrites it.
        val fileName = "Invoice_${billingAccount}_${documentId}.pdf"
        logger.debug(TAG, "getPdfFile() fileName=$fileName")

        val filePathName = "$dirPath/$fileName"
        logger.debug(TAG, "getPdfFile() filePathName=$filePathName")

        // Only a path is returned; no file is created until writeToFile runs.
        return File(filePathName)
    }

    fun getUriForFile(file: File): Uri? {
        var uri: Uri? = null

        try {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under a path it is configured to share, otherwise this throws and null is returned.
            uri = FileProvider.getUriForFile(
                context,
                "com.example.selfservice.fileprovider",
                file
            )
        } catch (e: Exception) {
            logger.error(TAG, "getUriForFile() error while getting uri for file, error=" + e.message, e)
        }

        return uri
    }

  fun writeToFile(inputStream: InputStream, file: File): File? {
    logger.debug(TAG, "writeToFile() writing")

    var printFile: File? = null

    try {
      // Copies in 4096-byte chunks.
      val buf = ByteArray(4096)
      val os: OutputStream = FileOutputStream(file)

      var bytesRead: Int
      // read returns -1 at end of stream; only bytesRead bytes are written because a chunk can be
      // partly filled.
      while (inputStream.read(buf).also { bytesRead = it } != -1) {
        os.write(buf, 0, bytesRead)
      }

      os.flush()
      // The input stream is left open; the caller owns it.
      os.close()

      printFile = file
      logger.debug(TAG, "writeToFile() successfully finished writing to file")
    } catch (e: java.lang.Exception) {
      logger.error(TAG, "writeToFile() error while writing to file, error=" + e.message, e)
    }

    // Null means the write failed; callers must check before using the file.
    return printFile
  }

  private val pdfFilesDirPath: String
    get() {
      // %s becomes filesDir's path, e.g. "/data/.../files" gives "/data/.../files/invoices".
      val dirPath = String.format(Locale.getDefault(), "%s/$DEFAULT_INVOICES_DIR_PATH", context.filesDir)
      logger.debug(TAG, "getPdfFilesDirPath() dirPath=$dirPath")
      return dirPath
    }
}
