package app.register;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Supplies a RegisterViewModel by routing another RegisterViewModel through the module. Input and
 * output have the same type.
 */
public final class RegisterInteractorProvider implements d_2<RegisterViewModel> {
  private final RegisterModule module;

  private final a_2<RegisterViewModel> presenterProvider;

  public RegisterInteractorProvider(RegisterModule module,
      a_2<RegisterViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RegisterInteractorProvider create(RegisterModule module,
      a_2<RegisterViewModel> presenterProvider) {
    return new RegisterInteractorProvider(module, presenterProvider);
  }

  /**
   * The view model returned by the module is passed through g_2.e before it is handed back.
   */
  public static RegisterViewModel provideInteractor(RegisterModule instance,
      RegisterViewModel presenter) {
    return g_2.e(instance.provideRegisterViewModel(presenter));
  }

  @Override
  public RegisterViewModel get() {
    return provideInteractor(module, presenterProvider.get());
  }
}
