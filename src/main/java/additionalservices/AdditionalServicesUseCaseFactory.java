/*
 * Assembles the AdditionalServiceRepository for Dagger from seven injected dependencies: a Logger,
 * the get, enable and disable service clients, the String-keyed AdditionalService cache, the
 * NetworkResponse mapper and NetworkConnectionUtils. get() reads every provider afresh and
 * forwards the values in that order to the module's createRepository, so the argument order in
 * provideAdditionalServicesUseCase must match that method's parameters. create and the static
 * provision method let generated component code either keep a factory or call the provision
 * directly.
 */
package additionalservices;

import mapper.Mapper;

import app.format.NetworkConnectionUtils;

import app.cache.KeyedCache;

import network.NetworkResponse;

import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService;
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

public final class AdditionalServicesUseCaseFactory implements Factory<AdditionalServiceRepository> {
  private final AdditionalServiceModule module;

  /**
   * Supplies the Logger that becomes createRepository's first argument, apiClient.
   */
  private final javax.inject.Provider<Logger> apiClientProvider;

  private final javax.inject.Provider<GetAdditionalServicesService> getServicesProvider;

  private final javax.inject.Provider<PutEnableAdditionalServicesService> enableServicesProvider;

  private final javax.inject.Provider<PutDisableAdditionalServicesService> disableServicesProvider;

  /**
   * Supplies the KeyedCache the repository works against; it has the same type that
   * AdditionalServiceCacheFactory produces.
   */
  private final javax.inject.Provider<KeyedCache<String, AdditionalService>> cacheProvider;

  /**
   * Supplies the Mapper from NetworkResponse to AdditionalService, passed as the repository
   * argument.
   */
  private final javax.inject.Provider<Mapper<NetworkResponse, AdditionalService>> repositoryProvider;

  /**
   * Supplies the NetworkConnectionUtils that is passed last, as networkConnectionUtils.
   */
  private final javax.inject.Provider<NetworkConnectionUtils> schedulerProvider;

  public AdditionalServicesUseCaseFactory(AdditionalServiceModule module,
      javax.inject.Provider<Logger> apiClientProvider,
      javax.inject.Provider<GetAdditionalServicesService> getServicesProvider,
      javax.inject.Provider<PutEnableAdditionalServicesService> enableServicesProvider,
      javax.inject.Provider<PutDisableAdditionalServicesService> disableServicesProvider,
      javax.inject.Provider<KeyedCache<String, AdditionalService>> cacheProvider,
      javax.inject.Provider<Mapper<NetworkResponse, AdditionalService>> repositoryProvider,
      javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.getServicesProvider = getServicesProvider;
    this.enableServicesProvider = enableServicesProvider;
    this.disableServicesProvider = disableServicesProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AdditionalServiceRepository get() {
    // Each call resolves all seven providers and calls createRepository again, so any sharing
    // across calls can only come from how those providers and the module are bound.
    return provideAdditionalServicesUseCase(module, apiClientProvider.get(), getServicesProvider.get(), enableServicesProvider.get(), disableServicesProvider.get(), cacheProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static AdditionalServicesUseCaseFactory create(AdditionalServiceModule module,
      javax.inject.Provider<Logger> apiClientProvider,
      javax.inject.Provider<GetAdditionalServicesService> getServicesProvider,
      javax.inject.Provider<PutEnableAdditionalServicesService> enableServicesProvider,
      javax.inject.Provider<PutDisableAdditionalServicesService> disableServicesProvider,
      javax.inject.Provider<KeyedCache<String, AdditionalService>> cacheProvider,
      javax.inject.Provider<Mapper<NetworkResponse, AdditionalService>> repositoryProvider,
      javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
    return new AdditionalServicesUseCaseFactory(module, apiClientProvider, getServicesProvider, enableServicesProvider, disableServicesProvider, cacheProvider, repositoryProvider, schedulerProvider);
  }

  public static AdditionalServiceRepository provideAdditionalServicesUseCase(
      AdditionalServiceModule instance, Logger apiClient, GetAdditionalServicesService getServices,
      PutEnableAdditionalServicesService enableServices,
      PutDisableAdditionalServicesService disableServices,
      KeyedCache<String, AdditionalService> cache,
      Mapper<NetworkResponse, AdditionalService> repository,
      NetworkConnectionUtils networkConnectionUtils) {
    // The module receives the dependencies in declaration order, and a null repository is rejected
    // with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.createRepository(apiClient, getServices, enableServices, disableServices, cache, repository, networkConnectionUtils));
  }
}
