/*
 * Declares the callbacks a login screen receives: loading and login-button visibility or
 * enablement, messages and errors, opening and closing a Banklink web view with an authorization,
 * e-signature outcomes, success, and two registration paths.
 */
package app.login3;

import app.bank.BanklinkAuthorization;
import app.register.SocialNetworkData;

public interface LoginView {
  void registerSocialPrefilled(SocialNetworkData result);

  void onBackPressed();

  void onESignatureConfirmationFailed();

  void showMessage(String message);

  void showLoginButton();

  void onESignatureCancelled();

  void onESignatureConfirmationSent(String code);

  void openBanklinkWebView(BanklinkAuthorization authorization);

  void disableLoginButton();

  void hideLoading();

  void hideLoginButton();

  void onLoginSuccessful();

  void showLoading();

  void closeBanklinkWebView();

  void showGeneralError(String key);

  void enableLoginButton();

  void registerPreauthorized();
}
