/*
 * Exposes the register view model as an androidx ViewModel. get resolves a RegisterViewModel from
 * interactorProvider and hands it to the module's provideLifecycleViewModel.
 */
package app.register;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterLifecycleOwnerFactory implements Factory<ViewModel> {
  private final RegisterModule module;

  private final Provider<RegisterViewModel> interactorProvider;

  public RegisterLifecycleOwnerFactory(RegisterModule module,
      Provider<RegisterViewModel> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static RegisterLifecycleOwnerFactory create(RegisterModule module,
      Provider<RegisterViewModel> interactorProvider) {
    return new RegisterLifecycleOwnerFactory(module, interactorProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of passing null on.
   */
  public static ViewModel provideLifecycleOwner(RegisterModule instance,
      RegisterViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return provideLifecycleOwner(module, interactorProvider.get());
  }
}
