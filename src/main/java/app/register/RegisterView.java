package app.register;

/** Interface for register fragment view */
public interface RegisterView {
  void showError(String errorMsg);

  void hideLoading();

  void showLoading();

  void onSocialNetworkSelected();

  void onRegisterClicked();

  void onEmailSelected();

  void onRegisterSuccess();

  void showRegistrationResult(SocialNetworkData data);
}
