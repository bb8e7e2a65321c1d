/*
 * Dagger bindings for number duplicate data: a singleton Room database and the cache it exposes, a
 * singleton state subject of entity lists, a key mapper that reads msisdn, and a map of per-number
 * subjects.
 */
package app.numberduplicate2

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase
import mapper.Mapper
import option.Option
import app.cache2.Cache
import io.reactivex.subjects.BehaviorSubject as DefaultStateSubject
import io.reactivex.subjects.Subject as StateSubject

@Module
abstract class NumberDuplicateModule {

    companion object {

        /**
         * BehaviorSubject is created empty, so subscribers get nothing until the first value and
         * after that the latest one.
         */
        @JvmStatic
        @Singleton
        @NumberDuplicatesSubject
        @Provides
        fun provideDuplicatesSubject(): StateSubject<Option<List<NumberDuplicateEntity>>> =
            DefaultStateSubject.create()

        @JvmStatic
        @Singleton
        @Provides
        fun provideDuplicatesCache(database: NumberDuplicateDatabase): Cache<String, NumberDuplicateEntity> =
            database.numberDuplicateCache()

        /**
         * The database file is named after the class. fallbackToDestructiveMigration drops and
         * recreates the tables when the schema version changes without a migration, so cached rows
         * are lost.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideDatabase(context: Context): NumberDuplicateDatabase =
            Room.databaseBuilder(
                context, NumberDuplicateDatabase::class.java,
                NumberDuplicateDatabase::class.java.simpleName
            ).fallbackToDestructiveMigration().build()

        @JvmStatic
        @Provides
        fun provideMsisdnKeyMapper(): Mapper<NumberDuplicateEntity, String> =
            Mapper<NumberDuplicateEntity, String> { it: NumberDuplicateEntity -> it.msisdn }

        @JvmStatic
        @InFlightDuplicateUpdate
        @Provides
        fun provideDuplicatesMap(): HashMap<String, StateSubject<Option<NumberDuplicateEntity>>> = HashMap()
    }
}
