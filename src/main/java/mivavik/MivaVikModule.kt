package mivavik

import af.n_2
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.mivavik.MivaVikLimits
import app.mivavik.MivaVikLimitsMapper
import app.format.NetworkConnectionUtils
import app.logging.Logger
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
import ot.b_2
import uf.a_2
import uf.c_2

@Module
class MivaVikModule {

    @Provides
    @Singleton
    fun provideMivaVikDatabase(context: Context): MivaVikDatabase {
        // Each database file is named after its class's simple name, so renaming the class
        // switches to a new, empty database file.
        return run {
            val name = MivaVikDatabase::class.java.simpleName
            Room.databaseBuilder(
                    context,
                    MivaVikDatabase::class.java,
                    name
            )
                    .c()
                    .build()
        }
    }

    /**
     * A separate Room database holds the limits, so its schema and file are independent of the
     * cost-control database.
     */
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
                    .c()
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
            mivaVikLimitsMapper: n_2<GetMivaVikResponse, MivaVikLimits>,
            mivaVikEntityMapper: n_2<GetMivaVikResponse, MivaVikEntity>,
            networkConnectionUtils: NetworkConnectionUtils
    ): MivaVikRepository {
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
     * Both stores are singletons, so every repository user shares one cache, its list subject and
     * its per-key subject map.
     */
    @Provides
    @Singleton
    fun provideMivaVikEntityStore(
            extractKeyFromFunction: n_2<MivaVikEntity, String>,
            database: MivaVikDatabase,
            allSubject: c_2<b_2<List<MivaVikEntity>>>,
            subjectMap: HashMap<String, c_2<b_2<MivaVikEntity>>>
    ): KeyedCache<String, MivaVikEntity> {
        // The key function lets the store find each entity's per-key subject in subjectMap.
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
            extractKeyFromFunction: n_2<MivaVikLimits, String>,
            database: MivaVikLimitsDatabase,
            allSubject: c_2<b_2<List<MivaVikLimits>>>,
            subjectMap: HashMap<String, c_2<b_2<MivaVikLimits>>>
    ): KeyedCache<String, MivaVikLimits> {
        return CacheStore(
                extractKeyFromFunction,
                database.mivaVikLimitsDao(),
                allSubject,
                subjectMap
        )
    }

    @Provides
    @Singleton
    fun provideEntityMapper(): n_2<GetMivaVikResponse, MivaVikEntity> {
        return MivaVikEntityMapper()
    }

    @Provides
    @Singleton
    fun provideLimitsMapper(): n_2<GetMivaVikResponse, MivaVikLimits> {
        return MivaVikLimitsMapper()
    }

    /**
     * An empty map shared by the limits store; entries are added by CacheStore, not here.
     */
    @Provides
    @Singleton
    fun provideLimitsSubjectMap(): HashMap<String, c_2<b_2<MivaVikLimits>>> {
        return HashMap()
    }

    @Provides
    @Singleton
    fun provideEntitySubjectMap(): HashMap<String, c_2<b_2<MivaVikEntity>>> {
        return HashMap()
    }

    /**
     * Each provider returns a fresh subject, so the entity and limits stores never share one
     * stream even though their types look alike.
     */
    @Provides
    @Singleton
    fun provideLimitsSubject(): c_2<b_2<List<MivaVikLimits>>> {
        return a_2.f()
    }

    @Provides
    @Singleton
    fun provideEntitySubject(): c_2<b_2<List<MivaVikEntity>>> {
        return a_2.f()
    }

    /**
     * Entities are keyed by msisdn, so two entities with the same msisdn share one cache entry.
     */
    @Provides
    @Singleton
    fun entityMsisdnKeyFunction(): n_2<MivaVikEntity, String> {
        return n_2 { it.msisdn }
    }

    /**
     * Limits use the same msisdn key as entities, which lets both caches be looked up with one
     * number.
     */
    @Provides
    @Singleton
    fun limitsMsisdnKeyFunction(): n_2<MivaVikLimits, String> {
        return n_2 { it.msisdn }
    }
}
