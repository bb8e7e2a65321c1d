package app.login3;

/**
 * Callback raised once a login flow completes successfully.
 */
public interface LoginListener {
  void onLoginSuccess();
}
