package activity

import android.app.Activity
import android.content.ActivityNotFoundException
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

/**
 * openPdf for callers that name it through PdfIntentLauncher, and the activity start that the
 * StartActivityCommand aspect routes here: an intent no app can handle is dropped, not thrown.
 */
object PdfIntentLauncher {
    fun openPdf(activity: Activity, pdfFileUri: Uri, onFailure: () -> Unit) = activity.openPdf(pdfFileUri, onFailure)

    @JvmStatic
    fun startActivitySafely(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
