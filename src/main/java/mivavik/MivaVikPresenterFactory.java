/*
 * Wires a Logger, the five services GetMivaVikService, GetMivaVikLimitsService, PutMivaVikService,
 * PostEnableMivaVikService and PostDisableMivaVikService, two keyed caches, two response mappers
 * and a NetworkConnectionUtils into provideMivaVikRepository. The module is held directly, while
 * every other input is held as a Provider and resolved only inside get(), in declaration order.
 * The resolved values then pass positionally through provide() to the module. The factory keeps no
 * result, so whether repeated get() calls share one repository depends on the module and on how
 * the binding is scoped.
 */
package mivavik;

import mapper.Mapper;

import app.cache.KeyedCache;
import app.mivavik.MivaVikLimits;
import app.format.NetworkConnectionUtils;

import welmeno.GetMivaVikResponse;

import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService;
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger;

import javax.inject.Provider;

/**
 * Dagger factory that builds the MivaVikRepository from eleven providers plus the module; it
 * is registered as Factory<MivaVikRepository>, so dependents receive the repository type.
 */
public final class MivaVikPresenterFactory implements Factory<MivaVikRepository> {
  /**
   * Held directly rather than through a Provider because provide() calls a method on it; the same
   * module instance backs every repository this factory yields.
   */
  private final MivaVikModule module;

  private final Provider<Logger> session;

  /**
   * The five service providers are passed to the module in field order, from GetMivaVikService
   * through PostDisableMivaVikService; each is resolved once per get().
   */
  private final Provider<GetMivaVikService> getMivaVikService;

  private final Provider<GetMivaVikLimitsService> getLimitsService;

  private final Provider<PutMivaVikService> putMivaVikService;

  private final Provider<PostEnableMivaVikService> enableMivaVikService;

  private final Provider<PostDisableMivaVikService> disableMivaVikService;

  /**
   * Both caches are keyed by String: controlMap holds MivaVikEntity values and limitMap holds
   * MivaVikLimits. Their types differ in the value type, so swapping them is a compile error
   * rather than a silent mix-up.
   */
  private final Provider<KeyedCache<String, MivaVikEntity>> controlMap;

  private final Provider<KeyedCache<String, MivaVikLimits>> limitMap;

  /**
   * Going by type rather than name, limitResultMap maps a GetMivaVikResponse to MivaVikLimits and
   * limitConverter maps the same response type to MivaVikEntity; the two differ only in output
   * type.
   */
  private final Provider<Mapper<GetMivaVikResponse, MivaVikLimits>> limitResultMap;

  private final Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> limitConverter;

  /**
   * Named scheduler but typed NetworkConnectionUtils; it is the last argument to the module
   * method.
   */
  private final Provider<NetworkConnectionUtils> scheduler;

  public MivaVikPresenterFactory(MivaVikModule module, Provider<Logger> session,
      Provider<GetMivaVikService> getMivaVikService,
      Provider<GetMivaVikLimitsService> getLimitsService,
      Provider<PutMivaVikService> putMivaVikService,
      Provider<PostEnableMivaVikService> enableMivaVikService,
      Provider<PostDisableMivaVikService> disableMivaVikService,
      Provider<KeyedCache<String, MivaVikEntity>> controlMap,
      Provider<KeyedCache<String, MivaVikLimits>> limitMap,
      Provider<Mapper<GetMivaVikResponse, MivaVikLimits>> limitResultMap,
      Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> limitConverter,
      Provider<NetworkConnectionUtils> scheduler) {
    this.module = module;
    this.session = session;
    this.getMivaVikService = getMivaVikService;
    this.getLimitsService = getLimitsService;
    this.putMivaVikService = putMivaVikService;
    this.enableMivaVikService = enableMivaVikService;
    this.disableMivaVikService = disableMivaVikService;
    this.controlMap = controlMap;
    this.limitMap = limitMap;
    this.limitResultMap = limitResultMap;
    this.limitConverter = limitConverter;
    this.scheduler = scheduler;
  }

  /**
   * Also reached through the twelve-argument create overload in MivaVikRepositoryFactory, which
   * forwards its arguments here in the same order.
   */
  public static MivaVikPresenterFactory create(MivaVikModule module,
      Provider<Logger> session,
      Provider<GetMivaVikService> getMivaVikService,
      Provider<GetMivaVikLimitsService> getLimitsService,
      Provider<PutMivaVikService> putMivaVikService,
      Provider<PostEnableMivaVikService> enableMivaVikService,
      Provider<PostDisableMivaVikService> disableMivaVikService,
      Provider<KeyedCache<String, MivaVikEntity>> controlMap,
      Provider<KeyedCache<String, MivaVikLimits>> limitMap,
      Provider<Mapper<GetMivaVikResponse, MivaVikLimits>> limitResultMap,
      Provider<Mapper<GetMivaVikResponse, MivaVikEntity>> limitConverter,
      Provider<NetworkConnectionUtils> scheduler) {
    return new MivaVikPresenterFactory(module, session, getMivaVikService, getLimitsService,
        putMivaVikService, enableMivaVikService, disableMivaVikService, controlMap,
        limitMap, limitResultMap, limitConverter, scheduler);
  }

  /**
   * Argument order must match module.provideMivaVikRepository exactly; several parameters
   * share generic shapes, so keep the order aligned when either signature changes.
   */
  public static MivaVikRepository provide(
      MivaVikModule module,
      Logger session,
      GetMivaVikService getMivaVikService,
      GetMivaVikLimitsService getLimitsService,
      PutMivaVikService putMivaVikService,
      PostEnableMivaVikService enableMivaVikService,
      PostDisableMivaVikService disableMivaVikService,
      KeyedCache<String, MivaVikEntity> controlMap,
      KeyedCache<String, MivaVikLimits> limitMap,
      Mapper<GetMivaVikResponse, MivaVikLimits> limitResultMap,
      Mapper<GetMivaVikResponse, MivaVikEntity> limitConverter,
      NetworkConnectionUtils scheduler) {
    // A null repository from the module never reaches callers of get(), because
    // checkNotNullFromProvides throws a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(
        module.provideMivaVikRepository(session, getMivaVikService, getLimitsService,
        putMivaVikService, enableMivaVikService, disableMivaVikService, controlMap,
        limitMap, limitResultMap, limitConverter, scheduler));
  }

  @Override
  public MivaVikRepository get() {
    // Java evaluates these arguments left to right, so the eleven providers are resolved exactly
    // once per call in field order; the module needs no resolving.
    return provide(
        module,
        session.get(),
        getMivaVikService.get(),
        getLimitsService.get(),
        putMivaVikService.get(),
        enableMivaVikService.get(),
        disableMivaVikService.get(),
        controlMap.get(),
        limitMap.get(),
        limitResultMap.get(),
        limitConverter.get(),
        scheduler.get());
  }
}
