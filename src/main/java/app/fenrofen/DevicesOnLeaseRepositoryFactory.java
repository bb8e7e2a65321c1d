/*
 * Dagger factory that assembles a DevicesOnLeaseRepositoryImpl from five Providers. These supply a
 * Logger, a GetDevicesService, a KeyedCache of entities by String, a Mapper from
 * GetDevicesResponse to DevicesOnLeaseEntity, and a NetworkConnectionUtils. It stores only the
 * Providers, and each get() pulls a value from every one and builds a new repository.
 */
package app.fenrofen;

import mapper.Mapper;
import app.cache.KeyedCache;
import app.devices.GetDevicesResponse;
import app.format.NetworkConnectionUtils;
import lv.bite.manabite.network.services.api.devices.GetDevicesService;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class DevicesOnLeaseRepositoryFactory implements Factory<DevicesOnLeaseRepositoryImpl> {
   private final Provider<Logger> sessionProvider;
   private final Provider<GetDevicesService> serviceProvider;
   private final Provider<KeyedCache<String, DevicesOnLeaseEntity>> cacheProvider;
   private final Provider<Mapper<GetDevicesResponse, DevicesOnLeaseEntity>> mapperProvider;
   private final Provider<NetworkConnectionUtils> schedulerProvider;

   public DevicesOnLeaseRepositoryFactory(Provider<Logger> sessionProvider, Provider<GetDevicesService> serviceProvider, Provider<KeyedCache<String, DevicesOnLeaseEntity>> cacheProvider, Provider<Mapper<GetDevicesResponse, DevicesOnLeaseEntity>> mapperProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
      this.sessionProvider = sessionProvider;
      this.serviceProvider = serviceProvider;
      this.cacheProvider = cacheProvider;
      this.mapperProvider = mapperProvider;
      this.schedulerProvider = schedulerProvider;
   }

   public static DevicesOnLeaseRepositoryFactory create(Provider<Logger> sessionProvider, Provider<GetDevicesService> serviceProvider, Provider<KeyedCache<String, DevicesOnLeaseEntity>> cacheProvider, Provider<Mapper<GetDevicesResponse, DevicesOnLeaseEntity>> mapperProvider, Provider<NetworkConnectionUtils> schedulerProvider){
      return new DevicesOnLeaseRepositoryFactory(sessionProvider, serviceProvider, cacheProvider, mapperProvider, schedulerProvider);
   }

   /**
    * Calls the constructor directly, which cannot yield null, so unlike the module-based providers
    * there is no checkNotNull.
    */
   public static DevicesOnLeaseRepositoryImpl newRepository(Logger session, GetDevicesService service, KeyedCache<String, DevicesOnLeaseEntity> cache, Mapper<GetDevicesResponse, DevicesOnLeaseEntity> mapper, NetworkConnectionUtils schedulers){
      return new DevicesOnLeaseRepositoryImpl(session, service, cache, mapper, schedulers);
   }

   @Override
   public DevicesOnLeaseRepositoryImpl get() {
      // The arguments follow the constructor's parameter order exactly. The Provider types all
      // differ, so a swap here would fail to compile.
      return newRepository(sessionProvider.get(), serviceProvider.get(), cacheProvider.get(), mapperProvider.get(), schedulerProvider.get());
   }
}
