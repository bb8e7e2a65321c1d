/*
 * Turns the LoginViewModel from its provider into an androidx ViewModel through
 * LoginStateMapper.provideViewModel on each get(). Together with LoginViewFactory, this lets the
 * same model type be bound both as a LoginView and as a ViewModel.
 */
package app.login3;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ViewModel> {
  private final Provider<LoginViewModel> modelProvider;

  public LoginViewModelFactory(Provider<LoginViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static LoginViewModelFactory create(Provider<LoginViewModel> modelProvider) {
    return new LoginViewModelFactory(modelProvider);
  }

  public static ViewModel provide(LoginViewModel model) {
    return Preconditions.checkNotNullFromProvides(LoginStateMapper.provideViewModel(model));
  }

  @Override
  public ViewModel get() {
    return provide(modelProvider.get());
  }
}
