/*
 * Builds and provides the credit limit storage objects for dependency injection: two singleton
 * Room databases, the single-value DAOs taken from them, and two empty BehaviorSubjects of
 * optional values. Each DAO provider takes its database as a parameter, so that database is
 * created first and shared.
 */
package creditlimit3

import android.content.Context
import androidx.room.Room
import app.cache2.SingleValueCache
import app.creditlimit3.CreditLimitSettings
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import dagger.Provides
import option.Option
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.creditlimitrepository.CreditLimitDatabase
import lv.bite.manabite.data.repositories.creditlimitrepository.settings.CreditLimitSettingsDatabase

abstract class CreditLimitDatabaseModule {

    companion object {

        @JvmStatic
        @Provides
        @Singleton
        fun provideCreditLimitSettingsDatabase(context: Context): CreditLimitSettingsDatabase {
            // The database file is named after the class's simple name, and
            // fallbackToDestructiveMigration drops and recreates the tables when no migration
            // exists for a schema version change, so stored settings are lost then.
            return Room.databaseBuilder(
                    context,
                    CreditLimitSettingsDatabase::class.java,
                    CreditLimitSettingsDatabase::class.java.simpleName
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideCreditLimitSettingsDao(database: CreditLimitSettingsDatabase): SingleValueCache<CreditLimitSettings> {
            // The DAO is exposed only as a SingleValueCache, so consumers depend on the cache
            // contract rather than on Room.
            return database.creditLimitSettingsDao
        }


        @JvmStatic
        @Provides
        @Singleton
        fun provideCreditLimitDatabase(context: Context): CreditLimitDatabase {
            return Room.databaseBuilder(
                    context,
                    CreditLimitDatabase::class.java,
                    CreditLimitDatabase::class.java.simpleName
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideCreditLimitDao(database: CreditLimitDatabase): SingleValueCache<CreditLimitEntity> {
            return database.creditLimitDao
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideCreditLimitSubject(): Subject<Option<CreditLimitEntity>> {
            // A BehaviorSubject replays its latest value to each new subscriber; it is created
            // empty, so subscribers get nothing until the first emission.
            return BehaviorSubject.create()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun provideCreditLimitSettingsSubject(): Subject<Option<CreditLimitSettings>> {
            return BehaviorSubject.create()
        }
    }
}
