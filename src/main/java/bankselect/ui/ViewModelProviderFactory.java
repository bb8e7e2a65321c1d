/*
 * Exposes the BankSelectViewModel as a plain androidx ViewModel by passing it through
 * BankSelectModule.provideViewModel. get() first resolves the view model from its provider, then
 * returns whatever the module yields for it. A null from the module ends in a NullPointerException
 * from checkNotNullFromProvides instead of reaching callers.
 */
package bankselect.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<ViewModel> {
  private final BankSelectModule factory;
  private final Provider<BankSelectViewModel> modelProvider;

  public ViewModelProviderFactory(
      BankSelectModule factory,
      Provider<BankSelectViewModel> modelProvider) {
    this.factory = factory;
    this.modelProvider = modelProvider;
  }

  public static ViewModelProviderFactory create(
      BankSelectModule factory,
      Provider<BankSelectViewModel> modelProvider) {
    return new ViewModelProviderFactory(factory, modelProvider);
  }

  public static ViewModel provide(BankSelectModule instance,
      BankSelectViewModel modelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(modelProvider));
  }

  @Override
  public ViewModel get() {
    return provide(factory, modelProvider.get());
  }
}
