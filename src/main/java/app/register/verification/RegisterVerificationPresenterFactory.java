package app.register.verification;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Wraps an existing view model through RegisterVerificationViewModelProvider instead of
 * constructing one here.
 */
public final class RegisterVerificationPresenterFactory implements d_2<RegisterVerificationViewModel> {
  private final a_2<RegisterVerificationViewModel> viewProvider;

  public RegisterVerificationPresenterFactory(a_2<RegisterVerificationViewModel> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RegisterVerificationPresenterFactory create(a_2<RegisterVerificationViewModel> viewProvider) {
    return new RegisterVerificationPresenterFactory(viewProvider);
  }

  public static RegisterVerificationViewModel newInstance(RegisterVerificationViewModel viewProvider) {
    // The provider's result goes through g_2.e before it is returned; keep that wrapping when
    // changing this line.
    return g_2.e(RegisterVerificationViewModelProvider.provideViewModel(viewProvider));
  }

  @Override
  public RegisterVerificationViewModel get() {
    return newInstance(viewProvider.get());
  }
}
