package app.register;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Supplies the RegisterView by passing a RegisterViewModel to the module.
 */
public final class RegisterViewFactory implements d_2<RegisterView> {
  private final RegisterModule module;

  private final a_2<RegisterViewModel> interactorProvider;

  public RegisterViewFactory(RegisterModule module,
      a_2<RegisterViewModel> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static RegisterViewFactory create(RegisterModule module,
      a_2<RegisterViewModel> interactorProvider) {
    return new RegisterViewFactory(module, interactorProvider);
  }

  /**
   * The module's contract is passed through g_2.e before it is returned, and that result is what
   * callers receive.
   */
  public static RegisterView provideView(RegisterModule instance, RegisterViewModel interactor) {
    return g_2.e(instance.provideRegisterContract(interactor));
  }

  @Override
  public RegisterView get() {
    return provideView(module, interactorProvider.get());
  }
}
