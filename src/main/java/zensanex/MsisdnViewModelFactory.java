/*
 * Turns a ZensaNexViewModel into a plain ViewModel. get() resolves the view model from its
 * provider and passes it, with the held ZensaNexModule, to provideViewModel, which delegates to
 * the module's provideViewModel.
 */
package zensanex;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes ZensaNexViewModel as f0_2 through the module's provideViewModel.
 */
public final class MsisdnViewModelFactory implements Factory<ViewModel> {
  /**
   * Held as an instance rather than a Provider, so one module object serves every get() call.
   */
  private final ZensaNexModule sourceFactory;

  private final Provider<ZensaNexViewModel> presenterProvider;

  public MsisdnViewModelFactory(ZensaNexModule sourceFactory,
      Provider<ZensaNexViewModel> presenterProvider) {
    this.sourceFactory = sourceFactory;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(sourceFactory, presenterProvider.get());
  }

  public static MsisdnViewModelFactory create(ZensaNexModule sourceFactory,
      Provider<ZensaNexViewModel> presenterProvider) {
    return new MsisdnViewModelFactory(sourceFactory, presenterProvider);
  }

  public static ViewModel provideViewModel(ZensaNexModule sourceFactory,
      ZensaNexViewModel presenter) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(sourceFactory.provideViewModel(presenter));
  }
}
