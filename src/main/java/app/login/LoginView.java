package app.login;

import com.quatato.android.domain.authentication.ClientCredentials;
import com.quatato.sdk.mvp.BaseView;

/**
 * View contract for the login screen.
 */
public interface LoginView extends BaseView
{
    /**
     * Enables or disables the login inputs.
     * @param isEnabled whether the inputs are enabled.
     */
    void setInputsEnabled(boolean isEnabled);

    /**
     * Toggles loading progress.
     *
     * @param loading whether loading is shown.
     */
    void setLoading(boolean loading);

    /**
     * clears all errors on the UI.
     */
    void clearErrors();

    /**
     * Displays the invalid credentials error to the user.
     */
    void showInvalidCredentials();

    /**
     * Displays a generic error to the user.
     */
    void showGenericError();

    /**
     * Closes the loading panel.
     */
    void hideProgress();

    /**
     * Navigates to home.
     */
    void navigateToHome();

    /**
     * Close the login UI.
     */
    void close();

    /**
     * Shows forgot password prompt.
     */
    void showForgotPassword();

    /**
     * shows client credentials.
     *
     * @param clientCredentials the credentials to show.
     */
    void showCredentials(ClientCredentials clientCredentials);
}
