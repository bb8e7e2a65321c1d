/*
 * Holds the module plus four providers. On each get() it resolves a key mapper, the
 * MivaVikDatabase, a subject of an optional entity list and the per-key subject map, and passes
 * them in that order to provideMivaVikEntityStore. A second static create overload, taking twelve
 * arguments, builds no cache: it forwards to MivaVikPresenterFactory.create and returns that
 * factory. The two overloads are told apart by arity, five arguments versus twelve, so the
 * overload a caller invokes decides which factory it gets.
 */
package mivavik;

import mapper.Mapper;

import java.util.HashMap;
import java.util.List;

import app.cache.KeyedCache;

import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDatabase;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;
import app.format.NetworkConnectionUtils;
import app.mivavik.MivaVikLimits;
import logging.Logger;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService;
import welmeno.GetMivaVikResponse;

/**
 * Dagger factory for the keyed cache of MivaVikEntity values, built by the module from a key
 * mapper, the database, a list subject and a per-key subject map.
 */
public final class MivaVikRepositoryFactory implements Factory<KeyedCache<String, MivaVikEntity>>  {
  private final MivaVikModule module;

  /**
   * Maps an entity to its String key; this is the same Mapper<MivaVikEntity, String> type that
   * ConverterFactory returns.
   */
  private final Provider<Mapper<MivaVikEntity, String>> keyConverter;

  private final Provider<MivaVikDatabase> database;

  private final Provider<Subject<Option<List<MivaVikEntity>>>> planList;

  /**
   * Same HashMap type that MivaVikCacheMapFactory returns, mapping String keys to subjects of
   * optional entities.
   */
  private final Provider<HashMap<String, Subject<Option<MivaVikEntity>>>> cacheMap;

  public MivaVikRepositoryFactory(MivaVikModule module,
      Provider<Mapper<MivaVikEntity, String>> keyConverter,
      Provider<MivaVikDatabase> database,
      Provider<Subject<Option<List<MivaVikEntity>>>> planList,
      Provider<HashMap<String, Subject<Option<MivaVikEntity>>>> cacheMap) {
    this.module = module;
    this.keyConverter = keyConverter;
    this.database = database;
    this.planList = planList;
    this.cacheMap = cacheMap;
  }

  public static MivaVikRepositoryFactory create(MivaVikModule module,
      Provider<Mapper<MivaVikEntity, String>> keyConverter,
      Provider<MivaVikDatabase> database,
      Provider<Subject<Option<List<MivaVikEntity>>>> planList,
      Provider<HashMap<String, Subject<Option<MivaVikEntity>>>> cacheMap) {
    return new MivaVikRepositoryFactory(module, keyConverter, database, planList, cacheMap);
  }

  /**
   * The component also asks this factory for the cost control repository itself, with the five
   * services, both caches, both mappers and the connection utils; that one is built by
   * MivaVikPresenterFactory.
   */
  public static MivaVikPresenterFactory create(MivaVikModule module, Provider<Logger> logger,
      Provider<GetMivaVikService> getMivaVikService, Provider<GetMivaVikLimitsService> getLimitsService,
      Provider<PutMivaVikService> putMivaVikService, Provider<PostEnableMivaVikService> enableMivaVikService,
      Provider<PostDisableMivaVikService> disableMivaVikService,
      Provider<KeyedCache<String, MivaVikEntity>> entityCache, Provider<KeyedCache<String, MivaVikLimits>> limitsCache,
      Provider<Mapper<GetMivaVikResponse, MivaVikLimits>> limitsMapper,
      Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> entityMapper,
      Provider<NetworkConnectionUtils> networkConnectionUtils) {
    // The order matches MivaVikPresenterFactory.create exactly. entityCache and limitsCache differ
    // in value type, as do the two mappers, so swapping a pair fails to compile.
    return MivaVikPresenterFactory.create(module, logger, getMivaVikService, getLimitsService, putMivaVikService,
        enableMivaVikService, disableMivaVikService, entityCache, limitsCache, limitsMapper, entityMapper,
        networkConnectionUtils);
  }

  /**
   * The module receives the mapper, database, list subject and map positionally, and a null store
   * from it fails inside checkNotNullFromProvides with a NullPointerException.
   */
  public static KeyedCache<String, MivaVikEntity> provide(MivaVikModule module,
      Mapper<MivaVikEntity, String> keyConverter,
      MivaVikDatabase database, Subject<Option<List<MivaVikEntity>>> planList,
      HashMap<String, Subject<Option<MivaVikEntity>>> cacheMap) {
    return Preconditions.checkNotNullFromProvides(module.provideMivaVikEntityStore(keyConverter,
        database,
        planList,
        cacheMap));
  }

  @Override
  public KeyedCache<String, MivaVikEntity> get() {
    // Resolves the four providers once per call in field order; the store is not kept here, so
    // sharing across calls depends on the module and the binding's scope.
    return provide(
        module,
        keyConverter.get(),
        database.get(),
        planList.get(),
        cacheMap.get());
  }
}
