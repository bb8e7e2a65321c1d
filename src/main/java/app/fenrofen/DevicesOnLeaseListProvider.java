/*
 * Dagger factory supplying the Subject of Option-wrapped entity lists from a static
 * DevicesOnLeaseModule method. It holds no state, so one lazily created instance is shared. Each
 * get() calls the module anew, and a null result makes checkNotNull throw NullPointerException.
 */
package app.fenrofen;

import option.Option;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import io.reactivex.subjects.Subject;

import java.util.List;

public final class DevicesOnLeaseListProvider implements Factory<Subject<Option<List<DevicesOnLeaseEntity>>>> {
   /**
    * The holder class is initialised on first access, and the JVM makes that one-time
    * initialisation thread-safe.
    */
   private static final class InstanceHolder {
      private static final DevicesOnLeaseListProvider INSTANCE = new DevicesOnLeaseListProvider();
   }

   /** The component's name for getInstance(). */
   public static DevicesOnLeaseListProvider create() {
      return getInstance();
   }

   public static DevicesOnLeaseListProvider getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static Subject<Option<List<DevicesOnLeaseEntity>>> createDeviceList() {
      return Preconditions.checkNotNull(DevicesOnLeaseModule.provideDevicesOnLeaseSubject());
   }

   @Override
   public Subject<Option<List<DevicesOnLeaseEntity>>> get() {
      return createDeviceList();
   }
}
