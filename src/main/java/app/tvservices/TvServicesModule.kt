/*
 * Dagger module that wires the TV services cache. It provides a replaying subject for the whole
 * list, a per-key map of entity subjects, the Room DAO used as the keyed store, and a mapper that
 * keys each entity by its billing account. The Room database itself is built by a separate helper.
 */
package app.tvservices

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache2.Cache
import dagger.Module
import dagger.Provides
import lv.bite.manabite.data.repositories.tvservices.information.TvServicesDatabase
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Module
abstract class TvServicesModule {

    companion object {

        @Provides
        @JvmStatic
        fun providesTvServicesExternalCache(): Subject<Option<List<TvServicesEntity>>> =
            BehaviorSubject.create<Option<List<TvServicesEntity>>>()

        @Provides
        @JvmStatic
        fun providesTvServicesInternalCache(): HashMap<String, Subject<Option<TvServicesEntity>>> =
            HashMap()

        @Provides
        @JvmStatic
        fun provideTvServicesStore(database: TvServicesDatabase): Cache<String, TvServicesEntity> =
            database.tvServicesDao()

        @Provides
        @JvmStatic
        fun provideTvServicesEntityMapper(): Mapper<TvServicesEntity, String> =
            Mapper { it.billingAccount }

        @JvmStatic
        fun buildTvServicesDatabase(context: Context): TvServicesDatabase {
            // The database file is named after the class's simple name.
            return Room.databaseBuilder(
                context,
                TvServicesDatabase::class.java,
                TvServicesDatabase::class.java.simpleName
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
