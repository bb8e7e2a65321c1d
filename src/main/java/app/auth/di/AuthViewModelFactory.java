/*
 * Exposes a RegisterViewModel as an androidx ViewModel by passing it through the RegisterFactory
 * module's asViewModel method. Each get() takes the view model from its provider, then provide
 * checks that the module's result is not null.
 */
package app.auth.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewModelFactory implements Factory<ViewModel> {
  private final RegisterFactory module;

  private final Provider<RegisterViewModel> sessionProvider;

  public AuthViewModelFactory(RegisterFactory module,
      Provider<RegisterViewModel> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static AuthViewModelFactory create(RegisterFactory module,
      Provider<RegisterViewModel> sessionProvider) {
    return new AuthViewModelFactory(module, sessionProvider);
  }

  public static ViewModel provide(RegisterFactory instance, RegisterViewModel session) {
    // A null from asViewModel becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.asViewModel(session));
  }

  @Override
  public ViewModel get() {
    return provide(module, sessionProvider.get());
  }
}
