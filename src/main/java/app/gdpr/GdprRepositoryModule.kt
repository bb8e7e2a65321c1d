/*
 * Provider functions that assemble the GDPR repository and its cache. The cache is a CacheStore
 * over the Room DAO, keyed by each GdprState's id. It holds one subject for the whole list and a
 * map of per-key subjects. The repository receives that cache along with the response mapper and
 * the mapper for account-and-msisdn answers.
 */
package app.gdpr

import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import gdpr.GetGdprResponse
import gdpr.PutGdprRequest
import logging.Logger
import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService
import lv.bite.manabite.network.services.api.gdpr.GetGdprService
import lv.bite.manabite.network.services.api.gdpr.PutGdprService
import mapper.Mapper
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlin.Pair

class GdprRepositoryModule {
    private fun idOf(it: GdprState) = it.id

    /**
     * Starts empty, and each call returns a new map.
     */
    fun provideSubjectMap() = hashMapOf<String, Subject<Option<GdprState>>>()

    /**
     * A BehaviorSubject replays its latest value to each new subscriber.
     */
    fun provideAllGdprSubject(): Subject<Option<List<GdprState>>> =
        BehaviorSubject.create<Option<List<GdprState>>>()

    fun provideKeyExtractor(): Mapper<GdprState, String> = Mapper { idOf(it) }

    /**
     * The database is named after the class's simple name. fallbackToDestructiveMigration drops
     * stored data when the schema version changes and no migration exists.
     */
    fun provideGdprDatabase(context: Context): GdprDatabase = Room
        .databaseBuilder(context, GdprDatabase::class.java, GdprDatabase::class.java.simpleName)
        .fallbackToDestructiveMigration()
        .build()

    fun provideGdprMapper(): Mapper<GetGdprResponse, List<GdprState>> = GdprResponseMapper()

    /**
     * The put and all-consents services are taken in a different order than the constructor
     * expects, so the arguments are reordered when passed on.
     */
    fun provideGdprRepository(logger: Logger,
                              getGdprService: GetGdprService,
                              putGdprService: PutGdprService,
                              getAllGdprConsentsService: GetAllGdprConsentsService,
                              gdprStore: KeyedCache<String, GdprState>,
                              gdprMapper: Mapper<GetGdprResponse, List<GdprState>>,
                              networkConnectionUtils: NetworkConnectionUtils,
                              setGdprAnswersForSelectedAccountAndMsisdnMapper: Mapper<Pair<List<GdprState>,
                                  SetGdprAnswersData>, PutGdprRequest>): GdprRepository = GdprRepository(logger,
                                getGdprService,
                                getAllGdprConsentsService,
                                putGdprService,
                                gdprStore,
                                gdprMapper,
                                networkConnectionUtils,
                                setGdprAnswersForSelectedAccountAndMsisdnMapper)

    /**
     * Builds the store from the given database's DAO, so items are persisted through Room and
     * keyed by the extractor, which returns the GdprState id.
     */
    fun provideGdprStore(extracKeyFromFunction: Mapper<GdprState, String>,
                         gdprDatabase: GdprDatabase,
                         allSubject: Subject<Option<List<GdprState>>>,
                         subjectMap: HashMap<String, Subject<Option<GdprState>>>): KeyedCache<String, GdprState> =
        CacheStore<String, GdprState>(
            keyExtractor = extracKeyFromFunction,
            dao = gdprDatabase.getGdprDao(),
            allSubject = allSubject,
            subjectMap = subjectMap
        )

    fun provideSetGdprAnswersMapper(): Mapper<Pair<List<GdprState>, SetGdprAnswersData>,
            PutGdprRequest> = SetGdprAnswersMapper()
}
