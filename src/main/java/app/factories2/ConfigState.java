package app.factories2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes the feedback view model as a plain ViewModel through the module's provideViewModel.
 */
public final class ConfigState implements Factory<ViewModel> {
  private final MivaVikViewData module;

  private final Provider<CustomerSupportFeedbackViewModel> viewModelProvider;

  public ConfigState(MivaVikViewData module,
      Provider<CustomerSupportFeedbackViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigState create(MivaVikViewData module,
      Provider<CustomerSupportFeedbackViewModel> viewModelProvider) {
    return new ConfigState(module, viewModelProvider);
  }

  public static ViewModel newInstance(MivaVikViewData module,
      CustomerSupportFeedbackViewModel viewModel) {
    // Fails fast if the module returns null, so get() never yields null.
    return Preconditions.checkNotNull(module.provideViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return newInstance(module, viewModelProvider.get());
  }
}
