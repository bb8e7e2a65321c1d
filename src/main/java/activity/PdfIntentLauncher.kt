package activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Extension function of activity that opens pdf file.
 *
 * @param pdfFileUri Uri
 * @param onError () -> Unit
 * @receiver Activity
 */
fun Activity.openPdf(
    pdfFileUri: Uri,
    onError: () -> Unit
) {
    // Any failure here, such as no app that can show PDFs, goes to onError instead of crashing.
    try {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(pdfFileUri, "application/pdf")
            // This lets the chosen viewer read the content Uri without holding its own permission.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        // A chooser with no title makes the user pick the viewer.
        val chooserIntent = Intent.createChooser(intent, null)

        startActivity(chooserIntent)
    } catch (e: Exception) {
        onError.invoke()
    }
}
