/*
 * Dagger Factory that takes a SetPinViewModel from its Provider on each get() and turns it into
 * the base ViewModel type through SetPinViewModelCaster.toLifecycleViewModel.
 */
package app.di.screen;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenViewModelFactory implements Factory<ViewModel> {
  private final SetPinViewModelCaster module;

  private final Provider<SetPinViewModel> keyProvider;

  public ScreenViewModelFactory(SetPinViewModelCaster module,
      Provider<SetPinViewModel> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  public static ScreenViewModelFactory create(SetPinViewModelCaster module,
      Provider<SetPinViewModel> keyProvider) {
    return new ScreenViewModelFactory(module, keyProvider);
  }

  public static ViewModel provideViewModel(SetPinViewModelCaster module,
      SetPinViewModel key) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(module.toLifecycleViewModel(key));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, keyProvider.get());
  }
}
