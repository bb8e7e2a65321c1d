package app.login;

import com.quatato.sdk.mvp.Presenter;

/**
 * Presenter contract for the login screen.
 */
public interface LoginPresenter extends Presenter<LoginView>
{
    /**
     * Performs login with the given credentials.
     *
     * @param username   Username of account
     * @param password   Password of account
     * @param rememberMe Remember me flag
     */
    void login(String username, String password, boolean rememberMe);

    /**
     * Acknowledges error.
     */
    void acknowledgeError();

    /**
     * Closes the presenter.
     */
    void close();

}
