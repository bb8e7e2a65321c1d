/*
 * Turns a RegisterViewModel from interactorProvider into a RegisterView by way of the module's
 * provideRegisterContract. A null result from that method is refused with a NullPointerException.
 */
package app.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterViewFactory implements Factory<RegisterView> {
  private final RegisterModule module;

  private final Provider<RegisterViewModel> interactorProvider;

  public RegisterViewFactory(RegisterModule module,
      Provider<RegisterViewModel> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static RegisterViewFactory create(RegisterModule module,
      Provider<RegisterViewModel> interactorProvider) {
    return new RegisterViewFactory(module, interactorProvider);
  }

  public static RegisterView provideView(RegisterModule instance, RegisterViewModel interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterContract(interactor));
  }

  @Override
  public RegisterView get() {
    return provideView(module, interactorProvider.get());
  }
}
