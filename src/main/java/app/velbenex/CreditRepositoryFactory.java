/*
 * Dagger factory that builds a new CreditLimitCollapsedBlockFunction around the injected Logger on
 * each get(), with no module involved.
 */
package app.velbenex;

import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class CreditRepositoryFactory implements Factory<CreditLimitCollapsedBlockFunction> {
  private final Provider<Logger> retrofitProvider;

  public CreditRepositoryFactory(Provider<Logger> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditLimitCollapsedBlockFunction get() {
    return provideCreditRepository(retrofitProvider.get());
  }

  public static CreditRepositoryFactory create(Provider<Logger> retrofitProvider) {
    return new CreditRepositoryFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Logger can build the function without a factory
   * instance.
   */
  public static CreditLimitCollapsedBlockFunction provideCreditRepository(Logger retrofit) {
    return new CreditLimitCollapsedBlockFunction(retrofit);
  }
}
