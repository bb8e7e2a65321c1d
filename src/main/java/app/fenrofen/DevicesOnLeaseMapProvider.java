/*
 * Dagger factory returning a HashMap from String keys to Subjects of Option-wrapped entities,
 * built by a static DevicesOnLeaseModule method. Each get() asks the module again instead of
 * caching the map, and a null result throws NullPointerException.
 */
package app.fenrofen;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public final class DevicesOnLeaseMapProvider implements Factory<HashMap<String, Subject<Option<DevicesOnLeaseEntity>>>> {

   /**
    * The holder is loaded only when getInstance() first runs, and the JVM ensures that happens
    * once even across threads.
    */
   private static final class InstanceHolder {
      private static final DevicesOnLeaseMapProvider INSTANCE = new DevicesOnLeaseMapProvider();
   }

   /** The component's name for getInstance(). */
   public static DevicesOnLeaseMapProvider create() {
      return getInstance();
   }

   public static DevicesOnLeaseMapProvider getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static HashMap<String, Subject<Option<DevicesOnLeaseEntity>>> createMap() {
      return Preconditions.checkNotNull(DevicesOnLeaseModule.provideDevicesOnLeaseSubjectMap());
   }

   @Override
   public HashMap<String, Subject<Option<DevicesOnLeaseEntity>>> get() {
      return createMap();
   }
}
