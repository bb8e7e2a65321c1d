/*
 * Dagger factory that takes an InitiatePaymentViewModel from its provider, passes it through
 * InitiatePaymentViewModelWrapper.wrap and returns the result. provide checks the result of wrap
 * with Dagger's checkNotNullFromProvides, which throws a NullPointerException rather than handing
 * null to the graph.
 */
package app.payment2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScopedPresenterFactory implements Factory<InitiatePaymentViewModel> {
  private final Provider<InitiatePaymentViewModel> presenterProvider;

  public ScopedPresenterFactory(final Provider<InitiatePaymentViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ScopedPresenterFactory create(final Provider<InitiatePaymentViewModel> presenterProvider) {
    return new ScopedPresenterFactory(presenterProvider);
  }

  public static InitiatePaymentViewModel provide(InitiatePaymentViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(InitiatePaymentViewModelWrapper.wrap(viewModel));
  }

  @Override public InitiatePaymentViewModel get() {
    return provide(presenterProvider.get());
  }
}
