/*
 * Default ErrorHandler that only writes to the SDK's logger, both for failed calls and for missing
 * connections.
 */
package app.interaction2;

import android.app.Activity;

import com.quatato.Services;
import com.quatato.connectivity.NetworkOperationError;

/**
 * Logs every failed call of the SDK's server; subclasses show it too.
 */
public class BaseErrorHandler implements ErrorHandler {

    @Override
    public void handleNetworkError(Activity context, int finalStatus, NetworkOperationError error, ErrorHandler.Callback callback) {
        // A null error logs no exception and an empty message detail. The message text is a
        // lambda, built only if the logger calls it.
        Services.getLogger().logError(error != null ? error.getException() : null,
                () -> "SDK server call failed (" + finalStatus + "): " + (error != null ? error.getMessage() : ""));
    }

    @Override
    public void onConnectionError(String interactionPath, NetworkOperationError error) {
        Services.getLogger().logError(error != null ? error.getException() : null,
                () -> "No connection for " + interactionPath);
    }
}
