/*
 * Dagger Factory that exposes a BanklinkAuthorizeViewModel as the base ViewModel type by passing
 * it through BanklinkViewModelCaster.toLifecycleViewModel, so consumers can ask for plain
 * ViewModel.
 */
package app.banklink2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankSelectViewModelFactory implements Factory<ViewModel> {
  /**
   * Held directly rather than through a Provider, so every get() uses this same module instance.
   */
  private final BanklinkViewModelCaster module;

  private final Provider<BanklinkAuthorizeViewModel> stateProvider;

  public BankSelectViewModelFactory(BanklinkViewModelCaster module,
      Provider<BanklinkAuthorizeViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static BankSelectViewModelFactory create(BanklinkViewModelCaster module,
      Provider<BanklinkAuthorizeViewModel> stateProvider) {
    return new BankSelectViewModelFactory(module, stateProvider);
  }

  public static ViewModel provideViewModel(BanklinkViewModelCaster module,
      BanklinkAuthorizeViewModel key) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.toLifecycleViewModel(key));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, stateProvider.get());
  }
}
