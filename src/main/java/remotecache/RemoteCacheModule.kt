/*
 * Wires the remote cache keys with Dagger. A Room database supplies the DAO, and CacheStore joins
 * it with a key extractor, a subject for the whole list and a map of per-key subjects. The
 * repository receives that store together with the two network services, the response mapper and
 * connectivity checks. No method here has a scope annotation, so Dagger calls the method again for
 * each injection that needs its type.
 */
package remotecache

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import logging.Logger
import mapper.Mapper
import option.Option
import keys.Key2 as Key
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import dagger.Module
import dagger.Provides
import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService

@Module
internal class RemoteCacheModule {

    /**
     * A BehaviorSubject replays its latest item to each new subscriber, so a late reader of the
     * list gets the current value first.
     */
    @Provides
    @JvmName("provideRemoteCacheSubject")
    internal fun provideRemoteCacheSubject(): Subject<Option<List<RemoteCacheKey>>> =
        BehaviorSubject.create()

    /**
     * The database file is named after the class's simple name. A schema change without a
     * migration drops the stored keys; the repository then fetches them again when the store
     * reports none.
     */
    @Provides
    @JvmName("provideDatabase")
    internal fun provideDatabase(context: Context): RemoteCacheKeyDatabase =
        Room.databaseBuilder(
            context,
            RemoteCacheKeyDatabase::class.java,
            RemoteCacheKeyDatabase::class.java.simpleName
        ).fallbackToDestructiveMigration().build()

    @Provides
    @JvmName("provideKeyExtractor")
    internal fun provideKeyExtractor(): Mapper<RemoteCacheKey, String> {
        // The key string of each entry is what the store uses to identify it.
        return Mapper { remoteCacheKey -> remoteCacheKey.key }
    }

    @Provides
    @JvmName("provideKeyMapper")
    internal fun provideKeyMapper(): Mapper<Key, ArrayList<RemoteCacheKey>> {
        return RemoteCacheKeyMapper()
    }

    @Provides
    @JvmName("provideRemoteCacheKeyStore")
    internal fun provideRemoteCacheKeyStore(
        extractKeyFromFunction: Mapper<RemoteCacheKey, String>,
        remoteCacheKeyDatabase: RemoteCacheKeyDatabase,
        allSubject: Subject<Option<List<RemoteCacheKey>>>,
        subjectMap: HashMap<String, Subject<Option<RemoteCacheKey>>>
    ): KeyedCache<String, RemoteCacheKey> {
        return CacheStore(
            extractKeyFromFunction,
            remoteCacheKeyDatabase.remoteCacheKeyDao,
            allSubject,
            subjectMap
        )
    }

    @Provides
    @JvmName("provideRemoteCacheRepository")
    internal fun provideRemoteCacheRepository(
        logger: Logger,
        getRemoteCacheKeysService: GetRemoteCacheKeysService,
        clearRemoteCacheService: ClearRemoteCacheService,
        remoteCacheKeyStore: KeyedCache<String, RemoteCacheKey>,
        remoteCacheKeyMapper: Mapper<Key, ArrayList<RemoteCacheKey>>,
        networkConnectionUtils: NetworkConnectionUtils
    ): RemoteCacheRepository {

        return RemoteCacheRepository(
            logger,
            getRemoteCacheKeysService,
            clearRemoteCacheService,
            remoteCacheKeyStore,
            remoteCacheKeyMapper,
            networkConnectionUtils
        )
    }

    /**
     * Starts empty; nothing here adds to it.
     */
    @Provides
    @JvmName("provideSubjectMap")
    internal fun provideSubjectMap(): HashMap<String, Subject<Option<RemoteCacheKey>>> {
        return HashMap()
    }
}
