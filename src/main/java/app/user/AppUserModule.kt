/*
 * Builds the app user chain: an SQLCipher-encrypted Room database, then a ValueCache over its user
 * DAO, then an AppUserRepository on that cache. Each provider takes the previous one's output.
 */
package app.user

import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import logging.Logger
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

class AppUserModule {
    fun provideAppUserRepository(
        logger: Logger,
        appUserStoreEncrypted: SingleValueCache<AppUser>
    ): AppUserRepository {
        return AppUserRepository(logger, appUserStoreEncrypted)
    }

    fun provideAppUserStore(
        appUserDatabase: AppUserDatabase
    ): SingleValueCache<AppUser> {
        // Each call creates a new BehaviorSubject, which replays its latest value to new
        // subscribers.
        return ValueCache(
            appUserDatabase.getUserDao(),
            io.reactivex.subjects.BehaviorSubject.create()
        )
    }

    fun provideAppUserDatabase(context: Context): AppUserDatabase {
        // The file name is the database class's simple name plus Encrypted; the open helper comes
        // from SQLCipher's SupportFactory, and AppUserMigration handles upgrades from version 2.
        return Room.databaseBuilder(
            context,
            AppUserDatabase::class.java,
            AppUserDatabase::class.java.simpleName + "Encrypted"
        )
            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes("AppUser".toCharArray())))
            .addMigrations(AppUserMigration())
            .build()
    }
}
