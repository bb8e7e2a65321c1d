/*
 * Dagger factory supplying a Mapper from DevicesOnLeaseEntity to String, obtained from
 * provideDevicesOnLeaseKeySelector. The factory is stateless and shared as a single lazily built
 * instance. Each get() calls the module again, and checkNotNull rejects a null result with
 * NullPointerException.
 */
package app.fenrofen;

import mapper.Mapper;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DevicesOnLeaseMapperProvider implements Factory<Mapper<DevicesOnLeaseEntity, String>> {
   private static final class InstanceHolder {
      private static final DevicesOnLeaseMapperProvider INSTANCE = new DevicesOnLeaseMapperProvider();
   }

   /** The component's name for getInstance(). */
   public static DevicesOnLeaseMapperProvider create() {
      return getInstance();
   }

   public static DevicesOnLeaseMapperProvider getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static Mapper<DevicesOnLeaseEntity, String> createMapper() {
      return Preconditions.checkNotNull(DevicesOnLeaseModule.provideDevicesOnLeaseKeySelector());
   }

   @Override
   public Mapper<DevicesOnLeaseEntity, String> get() {
      return createMapper();
   }
}
