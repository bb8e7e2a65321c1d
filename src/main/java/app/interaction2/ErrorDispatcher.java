/*
 * One shared instance that turns a failed SDK call into an alert dialog and reports when the
 * dialog is dismissed through ErrorHandler.Callback.
 */
package app.interaction2;

import android.app.Activity;
import android.app.AlertDialog;

import com.quatato.connectivity.NetworkOperationError;

/**
 * Shows the SDK's error dialog over the current activity.
 */
public final class ErrorDispatcher {
    private static final ErrorDispatcher HANDLER = new ErrorDispatcher();

    private ErrorDispatcher() {
    }

    public static ErrorDispatcher getHandler() {
        return HANDLER;
    }

    /**
     * An alert with the error's message; dismissing it tells the callback. Nothing is shown without
     * a live activity, and the callback is told at once.
     */
    public void showErrorDialog(Activity activity, int status, NetworkOperationError error, ErrorHandler.Callback callback) {
        // A null or finishing activity cannot host the dialog, so the callback runs at once as if
        // the dialog had been dismissed.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onDismiss();
            return;
        }
        String message = error != null && error.getMessage() != null ? error.getMessage() : "";
        // The OK button has no listener of its own. Tapping it, pressing back, or tapping outside
        // all dismiss the dialog, so the callback runs once through the dismiss listener. The
        // status fills the title string's argument.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(lv.bite.manabite.R.string.quatato_error_title, status))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (callback != null) callback.onDismiss();
                })
                .show();
    }
}
