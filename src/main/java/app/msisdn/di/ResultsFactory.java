/*
 * Builds a QueryMsisdnsInteractor by pulling a logger, the billing accounts repository, an
 * account-to-msisdn list mapper, an account stream and a search-data predicate from their
 * providers and handing them to ZensaNexModule's provider method. Callers either go through
 * create() and then get(), which resolves every provider on each call, or call newInstance()
 * directly with already-resolved values. Both routes end in the same module call and null check.
 */
package app.msisdn.di;

import app.billing2.BillingAccountsRepository;
import app.search.SearchData;
import app.usecases.StreamProvider;
import app.usecases.ValueUseCase;

import dagger.internal.Factory;

import mapper.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

public final class ResultsFactory implements Factory<QueryMsisdnsInteractor> {
  /**
   * Module instance whose provideQueryMsisdnsInteractor does the actual construction; this factory
   * only gathers its arguments.
   */
  private final ZensaNexModule module;

  private final Provider<Logger> context;

  private final Provider<BillingAccountsRepository> sessionStore;

  /**
   * Mapper from a list of account items to an ArrayList of their Msisdn entries, matching the
   * types the module method takes.
   */
  private final Provider<Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>>> listProvider;

  private final Provider<StreamProvider<AccountItem>> entryProvider;

  private final Provider<ValueUseCase<SearchData, Boolean>> filterProvider;

  public ResultsFactory(ZensaNexModule module, Provider<Logger> context,
      Provider<BillingAccountsRepository> sessionStore,
      Provider<Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>>> listProvider,
      Provider<StreamProvider<AccountItem>> entryProvider,
      Provider<ValueUseCase<SearchData, Boolean>> filterProvider) {
    this.module = module;
    this.context = context;
    this.sessionStore = sessionStore;
    this.listProvider = listProvider;
    this.entryProvider = entryProvider;
    this.filterProvider = filterProvider;
  }

  public static ResultsFactory create(ZensaNexModule module,
      Provider<Logger> context,
      Provider<BillingAccountsRepository> sessionStore,
      Provider<Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>>> listProvider,
      Provider<StreamProvider<AccountItem>> entryProvider,
      Provider<ValueUseCase<SearchData, Boolean>> filterProvider) {
    return new ResultsFactory(module, context, sessionStore, listProvider, entryProvider, filterProvider);
  }

  public static QueryMsisdnsInteractor newInstance(ZensaNexModule instance,
      Logger context, BillingAccountsRepository sessionStore,
      Mapper<List<AccountItem>, ArrayList<AccountItem.Msisdn>> listProvider,
      StreamProvider<AccountItem> entryProvider,
      ValueUseCase<SearchData, Boolean> filterProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here rather than later inside a consumer.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideQueryMsisdnsInteractor(context, sessionStore, listProvider, entryProvider, filterProvider));
  }

  @Override
  public QueryMsisdnsInteractor get() {
    // Every provider is resolved anew on each call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(module, context.get(), sessionStore.get(), listProvider.get(), entryProvider.get(), filterProvider.get());
  }
}
