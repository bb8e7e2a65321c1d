package activity

import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Extension function of fragment that opens pdf file.
 *
 * @param pdfFileUri Uri
 * @param onError () -> Unit
 * @receiver Fragment
 */
fun Fragment.openPdf(
    pdfFileUri: Uri,
    onError: () -> Unit
) {
    // A fragment that is not attached to an activity cannot start the viewer, so onError runs
    // instead.
    activity?.let {
        it.openPdf(pdfFileUri, onError)
    } ?: run {
        onError()
    }
}

/**
 * openPdf for callers that name it through FragmentPdfLauncher.
 */
object FragmentPdfLauncher {
    fun openPdf(fragment: Fragment, pdfFileUri: Uri, onError: () -> Unit) = fragment.openPdf(pdfFileUri, onError)
}
