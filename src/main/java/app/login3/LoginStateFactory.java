/*
 * Returns the LoginViewModel that LoginStateMapper.provideLoginViewModel produces from the one its
 * provider supplies, and throws NullPointerException if the mapper returns null.
 */
package app.login3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginStateFactory implements Factory<LoginViewModel> {
  private final Provider<LoginViewModel> modelProvider;

  public LoginStateFactory(Provider<LoginViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LoginStateFactory create(Provider<LoginViewModel> modelProvider) {
    return new LoginStateFactory(modelProvider);
  }

  public static LoginViewModel provide(LoginViewModel model) {
    return Preconditions.checkNotNullFromProvides(LoginStateMapper.provideLoginViewModel(model));
  }

  @Override
  public LoginViewModel get() {
    // The inner provider is read on every call; this class caches nothing.
    return provide(modelProvider.get());
  }
}
