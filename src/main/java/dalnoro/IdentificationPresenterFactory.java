package dalnoro;

import injection.Checks;
import injection.Factory;

import providers.Provider;

/**
 * Exposes the view model under the presenter binding. It passes the instance through the holder's
 * identity call and rejects null.
 */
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
    return Checks.checkNotNull(DalnoRoOrMsisdnViewModelHolder.identity(presenter));
  }

  @Override
  public DalnoRoOrMsisdnViewModel get() {
    return providePresenter(presenterProvider.get());
  }
}
