/*
 * Dagger factory that builds NumberDuplicateRepositoryImpl from eight providers: a Logger, four
 * network services (get, get for real number, post and delete), a keyed cache, a mapper from
 * response to entity, and a NetworkConnectionUtils. The constructor only stores the providers.
 * Each get() resolves all eight and passes them in a fixed order through newInstance to the
 * repository constructor, so every call builds a new repository unless scoping elsewhere caches
 * it. create() is a static shortcut for the constructor.
 */
package app.numberduplicate2;

import app.cache.KeyedCache;
import logging.Logger;
import mapper.Mapper;
import app.cybelix.GetCybeLixResponse;
import app.format.NetworkConnectionUtils;

import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService;

public final class NumberDuplicateRepositoryProvider implements dagger.internal.Factory<NumberDuplicateRepositoryImpl> {
  /**
   * Supplies the Logger despite the field's name; it becomes the first constructor argument of the
   * repository.
   */
  private final javax.inject.Provider<Logger> apiProvider;

  private final javax.inject.Provider<GetCybeLixService> duplicatesServiceProvider;

  private final javax.inject.Provider<GetCybeLixForRealNumberService> realNumberServiceProvider;

  private final javax.inject.Provider<PostCybeLixService> postServiceProvider;

  private final javax.inject.Provider<DeleteCybeLixService> deleteServiceProvider;

  /**
   * Typed as app.cache.KeyedCache, not as the app.cache2.Cache that NumberDuplicateCacheProvider
   * returns, so it needs its own binding and that provider's result does not fill it.
   */
  private final javax.inject.Provider<KeyedCache<String, NumberDuplicateEntity>> cacheProvider;

  /**
   * Despite its name, it maps a service response to an entity, not an entity to a key, so it is a
   * different mapper from the one NumberDuplicateIndexProvider supplies.
   */
  private final javax.inject.Provider<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider;

  /**
   * Holds the NetworkConnectionUtils provider, which becomes the repository's last argument.
   */
  private final javax.inject.Provider<NetworkConnectionUtils> schedulerProvider;

  public NumberDuplicateRepositoryProvider(javax.inject.Provider<Logger> apiProvider,
      javax.inject.Provider<GetCybeLixService> duplicatesServiceProvider,
      javax.inject.Provider<GetCybeLixForRealNumberService> realNumberServiceProvider,
      javax.inject.Provider<PostCybeLixService> postServiceProvider,
      javax.inject.Provider<DeleteCybeLixService> deleteServiceProvider,
      javax.inject.Provider<KeyedCache<String, NumberDuplicateEntity>> cacheProvider,
      javax.inject.Provider<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider,
      javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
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
    // Each provider's get() runs on every call, so an unscoped provider hands the new repository
    // fresh services and a fresh cache each time; the argument order must match newInstance.
    return newInstance(apiProvider.get(), duplicatesServiceProvider.get(), realNumberServiceProvider.get(), postServiceProvider.get(), deleteServiceProvider.get(), cacheProvider.get(), indexProvider.get(), schedulerProvider.get());
  }

  public static NumberDuplicateRepositoryProvider create(javax.inject.Provider<Logger> apiProvider,
      javax.inject.Provider<GetCybeLixService> duplicatesServiceProvider,
      javax.inject.Provider<GetCybeLixForRealNumberService> realNumberServiceProvider,
      javax.inject.Provider<PostCybeLixService> postServiceProvider,
      javax.inject.Provider<DeleteCybeLixService> deleteServiceProvider,
      javax.inject.Provider<KeyedCache<String, NumberDuplicateEntity>> cacheProvider,
      javax.inject.Provider<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider,
      javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
    return new NumberDuplicateRepositoryProvider(apiProvider, duplicatesServiceProvider, realNumberServiceProvider, postServiceProvider, deleteServiceProvider, cacheProvider, indexProvider, schedulerProvider);
  }

  public static NumberDuplicateRepositoryImpl newInstance(Logger api,
      GetCybeLixService duplicatesService,
      GetCybeLixForRealNumberService realNumberService,
      PostCybeLixService postService, DeleteCybeLixService deleteService,
      KeyedCache<String, NumberDuplicateEntity> cache,
      Mapper<GetCybeLixResponse, NumberDuplicateEntity> index,
      NetworkConnectionUtils scheduler) {
    // Builds the repository from ready instances, without providers, in the same parameter order
    // that get() uses.
    return new NumberDuplicateRepositoryImpl(api, duplicatesService, realNumberService, postService, deleteService, cache, index, scheduler);
  }
}
