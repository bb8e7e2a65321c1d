/*
 * Exposes a CustomerSupportQuadaLiaViewModel as a plain ViewModel. get() pulls the typed model
 * from its provider and passes it, with the held CustomerSupportQuadaLiaViewModelProvider, to
 * provideViewModel, which converts it through asViewModel.
 */
package app.factories.support;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModelFactory implements Factory<ViewModel> {
  /**
   * Held as an instance, not a Provider, so the same source converts the model on every get()
   * call.
   */
  private final CustomerSupportQuadaLiaViewModelProvider source;

  private final Provider<CustomerSupportQuadaLiaViewModel> modelProvider;

  public SupportViewModelFactory(CustomerSupportQuadaLiaViewModelProvider source,
      Provider<CustomerSupportQuadaLiaViewModel> modelProvider) {
    this.source = source;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(source, modelProvider.get());
  }

  public static SupportViewModelFactory create(CustomerSupportQuadaLiaViewModelProvider source,
      Provider<CustomerSupportQuadaLiaViewModel> modelProvider) {
    return new SupportViewModelFactory(source, modelProvider);
  }

  public static ViewModel provideViewModel(CustomerSupportQuadaLiaViewModelProvider source,
      CustomerSupportQuadaLiaViewModel model) {
    // A null result from asViewModel throws NullPointerException here.
    return Preconditions.checkNotNull(source.asViewModel(model));
  }
}
