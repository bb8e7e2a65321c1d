/*
 * Dagger factory that turns a DevicesOnLeaseDatabase from its Provider into a Cache keyed by
 * String, using a static DevicesOnLeaseModule method. It stores only the Provider. Each get()
 * fetches the database and asks the module again, and a null store throws NullPointerException
 * from checkNotNull.
 */
package app.fenrofen;

import app.cache2.Cache;
import lv.bite.manabite.data.repositories.devicesonleaserepository.DevicesOnLeaseDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevicesOnLeaseStoreProvider implements Factory<Cache<String, DevicesOnLeaseEntity>> {
   private final Provider<DevicesOnLeaseDatabase> databaseProvider;

   public DevicesOnLeaseStoreProvider(Provider<DevicesOnLeaseDatabase> databaseProvider) {
      this.databaseProvider = databaseProvider;
   }

   public static DevicesOnLeaseStoreProvider create(Provider<DevicesOnLeaseDatabase> databaseProvider){
      return new DevicesOnLeaseStoreProvider(databaseProvider);
   }

   public static Cache<String, DevicesOnLeaseEntity> newStore(DevicesOnLeaseDatabase database){
      return Preconditions.checkNotNull(DevicesOnLeaseModule.provideDevicesOnLeaseStore(database));
   }

   @Override
   public Cache<String, DevicesOnLeaseEntity> get() {
      return newStore(databaseProvider.get());
   }
}
