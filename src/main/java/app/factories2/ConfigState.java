/*
 * Dagger factory that exposes CustomerSupportFeedbackViewModel as a plain ViewModel by delegating
 * to the module's provideViewModel method. get resolves the concrete view model and passes it with
 * the module to newInstance.
 */
package app.factories2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigState implements Factory<ViewModel> {
  /**
   * Held directly rather than through a Provider, since provideViewModel is an instance method
   * called on every get.
   */
  private final CustomerSupportFeedbackViewModelModule module;

  private final Provider<CustomerSupportFeedbackViewModel> viewModelProvider;

  public ConfigState(CustomerSupportFeedbackViewModelModule module,
      Provider<CustomerSupportFeedbackViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigState create(CustomerSupportFeedbackViewModelModule module,
      Provider<CustomerSupportFeedbackViewModel> viewModelProvider) {
    return new ConfigState(module, viewModelProvider);
  }

  public static ViewModel newInstance(CustomerSupportFeedbackViewModelModule module,
      CustomerSupportFeedbackViewModel viewModel) {
    // checkNotNull throws NullPointerException if the module returns null, so get never hands out
    // null.
    return Preconditions.checkNotNull(module.provideViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return newInstance(module, viewModelProvider.get());
  }
}
