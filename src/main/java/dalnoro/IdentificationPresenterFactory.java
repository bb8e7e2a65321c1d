/*
 * Supplies a DalnoRoOrMsisdnViewModel for Dagger. get() takes one from the wrapped Provider,
 * passes it through DalnoRoOrMsisdnViewModelHolder.identity, and null-checks the result. Each
 * get() asks the provider again, so whether instances are shared depends on that provider.
 */
package dalnoro;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationPresenterFactory implements Factory<DalnoRoOrMsisdnViewModel> {
  private final Provider<DalnoRoOrMsisdnViewModel> presenterProvider;

  public IdentificationPresenterFactory(
      Provider<DalnoRoOrMsisdnViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static IdentificationPresenterFactory create(
      Provider<DalnoRoOrMsisdnViewModel> presenterProvider) {
    return new IdentificationPresenterFactory(presenterProvider);
  }

  public static DalnoRoOrMsisdnViewModel providePresenter(
      DalnoRoOrMsisdnViewModel presenter) {
    return Preconditions.checkNotNull(DalnoRoOrMsisdnViewModelHolder.identity(presenter));
  }

  @Override
  public DalnoRoOrMsisdnViewModel get() {
    return providePresenter(presenterProvider.get());
  }
}
