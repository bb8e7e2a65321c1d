package app.factory.auth;

import androidx.lifecycle.f0_2;
import se.Checks;
import se.Factory;
import xf.Provider;

/**
 * Produces the ViewModel instance for the forgot-password screen via the module, with a null
 * check.
 */
public final class ViewModelFactory implements Factory<f0_2> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordViewModel> loginManagerProvider;

  public ViewModelFactory(
      ForgotPasswordModule module,
      Provider<ForgotPasswordViewModel> loginManagerProvider) {
    this.module = module;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static ViewModelFactory create(
      ForgotPasswordModule module,
      Provider<ForgotPasswordViewModel> loginManagerProvider) {
    return new ViewModelFactory(module, loginManagerProvider);
  }

  public static f0_2 provideViewModel(
      ForgotPasswordModule module, ForgotPasswordViewModel loginManager) {
    // The module decides how the ForgotPasswordViewModel is exposed; a null result fails here.
    return Checks.checkNotNull(module.provideViewModel(loginManager));
  }

  @Override
  public f0_2 get() {
    return provideViewModel(module, loginManagerProvider.get());
  }
}
