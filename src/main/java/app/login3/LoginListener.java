package app.login3;

/**
 * Raised when the login button is pressed; the login screen shown starts its login.
 */
public interface LoginListener {
  void onRefresh();
}
