/*
 * Exposes a CustomerSupportBusinessManagerViewModel as a plain androidx ViewModel by passing it
 * through the module's provideViewModel. get() fetches the view model from its provider on every
 * call and hands it to the static provideViewModel, which callers can also use directly.
 */
package app.injection2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleViewModelFactory implements Factory<ViewModel> {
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

  public static ViewModel provideViewModel(CustomerSupportBusinessManagerModule module,
      CustomerSupportBusinessManagerViewModel viewModel) {
    // A null from provideViewModel is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, viewModelProvider.get());
  }
}
