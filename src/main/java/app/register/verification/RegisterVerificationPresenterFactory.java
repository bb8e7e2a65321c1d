/*
 * Supplies RegisterVerificationViewModel objects to Dagger. It takes a provided view model, runs
 * it through RegisterVerificationViewModelProvider.provideViewModel, and rejects a null result.
 */
package app.register.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterVerificationPresenterFactory implements Factory<RegisterVerificationViewModel> {
  private final Provider<RegisterVerificationViewModel> viewProvider;

  public RegisterVerificationPresenterFactory(Provider<RegisterVerificationViewModel> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RegisterVerificationPresenterFactory create(Provider<RegisterVerificationViewModel> viewProvider) {
    return new RegisterVerificationPresenterFactory(viewProvider);
  }

  public static RegisterVerificationViewModel newInstance(RegisterVerificationViewModel viewProvider) {
    // provideViewModel may return a different object than it receives. checkNotNullFromProvides
    // throws if that result is null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(RegisterVerificationViewModelProvider.provideViewModel(viewProvider));
  }

  @Override
  public RegisterVerificationViewModel get() {
    return newInstance(viewProvider.get());
  }
}
