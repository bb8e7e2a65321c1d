package app.register;

/** Interface for register fragment view */
public interface RegisterView {
  void showError(String errorMsg);

  /** The name the e-mail form calls. */
  default void showGeneralError(String key) {
    showError(key);
  }


  void hideLoading();

  void showLoading();

  void onSocialNetworkSelected();

  void onRegisterClicked();

  void onEmailSelected();

  void onRegisterSuccess();

  void showRegistrationResult(SocialNetworkData data);
}
