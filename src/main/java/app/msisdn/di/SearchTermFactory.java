/*
 * Supplies the CompletableUseCase<String> that ZensaNexModule.provideSetMsisdnSelectedInteractor
 * builds from a logger and the billing accounts repository; get() resolves both providers on each
 * call and passes them through newInstance().
 */
package app.msisdn.di;

import app.billing2.BillingAccountsRepository;
import app.usecases.CompletableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class SearchTermFactory  implements Factory<CompletableUseCase<String>> {
  private final ZensaNexModule module;

  private final Provider<Logger> context;

  private final Provider<BillingAccountsRepository> sessionStore;

  public SearchTermFactory(ZensaNexModule module, Provider<Logger> context,
      Provider<BillingAccountsRepository> sessionStore) {
    this.module = module;
    this.context = context;
    this.sessionStore = sessionStore;
  }

  public static SearchTermFactory create(ZensaNexModule module,
      Provider<Logger> context,
      Provider<BillingAccountsRepository> sessionStore) {
    return new SearchTermFactory(module, context, sessionStore);
  }

  public static CompletableUseCase<String> newInstance(ZensaNexModule instance,
      Logger context, BillingAccountsRepository sessionStore) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSetMsisdnSelectedInteractor(context, sessionStore));
  }

  @Override
  public CompletableUseCase<String> get() {
    // Arguments go in the module method's order: logger first, then repository.
    return newInstance(module, context.get(), sessionStore.get());
  }
}
