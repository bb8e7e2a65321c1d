/*
 * Builds and wires the tariff plan components: a Room database, a keyed CacheStore over its DAO,
 * the response mapper and the repository. The repository fetches from the service, maps the
 * response and saves it into that store. The store keys each entity by msisdn through the
 * extractor, so an entity's msisdn must be set before it is saved. Each factory call creates a new
 * instance.
 */
package app.tariffplan

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import logging.Logger
import lv.bite.manabite.data.repositories.tariffplans.TariffPlanDatabase
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService
import mapper.Mapper
import option.Option
import tariffplan.GetTariffPlanResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class TariffPlanModule {

    /**
     * Extracts primary key (msisdn) value from TariffPlanEntity
     */
    fun createKeyExtractor(): Mapper<TariffPlanEntity, String> {
        return Mapper { tariffPlan -> tariffPlan.msisdn }
    }

    fun createAllSubject(): Subject<Option<List<TariffPlanEntity>>> {
        // A BehaviorSubject keeps its latest value and replays it to each new subscriber, so a
        // late observer of all plans gets the current list at once.
        return BehaviorSubject.create()
    }

    fun createTariffPlanStore(
            extractKeyFromFunction: Mapper<TariffPlanEntity, String>,
            database: TariffPlanDatabase,
            allSubject: Subject<Option<List<TariffPlanEntity>>>,
            subjectMap: HashMap<String, Subject<Option<TariffPlanEntity>>>
    ): KeyedCache<String, TariffPlanEntity> =
        CacheStore(
                extractKeyFromFunction,
                database.getTariffPlanDao(),
                allSubject,
                subjectMap
        )

    fun createSubjectMap(): HashMap<String, Subject<Option<TariffPlanEntity>>> {
        return HashMap()
    }

    fun createTariffPlanRepository(
            logger: Logger,
            getTariffPlanService: GetTariffPlanService,
            tariffPlanStore: KeyedCache<String, TariffPlanEntity>,
            tariffPlanMapper: Mapper<GetTariffPlanResponse, TariffPlanEntity>,
            networkConnectionUtils: NetworkConnectionUtils
    ): TariffPlanRepository {
        return TariffPlanRepository(
                logger,
                getTariffPlanService,
                tariffPlanStore,
                tariffPlanMapper,
                networkConnectionUtils)
    }

    fun createTariffPlanMapper(): Mapper<GetTariffPlanResponse, TariffPlanEntity> {
        return TariffPlanMapper()
    }

    /**
     * The database is named after the class's simple name. fallbackToDestructiveMigration makes
     * Room drop and recreate the tables when the schema version changes without a migration, so
     * cached plans are lost instead of the open failing.
     */
    fun createDatabase(context: Context): TariffPlanDatabase {
        return Room.databaseBuilder(
                context,
                TariffPlanDatabase::class.java,
                TariffPlanDatabase::class.java.simpleName
        ).fallbackToDestructiveMigration().build()
    }
}
