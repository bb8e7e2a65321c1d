/*
 * Exposes a ResetPasswordViewModel as a plain androidx ViewModel by passing it through
 * ResetPasswordModule.provideViewModel. The view model is taken from the provider on every get()
 * call, and whatever the module returns is checked for null.
 */
package app.di.auth;

import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelStoreFactory implements Factory<ViewModel> {
  private final ResetPasswordModule moduleProvider;

  private final Provider<ResetPasswordViewModel> repositoryProvider;

  public ViewModelStoreFactory(ResetPasswordModule moduleProvider,
      Provider<ResetPasswordViewModel> repositoryProvider) {
    this.moduleProvider = moduleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel get() {
    return newInstance(moduleProvider, repositoryProvider.get());
  }

  public static ViewModelStoreFactory create(ResetPasswordModule moduleProvider,
      Provider<ResetPasswordViewModel> repositoryProvider) {
    return new ViewModelStoreFactory(moduleProvider, repositoryProvider);
  }

  public static ViewModel newInstance(ResetPasswordModule moduleProvider,
      ResetPasswordViewModel repository) {
    // checkNotNull throws a NullPointerException when the module method yields null, instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(moduleProvider.provideViewModel(repository));
  }
}
