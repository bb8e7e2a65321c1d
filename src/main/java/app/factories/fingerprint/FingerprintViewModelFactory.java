/*
 * Exposes a DisableFingerprintViewModel as a plain ViewModel. get() resolves the typed model from
 * its provider and passes it, with the held DisableFingerprintViewModelWrapper, to
 * provideViewModel, which converts it through asViewModel.
 */
package app.factories.fingerprint;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintViewModelFactory implements Factory<ViewModel> {
  /**
   * Held directly rather than through a Provider, so one wrapper instance serves every get() call.
   */
  private final DisableFingerprintViewModelWrapper sourceFactory;

  private final Provider<DisableFingerprintViewModel> modelProvider;

  public FingerprintViewModelFactory(DisableFingerprintViewModelWrapper sourceFactory,
      Provider<DisableFingerprintViewModel> modelProvider) {
    this.sourceFactory = sourceFactory;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(sourceFactory, modelProvider.get());
  }

  public static FingerprintViewModelFactory create(
      DisableFingerprintViewModelWrapper sourceFactory,
      Provider<DisableFingerprintViewModel> modelProvider) {
    return new FingerprintViewModelFactory(sourceFactory, modelProvider);
  }

  public static ViewModel provideViewModel(DisableFingerprintViewModelWrapper sourceFactory,
      DisableFingerprintViewModel model) {
    // A null result from asViewModel throws NullPointerException here.
    return Preconditions.checkNotNull(sourceFactory.asViewModel(model));
  }
}
