/*
 * Builds the parts of the additional-services cache and repository by hand: a Room database, the
 * response mapper, the subjects the cache publishes through, the msisdn key extractor, a
 * CacheStore over the database DAO, and the repository. provideStore needs what createDatabase,
 * provideKeyExtractor, provideAllSubject and provideSubjectMap return. createRepository needs that
 * store and the mapper, so creation has to follow this order.
 */
package additionalservices

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import network.NetworkResponse
import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger

class AdditionalServiceModule {

    /**
     * The database file is named after the class's simple name. On a schema version with no
     * migration, Room drops and rebuilds the tables, so the cached services are lost and fetched
     * again on next read.
     */
    fun createDatabase(context: Context): AdditionalServiceDatabase = Room.databaseBuilder(context, AdditionalServiceDatabase::class.java,
        AdditionalServiceDatabase::class.java.simpleName).fallbackToDestructiveMigration().build()

    fun provideServiceMapper(): Mapper<NetworkResponse, AdditionalService> = ResponseMapper()

    /**
     * A BehaviorSubject replays its latest list to each new subscriber, so late observers of the
     * whole cache still get the current state.
     */
    fun provideAllSubject(): Subject<Option<List<AdditionalService>>> = BehaviorSubject.create()

    /**
     * Holds one subject per msisdn for the store. It is a plain HashMap with no synchronization of
     * its own.
     */
    fun provideSubjectMap() = HashMap<String, Subject<Option<AdditionalService>>>()

    /**
     * Records are keyed by msisdn, which is why the repository assigns msisdn to each mapped
     * record before saving it.
     */
    fun provideKeyExtractor(): Mapper<AdditionalService, String> = Mapper<AdditionalService, String> { it.msisdn }

    fun provideStore(extractKeyFromFunction: Mapper<AdditionalService, String>, database: AdditionalServiceDatabase,
                     allSubject: Subject<Option<List<AdditionalService>>>,
                     subjectMap: HashMap<String, Subject<Option<AdditionalService>>>): KeyedCache<String, AdditionalService> =
        CacheStore(extractKeyFromFunction, database.additionalServiceDao(), allSubject, subjectMap)

    fun createRepository(logger: Logger, getAdditionalServicesService: GetAdditionalServicesService,
                         putEnableAdditionalServicesService: PutEnableAdditionalServicesService,
                         putDisableAdditionalServicesService: PutDisableAdditionalServicesService,
                         additionalServiceStore: KeyedCache<String, AdditionalService>,
                         additionalServiceMapper: Mapper<NetworkResponse, AdditionalService>,
                         networkConnectionUtils: NetworkConnectionUtils) = AdditionalServiceRepository(logger, getAdditionalServicesService,
        putEnableAdditionalServicesService, putDisableAdditionalServicesService, additionalServiceStore, additionalServiceMapper,
        networkConnectionUtils)
}
