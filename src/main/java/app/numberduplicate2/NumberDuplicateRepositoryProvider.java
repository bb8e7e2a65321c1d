package app.numberduplicate2;

import app.cache.KeyedCache;
import logging.Logger;
import mapper.Mapper;
import app.cybelix.GetCybeLixResponse;
import network.NetworkConnectionUtils;

import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService;

/**
 * Factory for NumberDuplicateRepositoryImpl. It keeps providers rather than instances and resolves
 * them only when get is called.
 */
public final class NumberDuplicateRepositoryProvider implements se.d_2<NumberDuplicateRepositoryImpl> {
  /**
   * Despite its name, this supplies the Logger, which newInstance passes as the first constructor
   * argument.
   */
  private final xf.a_2<Logger> apiProvider;

  private final xf.a_2<GetCybeLixService> duplicatesServiceProvider;

  private final xf.a_2<GetCybeLixForRealNumberService> realNumberServiceProvider;

  private final xf.a_2<PostCybeLixService> postServiceProvider;

  private final xf.a_2<DeleteCybeLixService> deleteServiceProvider;

  private final xf.a_2<KeyedCache<String, NumberDuplicateEntity>> cacheProvider;

  /**
   * Supplies the mapper from the GET response to an entity, not an index.
   */
  private final xf.a_2<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider;

  /**
   * Supplies NetworkConnectionUtils, even though the field is named for a scheduler.
   */
  private final xf.a_2<NetworkConnectionUtils> schedulerProvider;

  public NumberDuplicateRepositoryProvider(xf.a_2<Logger> apiProvider,
      xf.a_2<GetCybeLixService> duplicatesServiceProvider,
      xf.a_2<GetCybeLixForRealNumberService> realNumberServiceProvider,
      xf.a_2<PostCybeLixService> postServiceProvider,
      xf.a_2<DeleteCybeLixService> deleteServiceProvider,
      xf.a_2<KeyedCache<String, NumberDuplicateEntity>> cacheProvider,
      xf.a_2<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider,
      xf.a_2<NetworkConnectionUtils> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.duplicatesServiceProvider = duplicatesServiceProvider;
    this.realNumberServiceProvider = realNumberServiceProvider;
    this.postServiceProvider = postServiceProvider;
    this.deleteServiceProvider = deleteServiceProvider;
    this.cacheProvider = cacheProvider;
    this.indexProvider = indexProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NumberDuplicateRepositoryImpl get() {
    // Every call resolves each provider again, so a new repository is built each time unless a
    // provider caches its own value.
    return newInstance(apiProvider.get(), duplicatesServiceProvider.get(), realNumberServiceProvider.get(), postServiceProvider.get(), deleteServiceProvider.get(), cacheProvider.get(), indexProvider.get(), schedulerProvider.get());
  }

  public static NumberDuplicateRepositoryProvider create(xf.a_2<Logger> apiProvider,
      xf.a_2<GetCybeLixService> duplicatesServiceProvider,
      xf.a_2<GetCybeLixForRealNumberService> realNumberServiceProvider,
      xf.a_2<PostCybeLixService> postServiceProvider,
      xf.a_2<DeleteCybeLixService> deleteServiceProvider,
      xf.a_2<KeyedCache<String, NumberDuplicateEntity>> cacheProvider,
      xf.a_2<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider,
      xf.a_2<NetworkConnectionUtils> schedulerProvider) {
    // Static creation entry point; it only wraps the providers and does not resolve any of them.
    return new NumberDuplicateRepositoryProvider(apiProvider, duplicatesServiceProvider, realNumberServiceProvider, postServiceProvider, deleteServiceProvider, cacheProvider, indexProvider, schedulerProvider);
  }

  /**
   * The argument order must match the NumberDuplicateRepositoryImpl constructor, because the types
   * are passed through by position.
   */
  public static NumberDuplicateRepositoryImpl newInstance(Logger api,
      GetCybeLixService duplicatesService,
      GetCybeLixForRealNumberService realNumberService,
      PostCybeLixService postService, DeleteCybeLixService deleteService,
      KeyedCache<String, NumberDuplicateEntity> cache,
      Mapper<GetCybeLixResponse, NumberDuplicateEntity> index,
      NetworkConnectionUtils scheduler) {
    return new NumberDuplicateRepositoryImpl(api, duplicatesService, realNumberService, postService, deleteService, cache, index, scheduler);
  }
}
