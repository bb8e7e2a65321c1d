/*
 * Shows an error dialog for failed network operations, with admin-mode "shown" and "dismissed"
 * actions dispatched to the interaction source around it. handleNetworkError wraps the caller's
 * callback so that closing the dialog runs it and then records the dismissal. onConnectionError
 * sends connection failures down the same path with status 0 and no callback.
 */
package app.interaction2;

import android.app.Activity;

import adminmode.AdminModeAction;
import com.quatato.Services;
import com.quatato.connectivity.NetworkOperationError;

public class NetworkErrorHandler extends BaseErrorHandler {

  @Override
  public void handleNetworkError(final Activity context,
                                 final int finalStatus,
                                 final NetworkOperationError error,
                                 final ErrorHandler.Callback callback) {
    super.handleNetworkError(context, finalStatus, error, callback);
    // The dialog gets this wrapper rather than the raw callback, so the dismissed action is
    // dispatched even when the caller passed null.
    final ErrorHandler.Callback actualCallback = () -> runCallbackAndLog(callback);

    Services.getInteractionSource().dispatch(AdminModeAction.AdminErrorDialogShown.INSTANCE);
    ErrorDispatcher.getHandler()
        .showErrorDialog(context, finalStatus, error, actualCallback);
  }

  private static void runCallbackAndLog(final ErrorHandler.Callback callback) {
    // A null callback arrives from onConnectionError, so the check is needed.
    if (callback != null) {
      callback.onDismiss();
    }
    // This runs after the caller's onDismiss.
    Services.getInteractionSource().dispatch(AdminModeAction.AdminErrorDialogDismissed.INSTANCE);
  }

  @Override
  public void onConnectionError(final String interactionPath, final NetworkOperationError error) {
    super.onConnectionError(interactionPath, error);

    handleNetworkError(Services.getActivity(), 0, error, null);
  }
}
