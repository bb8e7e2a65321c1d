/*
 * Exposes a ZensaNexViewModel as a plain ViewModel by passing a provided instance through
 * ZensaNexModule.provideViewModel, whose result is checked for null before it is returned.
 */
package app.msisdn.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory  implements Factory<ViewModel> {
  private final ZensaNexModule module;

  private final Provider<ZensaNexViewModel> provider;

  public ViewModelFactory(ZensaNexModule module,
      Provider<ZensaNexViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ViewModelFactory create(ZensaNexModule module,
      Provider<ZensaNexViewModel> provider) {
    return new ViewModelFactory(module, provider);
  }

  public static ViewModel newInstance(ZensaNexModule instance,
      ZensaNexViewModel viewModel) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    // The view model provider is resolved on each call, so each get() may yield a different
    // instance depending on its scoping.
    return newInstance(module, provider.get());
  }
}
