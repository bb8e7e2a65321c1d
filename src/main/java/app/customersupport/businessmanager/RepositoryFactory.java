/*
 * Assembles the business-manager repository by passing five injected values to the module's
 * createRepository: a Logger, the service for GetCustomerSupportBusinessManager calls, a
 * String-keyed cache of managers, a function from the service response to a manager, and
 * NetworkConnectionUtils. The cache type matches what CacheFactory provides, and the mapper type
 * matches ResponseMapperFactory's. get() resolves every Provider at call time, and
 * provideRepository rejects a null repository with an exception.
 */
package app.customersupport.businessmanager;

import app.cache.KeyedCache;

import customersupport.GetCustomerSupportBusinessManagerResponse;

import logging.Logger;

import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService;

import app.format.NetworkConnectionUtils;

public final class RepositoryFactory implements dagger.internal.Factory<CustomerSupportBusinessManagerRepository> {
  private final CustomerSupportBusinessManagerModule module;

  /**
   * Provider of the Logger that goes first into createRepository, kept under the field name
   * networkClient.
   */
  private final javax.inject.Provider<Logger> networkClient;

  private final javax.inject.Provider<GetCustomerSupportBusinessManagerService> service;

  private final javax.inject.Provider<KeyedCache<String, CustomerSupportBusinessManager>> cache;

  private final javax.inject.Provider<io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> mapper;

  /**
   * Provider of the NetworkConnectionUtils that goes last into createRepository.
   */
  private final javax.inject.Provider<NetworkConnectionUtils> dispatcher;

  public RepositoryFactory(CustomerSupportBusinessManagerModule module,
      javax.inject.Provider<Logger> networkClient,
      javax.inject.Provider<GetCustomerSupportBusinessManagerService> service,
      javax.inject.Provider<KeyedCache<String, CustomerSupportBusinessManager>> cache,
      javax.inject.Provider<io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> mapper,
      javax.inject.Provider<NetworkConnectionUtils> dispatcher) {
    this.module = module;
    this.networkClient = networkClient;
    this.service = service;
    this.cache = cache;
    this.mapper = mapper;
    this.dispatcher = dispatcher;
  }

  public static RepositoryFactory create(CustomerSupportBusinessManagerModule module,
      javax.inject.Provider<Logger> networkClient,
      javax.inject.Provider<GetCustomerSupportBusinessManagerService> service,
      javax.inject.Provider<KeyedCache<String, CustomerSupportBusinessManager>> cache,
      javax.inject.Provider<io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> mapper,
      javax.inject.Provider<NetworkConnectionUtils> dispatcher) {
    return new RepositoryFactory(module, networkClient, service, cache, mapper, dispatcher);
  }

  public static CustomerSupportBusinessManagerRepository provideRepository(
      CustomerSupportBusinessManagerModule module, Logger networkClient,
      GetCustomerSupportBusinessManagerService service,
      KeyedCache<String, CustomerSupportBusinessManager> cache,
      io.reactivex.functions.Function<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> mapper,
      NetworkConnectionUtils dispatcher) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRepository(networkClient, service, cache, mapper, dispatcher));
  }

  @Override
  public CustomerSupportBusinessManagerRepository get() {
    // Providers are read only when get() runs. If any of them is unscoped, a repository built
    // later can receive different instances.
    return provideRepository(module, networkClient.get(), service.get(), cache.get(), mapper.get(), dispatcher.get());
  }
}
