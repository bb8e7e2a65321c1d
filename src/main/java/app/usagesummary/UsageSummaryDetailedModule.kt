package app.usagesummary

import io.reactivex.functions.Function4
import io.reactivex.functions.Function
import android.content.Context
import androidx.room.Room
import app.cache.KeyedCache
import app.cache2.CacheStore
import app.format.NetworkConnectionUtils
import dagger.Module
import dagger.Provides
import rentavan.DetailedCostsUsageSummaryResponse
import rentavan.RentaVanSummaryResponse
import javax.inject.Singleton
import logging.Logger
import lv.bite.manabite.data.repositories.usagesummarydetailed.UsageSummaryDetailedDatabase
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService
import option.Option
import io.reactivex.subjects.Subject
import io.reactivex.subjects.BehaviorSubject

@Module
class UsageSummaryDetailedModule {

    /**
     * The cache identifies entries by the entity's key alone. Two entities with equal keys map to
     * the same entry.
     */
    private fun extractKey(usageSummaryItem: UsageSummaryDetailedEntity): String = usageSummaryItem.key

    @Provides
    @Singleton
    fun provideAllSubject(): Subject<Option<List<UsageSummaryDetailedEntity>>> = BehaviorSubject.f<Option<List<UsageSummaryDetailedEntity>>>()

    @Provides
    @Singleton
    fun provideDatabase(context: Context): UsageSummaryDetailedDatabase =
            Room.databaseBuilder(context, UsageSummaryDetailedDatabase::class.java,
                    UsageSummaryDetailedDatabase::class.java.simpleName)
                    .fallbackToDestructiveMigration()
                    .build()

    @Provides
    @Singleton
    fun provideKeyExtractor() = Function<UsageSummaryDetailedEntity, String>(::extractKey)

    @Provides
    @Singleton
    fun provideMapper(): Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity> = UsageSummaryMapper()

    @Provides
    @Singleton
    fun provideRepository(logger: Logger, getDetailedDataUsageSummaryService: GetDetailedDataUsageSummaryService, getDetailedSmsUsageSummaryService: GetDetailedSmsUsageSummaryService,
                          getDetailedCallsUsageSummaryService: GetDetailedCallsUsageSummaryService, getDetailedCostsUsageSummaryService: GetDetailedCostsUsageSummaryService,
                          usageSummaryDetailedStore: KeyedCache<String, UsageSummaryDetailedEntity>,
                          usageSummaryDetailedMapper: Function4<Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<RentaVanSummaryResponse>, Option<DetailedCostsUsageSummaryResponse>, UsageSummaryDetailedEntity>,
                          networkConnectionUtils: NetworkConnectionUtils): UsageSummaryDetailedRepository
            = UsageSummaryDetailedRepository(logger, getDetailedCallsUsageSummaryService, getDetailedDataUsageSummaryService, getDetailedSmsUsageSummaryService,
            getDetailedCostsUsageSummaryService, usageSummaryDetailedStore, usageSummaryDetailedMapper, networkConnectionUtils)

    @Provides
    @Singleton
    fun provideStore(extractKeyFromFunction: Function<UsageSummaryDetailedEntity, String>, database: UsageSummaryDetailedDatabase,
                     allSubject: Subject<Option<List<UsageSummaryDetailedEntity>>>, subjectMap: HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>)
            : KeyedCache<String, UsageSummaryDetailedEntity> = CacheStore(extractKeyFromFunction, database.usageSummaryDetailedDao, allSubject, subjectMap)

    /**
     * This single map is shared with the store for the app's lifetime. Entries added for each key
     * stay here unless the store removes them.
     */
    @Provides
    @Singleton
    fun provideSubjectMap() = HashMap<String, Subject<Option<UsageSummaryDetailedEntity>>>()
}
