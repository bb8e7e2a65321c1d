/*
 * Dagger bindings for devices-on-lease storage: a Room database supplies the DAO that is handed
 * out as the keyed cache, alongside a singleton BehaviorSubject and a key selector that reads
 * billingAccount.
 */
package app.fenrofen

import android.content.Context
import androidx.room.Room
import app.cache2.Cache
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.devicesonleaserepository.DevicesOnLeaseDatabase
import mapper.Mapper
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Module
abstract class DevicesOnLeaseModule {

  companion object {

    @Provides
    @Singleton
    @JvmStatic
    fun provideDevicesOnLeaseSubject(): Subject<Option<List<DevicesOnLeaseEntity>>> {
      // A BehaviorSubject replays its latest value to each new subscriber.
      return BehaviorSubject.create()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideDevicesOnLeaseDatabase(context: Context): DevicesOnLeaseDatabase {
      // On a schema change the database is dropped and recreated, so cached devices are lost on
      // upgrade.
      return Room.databaseBuilder<DevicesOnLeaseDatabase>(context, DevicesOnLeaseDatabase::class.java, DevicesOnLeaseDatabase::class.java.simpleName)
          .fallbackToDestructiveMigration()
          .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideDevicesOnLeaseStore(database: DevicesOnLeaseDatabase): Cache<String, DevicesOnLeaseEntity> {
      // The DAO itself is exposed as the Cache, so it has to implement that interface.
      return database.devicesOnLeaseDao()
    }

    /**
     * Not scoped as a singleton, so each injection site gets its own fresh empty map.
     */
    @Provides
    @JvmStatic
    fun provideDevicesOnLeaseSubjectMap(): HashMap<String?, Subject<Option<DevicesOnLeaseEntity>>> {
      return hashMapOf()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideDevicesOnLeaseKeySelector(): Mapper<DevicesOnLeaseEntity, String> {
      return Mapper { it.billingAccount }
    }
  }
}
