/*
 * Wraps at most one AlertDialog at a time: show replaces any dialog this instance holds, and
 * dismiss or cancel drop it. The cancelable flag and the touch-outside setting are read only when
 * show builds the dialog, so changing them affects the next show.
 */
package app.interaction2

import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar

/**
 * The dialog of the SDK's admin screens: without texts a spinner while a request runs, with texts
 * a message with an OK button (and a cancel button when its text is not empty).
 */
class LoadingDialog @JvmOverloads constructor(
    private val title: String? = null,
    private val message: String? = null,
    private val okText: String? = null,
    private val cancelText: String? = null
) {
    private var dialog: AlertDialog? = null
    private var onOk: (() -> Unit)? = null
    private var finishOnTouchOutside = true

    var isCancelable: Boolean = true

    /** The activity the dialog was last shown over. */
    var activity: Activity? = null
        private set

    val isShowing: Boolean get() = dialog?.isShowing == true

    fun setFinishOnTouchOutside(finish: Boolean) {
        finishOnTouchOutside = finish
    }

    fun setOnOkListener(listener: () -> Unit) {
        onOk = listener
    }

    fun show(activity: Activity) {
        // A finishing activity gets nothing, and any dialog already shown stays up.
        if (activity.isFinishing) return
        dismiss()
        this.activity = activity
        val builder = AlertDialog.Builder(activity).setCancelable(isCancelable)
        // The spinner is used only when both title and message are null; the button texts are
        // ignored then.
        if (title == null && message == null) {
            builder.setView(ProgressBar(activity).apply { isIndeterminate = true })
        } else {
            builder.setTitle(title).setMessage(message)
                .setPositiveButton(okText ?: activity.getString(android.R.string.ok)) { _, _ -> onOk?.invoke() }
            // A null listener lets the cancel button just close the dialog.
            if (!cancelText.isNullOrEmpty()) builder.setNegativeButton(cancelText, null)
        }
        dialog = builder.create().apply {
            setCanceledOnTouchOutside(finishOnTouchOutside)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun cancel() {
        dialog?.cancel()
        dialog = null
    }
}
