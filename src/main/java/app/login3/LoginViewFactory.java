/*
 * Exposes a LoginViewModel as a LoginView through LoginStateMapper.provideLoginView, taking the
 * model from its provider on every get().
 */
package app.login3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewFactory implements Factory<LoginView> {
  private final Provider<LoginViewModel> modelProvider;

  public LoginViewFactory(Provider<LoginViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LoginViewFactory create(Provider<LoginViewModel> modelProvider) {
    return new LoginViewFactory(modelProvider);
  }

  public static LoginView provide(LoginViewModel model) {
    // A null from the mapper raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(LoginStateMapper.provideLoginView(model));
  }

  @Override
  public LoginView get() {
    return provide(modelProvider.get());
  }
}
