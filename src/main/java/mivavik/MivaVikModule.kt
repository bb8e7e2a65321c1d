/*
 * Provides the Dagger wiring for MivaVik data. It builds two Room databases and two keyed caches,
 * one for entities and one for limits. Each cache is built from a DAO, a BehaviorSubject for the
 * full list, a map of per-key subjects and a key function that returns the msisdn. Two mappers
 * turn the same GetMivaVikResponse into an entity or into limits, and the repository receives all
 * of these. Every provider is a singleton, so each cache, subject and map instance is shared
 * across the graph.
 */
package mivavik

import mapper.Mapper as Function
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.mivavik.MivaVikLimits
import app.mivavik.MivaVikLimitsMapper
import app.format.NetworkConnectionUtils
import logging.Logger
import welmeno.GetMivaVikResponse
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDatabase
import lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits.MivaVikLimitsDatabase
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

@Module
class MivaVikModule {

    @Provides
    @Singleton
    fun provideMivaVikDatabase(context: Context): MivaVikDatabase {
        return run {
            // The file name comes from the class's simple name, so the two databases are stored as
            // separate files.
            val name = MivaVikDatabase::class.java.simpleName
            Room.databaseBuilder(
                    context,
                    MivaVikDatabase::class.java,
                    name
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    @Provides
    @Singleton
    fun provideMivaVikLimitsDatabase(context: Context): MivaVikLimitsDatabase {
        return run {
            val name = MivaVikLimitsDatabase::class.java.simpleName
            Room.databaseBuilder(
                    context,
                    MivaVikLimitsDatabase::class.java,
                    name
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }

    /**
     * The entity and limits caches are kept apart and each has its own mapper from the same
     * GetMivaVikResponse.
     */
    @Provides
    @Singleton
    fun provideMivaVikRepository(
            logger: Logger,
            getMivaVikService: GetMivaVikService,
            getMivaVikLimitsService: GetMivaVikLimitsService,
            putMivaVikService: PutMivaVikService,
            postEnableMivaVikService: PostEnableMivaVikService,
            postDisableMivaVikService: PostDisableMivaVikService,
            mivaVikEntityStore: KeyedCache<String, MivaVikEntity>,
            mivaVikLimitsStore: KeyedCache<String, MivaVikLimits>,
            mivaVikLimitsMapper: Function<GetMivaVikResponse, MivaVikLimits>,
            mivaVikEntityMapper: Function<GetMivaVikResponse, MivaVikEntity>,
            networkConnectionUtils: NetworkConnectionUtils
    ): MivaVikRepository {
        // Arguments are passed by position, so their order must match the repository constructor.
        return MivaVikRepository(
                logger,
                getMivaVikService,
                getMivaVikLimitsService,
                putMivaVikService,
                postEnableMivaVikService,
                postDisableMivaVikService,
                mivaVikEntityStore,
                mivaVikLimitsStore,
                mivaVikLimitsMapper,
                mivaVikEntityMapper,
                networkConnectionUtils
        )
    }

    /**
     * Dagger tells the entity and limits bindings apart only by their generic type arguments. A
     * second provider with the same full type would conflict.
     */
    @Provides
    @Singleton
    fun provideMivaVikEntityStore(
            extractKeyFromFunction: Function<MivaVikEntity, String>,
            database: MivaVikDatabase,
            allSubject: Subject<Option<List<MivaVikEntity>>>,
            subjectMap: HashMap<String, Subject<Option<MivaVikEntity>>>
    ): KeyedCache<String, MivaVikEntity> {
        // Combines the key function, the DAO and both kinds of subjects into the entity cache.
        return CacheStore(
                extractKeyFromFunction,
                database.mivaVikDao(),
                allSubject,
                subjectMap
        )
    }

    @Provides
    @Singleton
    fun provideMivaVikLimitsStore(
            extractKeyFromFunction: Function<MivaVikLimits, String>,
            database: MivaVikLimitsDatabase,
            allSubject: Subject<Option<List<MivaVikLimits>>>,
            subjectMap: HashMap<String, Subject<Option<MivaVikLimits>>>
    ): KeyedCache<String, MivaVikLimits> {
        // Uses the same construction as the entity store, with the limits DAO and the limits
        // subjects.
        return CacheStore(
                extractKeyFromFunction,
                database.mivaVikLimitsDao(),
                allSubject,
                subjectMap
        )
    }

    @Provides
    @Singleton
    fun provideEntityMapper(): Function<GetMivaVikResponse, MivaVikEntity> {
        return MivaVikEntityMapper()
    }

    @Provides
    @Singleton
    fun provideLimitsMapper(): Function<GetMivaVikResponse, MivaVikLimits> {
        return MivaVikLimitsMapper()
    }

    @Provides
    @Singleton
    fun provideLimitsSubjectMap(): HashMap<String, Subject<Option<MivaVikLimits>>> {
        // Starts empty; being a singleton, this one map is the instance handed to the limits
        // store.
        return HashMap()
    }

    @Provides
    @Singleton
    fun provideEntitySubjectMap(): HashMap<String, Subject<Option<MivaVikEntity>>> {
        // Starts empty; being a singleton, this one map is the instance handed to the entity
        // store.
        return HashMap()
    }

    @Provides
    @Singleton
    fun provideLimitsSubject(): Subject<Option<List<MivaVikLimits>>> {
        // A BehaviorSubject replays its latest value to new subscribers. It is created without an
        // initial value, so subscribers receive nothing until the first emission.
        return BehaviorSubject.create()
    }

    @Provides
    @Singleton
    fun provideEntitySubject(): Subject<Option<List<MivaVikEntity>>> {
        return BehaviorSubject.create()
    }

    @Provides
    @Singleton
    fun entityMsisdnKeyFunction(): Function<MivaVikEntity, String> {
        // Entities are keyed by msisdn, so two entities with the same msisdn share one cache key.
        return Function { it.msisdn }
    }

    @Provides
    @Singleton
    fun limitsMsisdnKeyFunction(): Function<MivaVikLimits, String> {
        // Limits are keyed by msisdn in the same way, which lets an entity and its limits share
        // one key.
        return Function { it.msisdn }
    }
}
