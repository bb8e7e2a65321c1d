/*
 * Dagger Factory that takes a CustomerSupportQuadaLiaMapViewModel from its Provider and hands it
 * to CustomerSupportModule.provideViewModel, exposing it as the base ViewModel type.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<ViewModel> {
  /**
   * The same module instance serves every call; it is not looked up again.
   */
  private final CustomerSupportModule module;

  private final Provider<CustomerSupportQuadaLiaMapViewModel> keyProvider;

  public ViewModelProviderFactory(CustomerSupportModule module,
      Provider<CustomerSupportQuadaLiaMapViewModel> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  public static ViewModelProviderFactory create(CustomerSupportModule module,
      Provider<CustomerSupportQuadaLiaMapViewModel> keyProvider) {
    return new ViewModelProviderFactory(module, keyProvider);
  }

  public static ViewModel provideViewModel(CustomerSupportModule module,
      CustomerSupportQuadaLiaMapViewModel key) {
    // A null from the module method makes checkNotNullFromProvides throw, so no null ViewModel
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(key));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, keyProvider.get());
  }
}
