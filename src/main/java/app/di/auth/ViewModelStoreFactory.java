package app.di.auth;

import androidx.lifecycle.f0_2;
import injection.Checks;
import injection.Factory;
import providers.Provider;

/**
 * Supplies the f0_2 instance produced by the reset-password module from a ResetPasswordViewModel.
 */
public final class ViewModelStoreFactory implements Factory<f0_2> {
  private final ResetPasswordModule moduleProvider;

  private final Provider<ResetPasswordViewModel> repositoryProvider;

  public ViewModelStoreFactory(ResetPasswordModule moduleProvider,
      Provider<ResetPasswordViewModel> repositoryProvider) {
    this.moduleProvider = moduleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public f0_2 get() {
    return newInstance(moduleProvider, repositoryProvider.get());
  }

  public static ViewModelStoreFactory create(ResetPasswordModule moduleProvider,
      Provider<ResetPasswordViewModel> repositoryProvider) {
    return new ViewModelStoreFactory(moduleProvider, repositoryProvider);
  }

  /**
   * A null result from provideViewModel is rejected by checkNotNull here rather than surfacing
   * later.
   */
  public static f0_2 newInstance(ResetPasswordModule moduleProvider,
      ResetPasswordViewModel repository) {
    return Checks.checkNotNull(moduleProvider.provideViewModel(repository));
  }
}
