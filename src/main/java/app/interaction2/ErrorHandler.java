/*
 * Contract between the SDK's network layer and the app for failed calls. BaseErrorHandler logs
 * them, and ErrorDispatcher shows a dialog whose dismissal reaches Callback.
 */
package app.interaction2;

import android.app.Activity;

import com.quatato.connectivity.NetworkOperationError;

/**
 * Tells the user about a failed call of the SDK's server.
 */
public interface ErrorHandler {

    void handleNetworkError(Activity context, int finalStatus, NetworkOperationError error, Callback callback);

    void onConnectionError(String interactionPath, NetworkOperationError error);

    /**
     * Told when the user dismissed what was shown.
     */
    interface Callback {
        void onDismiss();
    }
}
