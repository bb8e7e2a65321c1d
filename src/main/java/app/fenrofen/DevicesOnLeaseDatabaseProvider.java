/*
 * Dagger factory that yields a DevicesOnLeaseDatabase by passing its Provider's Context to the
 * static DevicesOnLeaseModule method. It keeps no result, so each get() asks the module again. If
 * the module returns null, checkNotNull throws NullPointerException.
 */
package app.fenrofen;

import android.content.Context;

import lv.bite.manabite.data.repositories.devicesonleaserepository.DevicesOnLeaseDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevicesOnLeaseDatabaseProvider implements Factory<DevicesOnLeaseDatabase> {
   private final Provider<Context> contextProvider;

   public DevicesOnLeaseDatabaseProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static DevicesOnLeaseDatabaseProvider create(Provider<Context> contextProvider){
      return new DevicesOnLeaseDatabaseProvider(contextProvider);
 }

   public static DevicesOnLeaseDatabase newDatabase(Context context){
      return Preconditions.checkNotNull(DevicesOnLeaseModule.provideDevicesOnLeaseDatabase(context));
   }

   @Override
   public DevicesOnLeaseDatabase get() {
      // The Context is fetched from its Provider on every call, not once at construction.
      return newDatabase(contextProvider.get());
   }
}
