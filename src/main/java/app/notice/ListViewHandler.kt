/*
 * Static provider functions for the notices module; each call builds a new object, so any sharing
 * depends on how callers scope them.
 */
package app.notice

import android.content.Context
import androidx.room.Room
import app.cache2.Cache
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import lv.bite.manabite.data.repositories.noticesrepository.NoticesDatabase
import mapper.Mapper
import option.Option

/**
 * The notices module: the Notice table and the subjects the notices cache emits through. Notices
 * are keyed by their id.
 */
object ListViewHandler {

    /**
     * With destructive fallback, a schema change that lacks a migration drops the table and its
     * stored notices, read flags included.
     */
    @JvmStatic
    fun serviceProvider(context: Context): NoticesDatabase =
        Room.databaseBuilder(context, NoticesDatabase::class.java, NoticesDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()

    @JvmStatic
    fun vpProvider(database: NoticesDatabase): Cache<String, DashboardPageItem> = database.noticesDao()

    @JvmStatic
    fun cacheProvider(): Mapper<DashboardPageItem, String> = Mapper { it.id }

    /**
     * A BehaviorSubject replays its latest Option to each new subscriber and starts with none.
     */
    @JvmStatic
    fun module(): Subject<Option<List<DashboardPageItem>>> = BehaviorSubject.create()

    @JvmStatic
    fun nameMapProvider(): HashMap<String, Subject<Option<DashboardPageItem>>> = HashMap()
}
