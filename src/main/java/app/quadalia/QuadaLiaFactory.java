/*
 * Builds the CustomerSupportQuadaLiaRepository by collecting six dependencies from providers and
 * passing them to CustomerSupportRetailStoreModule.createRepository. The six are a Logger, the
 * QuadaLia service, the distance-matrix service, the keyed store cache, a mapper from
 * GetQuadaLiaResponse to a list of CustomerSupportRetailStore, and NetworkConnectionUtils. The
 * keyed cache has the type RetailStoreCacheFactory supplies, so that factory can feed
 * storesCacheProvider. The get method resolves every provider per call, whereas provideQuadaLia
 * accepts instances directly. Both end in the same module call with a null check.
 */
package app.quadalia;

import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;
import app.retail.GetQuadaLiaResponse;
import mapper.Mapper;
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService;
import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.Logger;
import javax.inject.Provider;

import java.util.List;

public final class QuadaLiaFactory implements Factory<CustomerSupportQuadaLiaRepository> {
  private final CustomerSupportRetailStoreModule module;

  private final Provider<Logger> sessionProvider;

  private final Provider<GetQuadaLiaService> quadaLiaServiceProvider;

  private final Provider<GetDistanceMatrixService> distanceMatrixServiceProvider;

  /**
   * Yields the KeyedCache from String to CustomerSupportRetailStore that is passed to the module
   * as storesCache.
   */
  private final Provider<KeyedCache<String, CustomerSupportRetailStore>> storesCacheProvider;

  /**
   * Yields the mapper that turns one GetQuadaLiaResponse into a list of stores, passed to the
   * module as storeNameMap.
   */
  private final Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> storeNameMapProvider;

  /**
   * Yields the NetworkConnectionUtils that is passed to the module as client.
   */
  private final Provider<NetworkConnectionUtils> clientProvider;

  public QuadaLiaFactory(CustomerSupportRetailStoreModule module, Provider<Logger> sessionProvider,
      Provider<GetQuadaLiaService> quadaLiaServiceProvider,
      Provider<GetDistanceMatrixService> distanceMatrixServiceProvider,
      Provider<KeyedCache<String, CustomerSupportRetailStore>> storesCacheProvider,
      Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> storeNameMapProvider,
      Provider<NetworkConnectionUtils> clientProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.quadaLiaServiceProvider = quadaLiaServiceProvider;
    this.distanceMatrixServiceProvider = distanceMatrixServiceProvider;
    this.storesCacheProvider = storesCacheProvider;
    this.storeNameMapProvider = storeNameMapProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CustomerSupportQuadaLiaRepository get() {
    // The arguments are evaluated left to right, so the providers are queried in this order. An
    // exception from any of them stops construction before the module is called.
    return provideQuadaLia(module, sessionProvider.get(), quadaLiaServiceProvider.get(), distanceMatrixServiceProvider.get(), storesCacheProvider.get(), storeNameMapProvider.get(), clientProvider.get());
  }

  public static QuadaLiaFactory create(CustomerSupportRetailStoreModule module,
      Provider<Logger> sessionProvider,
      Provider<GetQuadaLiaService> quadaLiaServiceProvider,
      Provider<GetDistanceMatrixService> distanceMatrixServiceProvider,
      Provider<KeyedCache<String, CustomerSupportRetailStore>> storesCacheProvider,
      Provider<Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>> storeNameMapProvider,
      Provider<NetworkConnectionUtils> clientProvider) {
    return new QuadaLiaFactory(module, sessionProvider, quadaLiaServiceProvider, distanceMatrixServiceProvider, storesCacheProvider, storeNameMapProvider, clientProvider);
  }

  public static CustomerSupportQuadaLiaRepository provideQuadaLia(
      CustomerSupportRetailStoreModule module, Logger session,
      GetQuadaLiaService quadaLiaService,
      GetDistanceMatrixService distanceMatrixService,
      KeyedCache<String, CustomerSupportRetailStore> storesCache,
      Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>> storeNameMap,
      NetworkConnectionUtils client) {
    // A null repository from createRepository becomes an exception rather than a null return, and
    // the argument order must match that method's parameters.
    return Preconditions.checkNotNullFromProvides(module.createRepository(session, quadaLiaService, distanceMatrixService, storesCache, storeNameMap, client));
  }
}
