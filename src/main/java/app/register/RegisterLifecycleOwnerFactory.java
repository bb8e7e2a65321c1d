package app.register;

import androidx.lifecycle.f0_2;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Supplies an f0_2 built by the module from the register view model.
 */
public final class RegisterLifecycleOwnerFactory implements d_2<f0_2> {
  private final RegisterModule module;

  private final a_2<RegisterViewModel> interactorProvider;

  public RegisterLifecycleOwnerFactory(RegisterModule module,
      a_2<RegisterViewModel> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static RegisterLifecycleOwnerFactory create(RegisterModule module,
      a_2<RegisterViewModel> interactorProvider) {
    return new RegisterLifecycleOwnerFactory(module, interactorProvider);
  }

  /**
   * The module result is passed through g_2.e, and that result is returned.
   */
  public static f0_2 provideLifecycleOwner(RegisterModule instance,
      RegisterViewModel viewModel) {
    return g_2.e(instance.provideLifecycleViewModel(viewModel));
  }

  @Override
  public f0_2 get() {
    return provideLifecycleOwner(module, interactorProvider.get());
  }
}
