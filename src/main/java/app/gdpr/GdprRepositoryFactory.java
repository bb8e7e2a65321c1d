/*
 * Assembles a GdprRepository from a logger, the get, put and get-all consent services, the
 * String-keyed GdprState cache, the response-to-state and pair-to-request mappers, and a
 * NetworkConnectionUtils instance, all handed to the module's provideGdprRepository. Each
 * dependency is held as a Provider and resolved only when get() runs, so constructing the factory
 * resolves none of them. The static provide lets callers that already hold the values skip the
 * providers.
 */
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

import app.format.NetworkConnectionUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class GdprRepositoryFactory implements Factory<GdprRepository> {
  private final GdprRepositoryModule module;

  /**
   * Holds the Logger provider; the field name does not reflect the type it supplies.
   */
  private final Provider<Logger> client;

  private final Provider<GetGdprService> getService;

  private final Provider<PutGdprService> putService;

  private final Provider<GetAllGdprConsentsService> getAllService;

  private final Provider<KeyedCache<String, GdprState>> cacheProvider;

  private final Provider<Mapper<GetGdprResponse, List<GdprState>>> consentsProvider;

  /**
   * Holds the NetworkConnectionUtils provider; the field name does not match the type it supplies.
   */
  private final Provider<NetworkConnectionUtils> scheduler;

  private final Provider<Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> requestProvider;

  public GdprRepositoryFactory(GdprRepositoryModule module, Provider<Logger> client,
      Provider<GetGdprService> getService, Provider<PutGdprService> putService,
      Provider<GetAllGdprConsentsService> getAllService,
      Provider<KeyedCache<String, GdprState>> cacheProvider,
      Provider<Mapper<GetGdprResponse, List<GdprState>>> consentsProvider,
      Provider<NetworkConnectionUtils> scheduler,
      Provider<Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> requestProvider) {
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
      Provider<Logger> client, Provider<GetGdprService> getService,
      Provider<PutGdprService> putService, Provider<GetAllGdprConsentsService> getAllService,
      Provider<KeyedCache<String, GdprState>> cacheProvider,
      Provider<Mapper<GetGdprResponse, List<GdprState>>> consentsProvider,
      Provider<NetworkConnectionUtils> scheduler,
      Provider<Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest>> requestProvider) {
    return new GdprRepositoryFactory(module, client, getService, putService, getAllService, cacheProvider, consentsProvider, scheduler, requestProvider);
  }

  public static GdprRepository provide(GdprRepositoryModule module, Logger client,
      GetGdprService getService, PutGdprService putService,
      GetAllGdprConsentsService getAllService, KeyedCache<String, GdprState> cacheProvider,
      Mapper<GetGdprResponse, List<GdprState>> consentsProvider,
      NetworkConnectionUtils scheduler, Mapper<Pair<List<GdprState>, SetGdprAnswersData>, PutGdprRequest> requestProvider) {
    // Arguments are forwarded in the order the module method declares them; the null check throws
    // a NullPointerException if the module yields no repository.
    return Preconditions.checkNotNullFromProvides(module.provideGdprRepository(client, getService, putService, getAllService, cacheProvider, consentsProvider, scheduler, requestProvider));
  }

  @Override
  public GdprRepository get() {
    // Resolves all eight providers in argument order on every call before delegating to the static
    // provide.
    return provide(module, client.get(), getService.get(), putService.get(), getAllService.get(), cacheProvider.get(), consentsProvider.get(), scheduler.get(), requestProvider.get());
  }
}
