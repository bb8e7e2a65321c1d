/*
 * Exposes CustomerSupportQuadaLiaListViewModel as a ViewModel by passing a freshly provided
 * instance through the module's provideViewModel on each get() call.
 */
package app.providers2;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModel> {
  private final QuadaLiaListModule module;

  private final Provider<CustomerSupportQuadaLiaListViewModel> stateProvider;

  public ViewModelFactory(
      QuadaLiaListModule module,
      Provider<CustomerSupportQuadaLiaListViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static ViewModelFactory create(
      QuadaLiaListModule module,
      Provider<CustomerSupportQuadaLiaListViewModel> stateProvider) {
    return new ViewModelFactory(module, stateProvider);
  }

  public static ViewModel provideViewModel(QuadaLiaListModule module, CustomerSupportQuadaLiaListViewModel viewModel) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(viewModel));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, stateProvider.get());
  }
}
