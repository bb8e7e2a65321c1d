package pelderio;

import app.cache.KeyedCache;
import mappers.Mapper;
import utils.NetworkConnectionUtils;

import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService;
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService;
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService;
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService;

import logging.Logger;
import pelderio2.PeldeRioResponse;

/**
 * Builds the repository from eight providers and resolves every dependency on each get(), so the
 * scope depends on the providers. The argument order must match the repository constructor,
 * because several parameters differ only in their generic types. The field names do not describe
 * what they hold: sessionProvider supplies a Logger, and schedulerProvider supplies a
 * NetworkConnectionUtils.
 */
public final class PeldeRioProvidersFactory implements se.d_2<PeldeRioRepositoryImpl> {
  private final xf.a_2<Logger> sessionProvider;

  private final xf.a_2<GetPeldeRioService> peldeRioServiceProvider;

  private final xf.a_2<GetAccountEstimatedInvoiceService> accountEstimatedInvoiceServiceProvider;

  private final xf.a_2<GetMsisdnEstimatedInvoiceService> msisdnEstimatedInvoiceServiceProvider;

  private final xf.a_2<GetUnclearedAmountService> unclearedAmountServiceProvider;

  private final xf.a_2<KeyedCache<String, PeldeRio>> peldeRioCacheProvider;

  private final xf.a_2<Mapper<PeldeRioResponse, PeldeRio>> dataMapProvider;

  private final xf.a_2<NetworkConnectionUtils> schedulerProvider;

  public PeldeRioProvidersFactory(xf.a_2<Logger> sessionProvider,
      xf.a_2<GetPeldeRioService> peldeRioServiceProvider,
      xf.a_2<GetAccountEstimatedInvoiceService> accountEstimatedInvoiceServiceProvider,
      xf.a_2<GetMsisdnEstimatedInvoiceService> msisdnEstimatedInvoiceServiceProvider,
      xf.a_2<GetUnclearedAmountService> unclearedAmountServiceProvider,
      xf.a_2<KeyedCache<String, PeldeRio>> peldeRioCacheProvider,
      xf.a_2<Mapper<PeldeRioResponse, PeldeRio>> dataMapProvider,
      xf.a_2<NetworkConnectionUtils> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.peldeRioServiceProvider = peldeRioServiceProvider;
    this.accountEstimatedInvoiceServiceProvider = accountEstimatedInvoiceServiceProvider;
    this.msisdnEstimatedInvoiceServiceProvider = msisdnEstimatedInvoiceServiceProvider;
    this.unclearedAmountServiceProvider = unclearedAmountServiceProvider;
    this.peldeRioCacheProvider = peldeRioCacheProvider;
    this.dataMapProvider = dataMapProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PeldeRioRepositoryImpl get() {
    // Resolves every provider at this point, so any that is missing fails here and not at
    // construction time.
    return newInstance(sessionProvider.get(), peldeRioServiceProvider.get(), accountEstimatedInvoiceServiceProvider.get(), msisdnEstimatedInvoiceServiceProvider.get(), unclearedAmountServiceProvider.get(), peldeRioCacheProvider.get(), dataMapProvider.get(), schedulerProvider.get());
  }

  public static PeldeRioProvidersFactory create(xf.a_2<Logger> sessionProvider,
      xf.a_2<GetPeldeRioService> peldeRioServiceProvider,
      xf.a_2<GetAccountEstimatedInvoiceService> accountEstimatedInvoiceServiceProvider,
      xf.a_2<GetMsisdnEstimatedInvoiceService> msisdnEstimatedInvoiceServiceProvider,
      xf.a_2<GetUnclearedAmountService> unclearedAmountServiceProvider,
      xf.a_2<KeyedCache<String, PeldeRio>> peldeRioCacheProvider,
      xf.a_2<Mapper<PeldeRioResponse, PeldeRio>> dataMapProvider,
      xf.a_2<NetworkConnectionUtils> schedulerProvider) {
    return new PeldeRioProvidersFactory(sessionProvider, peldeRioServiceProvider, accountEstimatedInvoiceServiceProvider, msisdnEstimatedInvoiceServiceProvider, unclearedAmountServiceProvider, peldeRioCacheProvider, dataMapProvider, schedulerProvider);
  }

  /**
   * Static path for building the repository without providers; the arguments go to the constructor
   * in the same order.
   */
  public static PeldeRioRepositoryImpl newInstance(Logger session,
      GetPeldeRioService peldeRioService,
      GetAccountEstimatedInvoiceService accountEstimatedInvoiceService,
      GetMsisdnEstimatedInvoiceService msisdnEstimatedInvoiceService,
      GetUnclearedAmountService unclearedAmountService,
      KeyedCache<String, PeldeRio> peldeRioCache,
      Mapper<PeldeRioResponse, PeldeRio> dataMap, NetworkConnectionUtils schedulerProvider) {
    return new PeldeRioRepositoryImpl(session, peldeRioService, accountEstimatedInvoiceService, msisdnEstimatedInvoiceService, unclearedAmountService, peldeRioCache, dataMap, schedulerProvider);
  }
}
