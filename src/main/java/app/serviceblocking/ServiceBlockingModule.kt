/*
 * Builds the objects that the service-blocking repository needs and wires them together. The Room
 * database supplies a DAO, which CacheStore combines with an msisdn key extractor, a subject for
 * the whole list and a map of per-key subjects. That store and the response mapper then go into
 * ServiceBlockingRepository along with the network services. Each method returns a new instance,
 * so shared state depends on the caller passing the same store and subjects to every consumer.
 */
package app.serviceblocking

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import app.serviceblocking2.ServiceBlockingResponse
import java.util.HashMap
import logging.Logger
import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService

class ServiceBlockingModule {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so late observers of the
     * full list get the current data at once.
     */
    fun createAllSubject(): io.reactivex.subjects.Subject<option.Option<List<ServiceBlockingEntity>>> {
        return io.reactivex.subjects.BehaviorSubject.create()
    }

    /**
     * Cache entries are keyed by msisdn, which is why the repository must set msisdn on an entity
     * before saving it.
     */
    fun provideMsisdnExtractor(): Mapper<ServiceBlockingEntity, String> {
        return Mapper {it.msisdn}
    }

    fun provideDatabase(context: Context): ServiceBlockingDatabase {
        // With destructive fallback, a schema version change that has no migration drops and
        // rebuilds the tables, and the cached data is lost.
        return Room.databaseBuilder(context, ServiceBlockingDatabase::class.java, ServiceBlockingDatabase::class.java.simpleName).fallbackToDestructiveMigration().build()
    }

    fun provideMapper(): Mapper<ServiceBlockingResponse, ServiceBlockingEntity> = ServiceBlockingEntityMapper()

    fun provideRepository(logger: Logger,
                          getServiceBlockingService: GetServiceBlockingService,
                          putServiceBlockingService: PutServiceBlockingService,
                          serviceBlockingEntityStore: KeyedCache<String, ServiceBlockingEntity>,
                          serviceBlockingEntityMapper: Mapper<ServiceBlockingResponse, ServiceBlockingEntity>,
                          networkConnectionUtils: NetworkConnectionUtils): ServiceBlockingRepository {
        return ServiceBlockingRepository(logger, getServiceBlockingService, putServiceBlockingService, serviceBlockingEntityStore, serviceBlockingEntityMapper, networkConnectionUtils)
    }

    fun provideEntityStore(extractKeyFromFunction: Mapper<ServiceBlockingEntity, String>,
                           database: ServiceBlockingDatabase,
                           allSubject: io.reactivex.subjects.Subject<option.Option<List<ServiceBlockingEntity>>>,
                           subjectMap: HashMap<String, io.reactivex.subjects.Subject<option.Option<ServiceBlockingEntity>>>): KeyedCache<String, ServiceBlockingEntity> {
        return CacheStore(extractKeyFromFunction, database.serviceBlockingDao(), allSubject, subjectMap)
    }

    fun provideSubjectMap(): HashMap<String, io.reactivex.subjects.Subject<option.Option<ServiceBlockingEntity>>> {
        return HashMap()
    }
}
