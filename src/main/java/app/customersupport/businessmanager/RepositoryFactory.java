package app.customersupport.businessmanager;

import app.cache.KeyedCache;

import customersupport.GetCustomerSupportBusinessManagerResponse;

import logging.Logger;

import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService;

import network.NetworkConnectionUtils;

/**
 * Injects the five dependencies module.createRepository needs; field names differ from their
 * types: networkClient holds a Logger provider and dispatcher a NetworkConnectionUtils provider.
 */
public final class RepositoryFactory implements se.d_2<CustomerSupportBusinessManagerRepository> {
  private final CustomerSupportBusinessManagerModule module;

  private final xf.a_2<Logger> networkClient;

  private final xf.a_2<GetCustomerSupportBusinessManagerService> service;

  private final xf.a_2<KeyedCache<String, CustomerSupportBusinessManager>> cache;

  private final xf.a_2<af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> mapper;

  private final xf.a_2<NetworkConnectionUtils> dispatcher;

  public RepositoryFactory(CustomerSupportBusinessManagerModule module,
      xf.a_2<Logger> networkClient,
      xf.a_2<GetCustomerSupportBusinessManagerService> service,
      xf.a_2<KeyedCache<String, CustomerSupportBusinessManager>> cache,
      xf.a_2<af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> mapper,
      xf.a_2<NetworkConnectionUtils> dispatcher) {
    this.module = module;
    this.networkClient = networkClient;
    this.service = service;
    this.cache = cache;
    this.mapper = mapper;
    this.dispatcher = dispatcher;
  }

  public static RepositoryFactory create(CustomerSupportBusinessManagerModule module,
      xf.a_2<Logger> networkClient,
      xf.a_2<GetCustomerSupportBusinessManagerService> service,
      xf.a_2<KeyedCache<String, CustomerSupportBusinessManager>> cache,
      xf.a_2<af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>> mapper,
      xf.a_2<NetworkConnectionUtils> dispatcher) {
    return new RepositoryFactory(module, networkClient, service, cache, mapper, dispatcher);
  }

  public static CustomerSupportBusinessManagerRepository provideRepository(
      CustomerSupportBusinessManagerModule module, Logger networkClient,
      GetCustomerSupportBusinessManagerService service,
      KeyedCache<String, CustomerSupportBusinessManager> cache,
      af.n_2<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager> mapper,
      NetworkConnectionUtils dispatcher) {
    // Arguments are passed in the exact order createRepository declares them, so swapping
    // providers of the same type would not be caught by the compiler.
    return se.g_2.e(module.createRepository(networkClient, service, cache, mapper, dispatcher));
  }

  @Override
  public CustomerSupportBusinessManagerRepository get() {
    // Every provider is read on each get, so any scoping depends on the providers themselves.
    return provideRepository(module, networkClient.get(), service.get(), cache.get(), mapper.get(), dispatcher.get());
  }
}
