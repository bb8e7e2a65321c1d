/*
 * Dagger factory that builds PeldeRioRepositoryImpl from eight injected dependencies: a Logger,
 * four service interfaces, a keyed PeldeRio cache, a mapper from PeldeRioResponse to PeldeRio, and
 * a NetworkConnectionUtils. The providers are stored at construction and read only inside get, so
 * no dependency is resolved until a repository is requested. The constructor and create are
 * interchangeable. newInstance builds the repository directly from instances that are already
 * resolved.
 */
package pelderio;

import app.cache.KeyedCache;
import mapper.Mapper;
import app.format.NetworkConnectionUtils;

import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService;
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService;
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService;
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService;

import logging.Logger;
import pelderio2.PeldeRioResponse;

public final class PeldeRioProvidersFactory implements dagger.internal.Factory<PeldeRioRepositoryImpl> {
  /**
   * Held as a Provider rather than a Logger, so the logger is looked up at each get and not when
   * the factory is built.
   */
  private final javax.inject.Provider<Logger> sessionProvider;

  private final javax.inject.Provider<GetPeldeRioService> peldeRioServiceProvider;

  private final javax.inject.Provider<GetAccountEstimatedInvoiceService> accountEstimatedInvoiceServiceProvider;

  private final javax.inject.Provider<GetMsisdnEstimatedInvoiceService> msisdnEstimatedInvoiceServiceProvider;

  private final javax.inject.Provider<GetUnclearedAmountService> unclearedAmountServiceProvider;

  /**
   * The same deferred lookup applies to the cache: the scope this provider is bound with decides
   * whether repositories share one cache instance.
   */
  private final javax.inject.Provider<KeyedCache<String, PeldeRio>> peldeRioCacheProvider;

  /**
   * Supplies the mapper the repository uses to turn a PeldeRioResponse into a PeldeRio.
   */
  private final javax.inject.Provider<Mapper<PeldeRioResponse, PeldeRio>> dataMapProvider;

  /**
   * Supplies the NetworkConnectionUtils that becomes the repository's last constructor argument.
   */
  private final javax.inject.Provider<NetworkConnectionUtils> schedulerProvider;

  public PeldeRioProvidersFactory(javax.inject.Provider<Logger> sessionProvider,
      javax.inject.Provider<GetPeldeRioService> peldeRioServiceProvider,
      javax.inject.Provider<GetAccountEstimatedInvoiceService> accountEstimatedInvoiceServiceProvider,
      javax.inject.Provider<GetMsisdnEstimatedInvoiceService> msisdnEstimatedInvoiceServiceProvider,
      javax.inject.Provider<GetUnclearedAmountService> unclearedAmountServiceProvider,
      javax.inject.Provider<KeyedCache<String, PeldeRio>> peldeRioCacheProvider,
      javax.inject.Provider<Mapper<PeldeRioResponse, PeldeRio>> dataMapProvider,
      javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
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
    // Each call resolves all eight providers afresh and builds a new repository. The argument
    // order must match PeldeRioRepositoryImpl's constructor, because every parameter is passed by
    // position.
    return newInstance(sessionProvider.get(), peldeRioServiceProvider.get(), accountEstimatedInvoiceServiceProvider.get(), msisdnEstimatedInvoiceServiceProvider.get(), unclearedAmountServiceProvider.get(), peldeRioCacheProvider.get(), dataMapProvider.get(), schedulerProvider.get());
  }

  public static PeldeRioProvidersFactory create(javax.inject.Provider<Logger> sessionProvider,
      javax.inject.Provider<GetPeldeRioService> peldeRioServiceProvider,
      javax.inject.Provider<GetAccountEstimatedInvoiceService> accountEstimatedInvoiceServiceProvider,
      javax.inject.Provider<GetMsisdnEstimatedInvoiceService> msisdnEstimatedInvoiceServiceProvider,
      javax.inject.Provider<GetUnclearedAmountService> unclearedAmountServiceProvider,
      javax.inject.Provider<KeyedCache<String, PeldeRio>> peldeRioCacheProvider,
      javax.inject.Provider<Mapper<PeldeRioResponse, PeldeRio>> dataMapProvider,
      javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
    // Static alternative to the constructor; it only wraps the providers and resolves none of
    // them.
    return new PeldeRioProvidersFactory(sessionProvider, peldeRioServiceProvider, accountEstimatedInvoiceServiceProvider, msisdnEstimatedInvoiceServiceProvider, unclearedAmountServiceProvider, peldeRioCacheProvider, dataMapProvider, schedulerProvider);
  }

  public static PeldeRioRepositoryImpl newInstance(Logger session,
      GetPeldeRioService peldeRioService,
      GetAccountEstimatedInvoiceService accountEstimatedInvoiceService,
      GetMsisdnEstimatedInvoiceService msisdnEstimatedInvoiceService,
      GetUnclearedAmountService unclearedAmountService,
      KeyedCache<String, PeldeRio> peldeRioCache,
      Mapper<PeldeRioResponse, PeldeRio> dataMap, NetworkConnectionUtils schedulerProvider) {
    // Builds the repository straight from resolved instances, with no providers involved, passing
    // them in the same order that get uses.
    return new PeldeRioRepositoryImpl(session, peldeRioService, accountEstimatedInvoiceService, msisdnEstimatedInvoiceService, unclearedAmountService, peldeRioCache, dataMap, schedulerProvider);
  }
}
