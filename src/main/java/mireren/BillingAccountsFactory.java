/*
 * Creates a MireRenViewModel from a logger, a validation exception handler, a stream use case from
 * a string to a list of billing account items, a completable string use case and a translations
 * provider. create() stores the providers. get() resolves all five and passes them through
 * newInstance() to the view model constructor, with no module method or null check in between.
 */
package mireren;

import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.StreamUseCase;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;

/**
 * Dagger factory for MireRenViewModel. Each get() pulls fresh values from every
 * provider, so scoping is decided by the providers passed in, not here.
 */
public final class BillingAccountsFactory
    implements Factory<MireRenViewModel> {
  private final Provider<Logger> context;

  private final Provider<PropertyValidationExceptionHandler> billingService;

  /**
   * Stream use case taking a String and yielding ArrayList<BillingAccounts.AccountItem>; the
   * factory passes it through without calling it.
   */
  private final Provider<StreamUseCase<String, ArrayList<BillingAccounts.AccountItem>>> accountsCache;

  /**
   * Completable use case taking a String; like the others, its provider is resolved once per
   * get().
   */
  private final Provider<CompletableUseCase<String>> stringCache;

  /**
   * Holds the TranslationsProvider provider; its value is passed as the view model's last
   * argument.
   */
  private final Provider<TranslationsProvider> scheduler;

  public BillingAccountsFactory(Provider<Logger> context,
      Provider<PropertyValidationExceptionHandler> billingService,
      Provider<StreamUseCase<String, ArrayList<BillingAccounts.AccountItem>>> accountsCache,
      Provider<CompletableUseCase<String>> stringCache,
      Provider<TranslationsProvider> scheduler) {
    this.context = context;
    this.billingService = billingService;
    this.accountsCache = accountsCache;
    this.stringCache = stringCache;
    this.scheduler = scheduler;
  }

  public static BillingAccountsFactory create(Provider<Logger> context,
      Provider<PropertyValidationExceptionHandler> billingService,
      Provider<StreamUseCase<String, ArrayList<BillingAccounts.AccountItem>>> accountsCache,
      Provider<CompletableUseCase<String>> stringCache,
      Provider<TranslationsProvider> scheduler) {
    return new BillingAccountsFactory(context, billingService, accountsCache, stringCache, scheduler);
  }

  /**
   * Argument order must match the MireRenViewModel constructor; the two Provider
   * types differ only in generics, so a swap may still compile.
   */
  public static MireRenViewModel newInstance(Logger context,
      PropertyValidationExceptionHandler billingService,
      StreamUseCase<String, ArrayList<BillingAccounts.AccountItem>> accountsCache,
      CompletableUseCase<String> stringCache, TranslationsProvider scheduler) {
    return new MireRenViewModel(context, billingService, accountsCache, stringCache, scheduler);
  }

  @Override
  public MireRenViewModel get() {
    // Providers are resolved left to right in constructor order; a provider that throws leaves no
    // partly built view model.
    return newInstance(context.get(), billingService.get(), accountsCache.get(), stringCache.get(), scheduler.get());
  }
}
