/*
 * Supplies a RegisterViewModel by taking one from presenterProvider and passing it through the
 * module's provideRegisterViewModel method, and rejects a null result.
 */
package app.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterInteractorProvider implements Factory<RegisterViewModel> {
  private final RegisterModule module;

  private final Provider<RegisterViewModel> presenterProvider;

  public RegisterInteractorProvider(RegisterModule module,
      Provider<RegisterViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RegisterInteractorProvider create(RegisterModule module,
      Provider<RegisterViewModel> presenterProvider) {
    return new RegisterInteractorProvider(module, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * neither this method nor get ever hands out null.
   */
  public static RegisterViewModel provideInteractor(RegisterModule instance,
      RegisterViewModel presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterViewModel(presenter));
  }

  @Override
  public RegisterViewModel get() {
    return provideInteractor(module, presenterProvider.get());
  }
}
