/*
 * Exposes a ForgotPasswordViewModel as a plain androidx ViewModel by passing it through
 * ForgotPasswordModule.provideViewModel. get() first obtains the view model from its provider,
 * then lets the module return the ViewModel binding.
 */
package app.factory.auth;

import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModel> {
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

  public static ViewModel provideViewModel(
      ForgotPasswordModule module, ForgotPasswordViewModel loginManager) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.provideViewModel(loginManager));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, loginManagerProvider.get());
  }
}
