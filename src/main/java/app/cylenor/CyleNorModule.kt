/*
 * Dagger module building the single-row string-list cache as singletons. The Room database backs a
 * ValueCache, which also pushes each value through a shared subject, and the repository reads and
 * writes through that cache.
 */
package app.cylenor

import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import logging.Logger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase

@Module
class CyleNorModule {

    @Provides
    @Singleton
    fun provideCyleNorDatabase(context: Context) =
        Room.databaseBuilder(context,
            CyleNorDatabase::class.java,
            CyleNorDatabase::class.java.simpleName)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideCyleNorStore(cyleNorDatabase: CyleNorDatabase,
                                       subject: io.reactivex.subjects.Subject<option.Option<CyleNor>>): SingleValueCache<CyleNor> =
        app.cache2.ValueCache<CyleNor>(cyleNorDatabase.cyleNorDao(), subject)

    @Provides
    @Singleton
    fun provideCyleNorRepository(logger: Logger,
                                            cyleNorStore: app.cache.SingleValueCache<CyleNor>) =
        app.cylenor.CyleNorRepository(logger, cyleNorStore)

    /**
     * One subject per component; observers of getCyleNor all receive values pushed
     * through it.
     */
    @Provides
    @Singleton
    fun provideSubject(): io.reactivex.subjects.Subject<option.Option<CyleNor>> {
        // A BehaviorSubject replays its latest value to each new subscriber.
        return io.reactivex.subjects.BehaviorSubject.create()
    }
}
