/*
 * Creates GetInvoicesInteractor instances wired to several sources: a PeldeRioSource, a
 * MsisdnGaltaRexRepository, an InvoicesRepository and a stream of the optionally selected Msisdn.
 * Two mappers turn either an Option<MsisdnGaltaRex> or an Option<Invoices> into an Observable of
 * an optional Invoice list, so both inputs map to the same output type. get() pulls one value from
 * each of the seven providers in argument order and passes them to newInstance, which builds a new
 * interactor each time.
 */
package invoices;

import app.invoice.Invoices;
import app.invoice.InvoicesRepository;
import app.usecases.StreamProvider;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import mapper.Mapper;

import io.reactivex.Observable;

import logging.Logger;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;

import pelderio.PeldeRioSource;

import option.Option;

import galtarex.MsisdnGaltaRex;
import galtarex.MsisdnGaltaRexRepository;

public final class SearchViewModelFactory implements Factory<GetInvoicesInteractor> {
  private final Provider<Logger> contextProvider;

  /**
   * Despite the name, this supplies the PeldeRioSource, passed as msisdnsInfoRepository.
   */
  private final Provider<PeldeRioSource> mapperProvider;

  /**
   * Supplies the MsisdnGaltaRexRepository, passed as msisdnsGaltaRexRepository.
   */
  private final Provider<MsisdnGaltaRexRepository> apiServiceProvider;

  private final Provider<InvoicesRepository> localSourceProvider;

  /**
   * Unlike the Msisdn stream in StateFactory, this one wraps the Msisdn in Option.
   */
  private final Provider<StreamProvider<Option<AccountItem.Msisdn>>> accountProvider;

  /**
   * Maps the MsisdnGaltaRex result and is passed as galtaRexMapper.
   */
  private final Provider<Mapper<Option<MsisdnGaltaRex>, Observable<Option<ArrayList<Invoice>>>>> transformerProvider;

  /**
   * Maps Invoices and is passed as postPaidInvoicesMapper. Its input type differs from that of
   * transformerProvider, so the compiler rejects swapping the two.
   */
  private final Provider<Mapper<Option<Invoices>, Observable<Option<ArrayList<Invoice>>>>> localTransformerProvider;

  public SearchViewModelFactory(Provider<Logger> contextProvider,
      Provider<PeldeRioSource> mapperProvider,
      Provider<MsisdnGaltaRexRepository> apiServiceProvider,
      Provider<InvoicesRepository> localSourceProvider,
      Provider<StreamProvider<Option<AccountItem.Msisdn>>> accountProvider,
      Provider<Mapper<Option<MsisdnGaltaRex>, Observable<Option<ArrayList<Invoice>>>>> transformerProvider,
      Provider<Mapper<Option<Invoices>, Observable<Option<ArrayList<Invoice>>>>> localTransformerProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.localSourceProvider = localSourceProvider;
    this.accountProvider = accountProvider;
    this.transformerProvider = transformerProvider;
    this.localTransformerProvider = localTransformerProvider;
  }

  public static SearchViewModelFactory create(Provider<Logger> contextProvider,
      Provider<PeldeRioSource> mapperProvider,
      Provider<MsisdnGaltaRexRepository> apiServiceProvider,
      Provider<InvoicesRepository> localSourceProvider,
      Provider<StreamProvider<Option<AccountItem.Msisdn>>> accountProvider,
      Provider<Mapper<Option<MsisdnGaltaRex>, Observable<Option<ArrayList<Invoice>>>>> transformerProvider,
      Provider<Mapper<Option<Invoices>, Observable<Option<ArrayList<Invoice>>>>> localTransformerProvider) {
    return new SearchViewModelFactory(contextProvider, mapperProvider, apiServiceProvider, localSourceProvider, accountProvider, transformerProvider, localTransformerProvider);
  }

  public static GetInvoicesInteractor newInstance(Logger logger,
      PeldeRioSource msisdnsInfoRepository,
      MsisdnGaltaRexRepository msisdnsGaltaRexRepository,
      InvoicesRepository invoicesRepository,
      StreamProvider<Option<AccountItem.Msisdn>> getSelectedMsisdnOptionInteractor,
      Mapper<Option<MsisdnGaltaRex>, Observable<Option<ArrayList<Invoice>>>> galtaRexMapper,
      Mapper<Option<Invoices>, Observable<Option<ArrayList<Invoice>>>> postPaidInvoicesMapper) {
    return new GetInvoicesInteractor(logger, msisdnsInfoRepository, msisdnsGaltaRexRepository, invoicesRepository, getSelectedMsisdnOptionInteractor, galtaRexMapper, postPaidInvoicesMapper);
  }

  @Override
  public GetInvoicesInteractor get() {
    // Resolves every provider on each call. The interactor is not cached here, so whoever requests
    // this factory decides whether an instance is shared.
    return newInstance(contextProvider.get(), mapperProvider.get(), apiServiceProvider.get(), localSourceProvider.get(), accountProvider.get(), transformerProvider.get(), localTransformerProvider.get());
  }
}
