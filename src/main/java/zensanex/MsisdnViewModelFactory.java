package zensanex;

import androidx.lifecycle.f0_2;

import factory.Checks;
import factory.Factory;

import inject.Provider;

/**
 * Exposes ZensaNexViewModel as f0_2 through the module's provideViewModel.
 */
public final class MsisdnViewModelFactory implements Factory<f0_2> {
  private final ZensaNexModule sourceFactory;

  private final Provider<ZensaNexViewModel> presenterProvider;

  public MsisdnViewModelFactory(ZensaNexModule sourceFactory,
      Provider<ZensaNexViewModel> presenterProvider) {
    this.sourceFactory = sourceFactory;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public f0_2 get() {
    return provideViewModel(sourceFactory, presenterProvider.get());
  }

  public static MsisdnViewModelFactory create(ZensaNexModule sourceFactory,
      Provider<ZensaNexViewModel> presenterProvider) {
    return new MsisdnViewModelFactory(sourceFactory, presenterProvider);
  }

  public static f0_2 provideViewModel(ZensaNexModule sourceFactory,
      ZensaNexViewModel presenter) {
    // A null result from the module aborts injection with an exception.
    return Checks.checkNotNull(sourceFactory.provideViewModel(presenter));
  }
}
