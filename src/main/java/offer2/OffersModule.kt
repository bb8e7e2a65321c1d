/*
 * Dagger bindings that assemble the offers data layer: a Room database, the subjects and the
 * msisdn key extractor that a CacheStore is built from, and an OffersRepository over that store
 * and the offer services. No provider carries a scope annotation, so Dagger calls each one anew
 * for every dependency request, and each store it builds gets its own subject and map.
 */
package offer2

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import dagger.Module
import dagger.Provides
import lv.bite.manabite.data.repositories.offersrepository.OffersDatabase
import lv.bite.manabite.network.services.api.offers.GetOffersService
import lv.bite.manabite.network.services.api.offers.PostOfferService
import offers.FaqResponseMapper
import option.Option
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import logging.Logger
import java.util.HashMap

@Module
class OffersModule {

    /**
     * Room names the database file after the class's simple name. fallbackToDestructiveMigration
     * drops and recreates the tables when no migration covers a version change, so cached offers
     * are discarded instead of the open failing.
     */
    @Provides
    fun provideDatabase(context: Context) = Room.databaseBuilder(
        context,
        OffersDatabase::class.java,
        OffersDatabase::class.java.simpleName
    )
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    fun allOffersSubject(): Subject<Option<List<OfferEntity>>> {
        // Created without an initial value; a BehaviorSubject replays its latest value to each new
        // subscriber.
        return BehaviorSubject.create()
    }

    @Provides
    fun subjectMap(): HashMap<String, Subject<Option<OfferEntity>>> {
        return hashMapOf()
    }


    @Provides
    fun keyExtractor() = Mapper<OfferEntity, String> { it.msisdn }

    @Provides
    fun provideOffersStore(
        extracKeyFromFunction: Mapper<OfferEntity, String>,
        offersDatabase: OffersDatabase,
        allSubject: Subject<Option<List<OfferEntity>>>,
        subjectMap: HashMap<String, Subject<Option<OfferEntity>>>
    ): KeyedCache<String, OfferEntity> {
        return CacheStore(
            keyExtractor = extracKeyFromFunction,
            dao = offersDatabase.offerDao(),
            allSubject = allSubject,
            subjectMap = subjectMap
        )
    }

    @Provides
    fun provideOffersRepository(
        logger: Logger,
        offersStore: KeyedCache<String, OfferEntity>,
        networkConnectionUtils: NetworkConnectionUtils,
        getOffersService: GetOffersService,
        postOfferService: PostOfferService,
        getOffersMapper: FaqResponseMapper
    ) = OffersRepository(
        logger = logger,
        networkConnectionUtils = networkConnectionUtils,
        offersStore = offersStore,
        getOffersService = getOffersService,
        postOffersService = postOfferService,
        getOffersMapper = getOffersMapper
    )
}
