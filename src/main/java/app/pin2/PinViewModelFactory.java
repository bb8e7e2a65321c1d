/*
 * Exposes a CheckPinViewModel as a plain ViewModel. It holds a ViewModelCaster instance directly
 * and a provider for the concrete view model, and each get() passes a newly provided view model
 * through the caster.
 */
package app.pin2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinViewModelFactory implements Factory<ViewModel> {
  private final ViewModelCaster module;

  private final Provider<CheckPinViewModel> stateProvider;

  public PinViewModelFactory(ViewModelCaster module, Provider<CheckPinViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static PinViewModelFactory create(ViewModelCaster module,
      Provider<CheckPinViewModel> stateProvider) {
    return new PinViewModelFactory(module, stateProvider);
  }

  public static ViewModel providePinViewModel(ViewModelCaster caster,
      CheckPinViewModel viewModel) {
    // If asViewModel returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // failure shows up when the value is injected.
    return Preconditions.checkNotNullFromProvides(caster.asViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return providePinViewModel(module, stateProvider.get());
  }
}
