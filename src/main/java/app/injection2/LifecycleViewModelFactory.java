package app.injection2;

import androidx.lifecycle.f0_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory binding the module's f0_2 to a provided CustomerSupportBusinessManagerViewModel;
 * a new view model is pulled from the provider on every get().
 */
public final class LifecycleViewModelFactory implements Factory<f0_2> {
  private final CustomerSupportBusinessManagerModule module;

  private final Provider<CustomerSupportBusinessManagerViewModel> viewModelProvider;

  public LifecycleViewModelFactory(CustomerSupportBusinessManagerModule module,
      Provider<CustomerSupportBusinessManagerViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static LifecycleViewModelFactory create(CustomerSupportBusinessManagerModule module,
      Provider<CustomerSupportBusinessManagerViewModel> viewModelProvider) {
    return new LifecycleViewModelFactory(module, viewModelProvider);
  }

  public static f0_2 provideViewModel(CustomerSupportBusinessManagerModule module,
      CustomerSupportBusinessManagerViewModel viewModel) {
    // Preconditions.e wraps the module result, so the binding is checked on the way out rather
    // than passed through unchecked.
    return Preconditions.e(module.provideViewModel(viewModel));
  }

  @Override
  public f0_2 get() {
    return provideViewModel(module, viewModelProvider.get());
  }
}
