package app.gdpr;

import app.cache.KeyedCache;

import gdpr.GetGdprResponse;
import gdpr.PutGdprRequest;

import java.util.List;

import logging.Logger;

import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService;
import lv.bite.manabite.network.services.api.gdpr.GetGdprService;
import lv.bite.manabite.network.services.api.gdpr.PutGdprService;

import mapper.Mapper;

import netutils.NetworkConnectionUtils;

import se.d_2;
import se.g_2;

import xf.a_2;

import yf.p_2;

/**
 * Builds the repository from the module, with services, cache, mappers and network utilities each
 * taken from its own provider.
 */
public final class GdprRepositoryFactory implements d_2<GdprRepository> {
  private final GdprRepositoryModule module;

  private final a_2<Logger> client;

  private final a_2<GetGdprService> getService;

  private final a_2<PutGdprService> putService;

  private final a_2<GetAllGdprConsentsService> getAllService;

  private final a_2<KeyedCache<String, GdprState>> cacheProvider;

  private final a_2<Mapper<GetGdprResponse, List<GdprState>>> consentsProvider;

  private final a_2<NetworkConnectionUtils> scheduler;

  private final a_2<Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> requestProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until get is called.
   */
  public GdprRepositoryFactory(GdprRepositoryModule module, a_2<Logger> client,
      a_2<GetGdprService> getService, a_2<PutGdprService> putService,
      a_2<GetAllGdprConsentsService> getAllService,
      a_2<KeyedCache<String, GdprState>> cacheProvider,
      a_2<Mapper<GetGdprResponse, List<GdprState>>> consentsProvider,
      a_2<NetworkConnectionUtils> scheduler,
      a_2<Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> requestProvider) {
    this.module = module;
    this.client = client;
    this.getService = getService;
    this.putService = putService;
    this.getAllService = getAllService;
    this.cacheProvider = cacheProvider;
    this.consentsProvider = consentsProvider;
    this.scheduler = scheduler;
    this.requestProvider = requestProvider;
  }

  public static GdprRepositoryFactory create(GdprRepositoryModule module,
      a_2<Logger> client, a_2<GetGdprService> getService,
      a_2<PutGdprService> putService, a_2<GetAllGdprConsentsService> getAllService,
      a_2<KeyedCache<String, GdprState>> cacheProvider,
      a_2<Mapper<GetGdprResponse, List<GdprState>>> consentsProvider,
      a_2<NetworkConnectionUtils> scheduler,
      a_2<Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> requestProvider) {
    return new GdprRepositoryFactory(module, client, getService, putService, getAllService, cacheProvider, consentsProvider, scheduler, requestProvider);
  }

  /**
   * The argument order must match the module method exactly; several parameters share generic
   * types, so a swap between the two mappers would not compile, but reordering same-typed
   * providers elsewhere could pass unnoticed.
   */
  public static GdprRepository provide(GdprRepositoryModule module, Logger client,
      GetGdprService getService, PutGdprService putService,
      GetAllGdprConsentsService getAllService, KeyedCache<String, GdprState> cacheProvider,
      Mapper<GetGdprResponse, List<GdprState>> consentsProvider,
      NetworkConnectionUtils scheduler, Mapper<p_2<List<GdprState>, SetGdprAnswersData>, PutGdprRequest> requestProvider) {
    return g_2.e(module.provideGdprRepository(client, getService, putService, getAllService, cacheProvider, consentsProvider, scheduler, requestProvider));
  }

  @Override
  public GdprRepository get() {
    // Every provider is resolved on each get, so a new repository is built per call unless the
    // module or providers reuse instances.
    return provide(module, client.get(), getService.get(), putService.get(), getAllService.get(), cacheProvider.get(), consentsProvider.get(), scheduler.get(), requestProvider.get());
  }
}
