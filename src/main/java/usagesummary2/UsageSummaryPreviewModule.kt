package usagesummary2

import android.content.Context
import androidx.room.Room
import logging.Logger
import lv.bite.manabite.data.repositories.usagesummarypreview.UsageSummaryPreviewDatabase

/**
 * Builds the Room database, caches, mapper and repository for usage summary previews.
 */
class UsageSummaryPreviewModule {
    fun provideDatabase(context: Context): UsageSummaryPreviewDatabase {
        // The database file is named after the database class's simple name.
        return Room
            .databaseBuilder(
                context,
                UsageSummaryPreviewDatabase::class.java,
                UsageSummaryPreviewDatabase::class.java.simpleName
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * A BehaviorSubject replays the latest full list to each new subscriber.
     */
    fun createAllSubject(): io.reactivex.subjects.Subject<option.Option<List<UsageSummaryPreviewEntity>>> {
        return io.reactivex.subjects.BehaviorSubject.create()
    }

    /**
     * One subject per msisdn, created empty and shared by the store.
     */
    fun provideSubjectMap() = hashMapOf<String, io.reactivex.subjects.Subject<option.Option<UsageSummaryPreviewEntity>>>()

    /**
     * The store keys entities by msisdn, so entities saved without one collide on the same key.
     */
    fun provideMsisdnKeyExtractor(): mapping.Mapper<UsageSummaryPreviewEntity, String> {
        return mapping.Mapper { entity: UsageSummaryPreviewEntity ->
            entity.msisdn
        }
    }

    fun provideStore(
        extractKeyFromFunction: mapping.Mapper<UsageSummaryPreviewEntity, String>,
        database: UsageSummaryPreviewDatabase,
        allSubject: io.reactivex.subjects.Subject<option.Option<List<UsageSummaryPreviewEntity>>>,
        subjectMap: HashMap<String, io.reactivex.subjects.Subject<option.Option<UsageSummaryPreviewEntity>>>
    ): app.cache.KeyedCache<String, UsageSummaryPreviewEntity> {
        // The DAO, the list subject and the per-key subjects are handed to a single store, which
        // keeps the database and the observers in step.
        return app.cache2.CacheStore(
            extractKeyFromFunction, database.getUsageSummaryPreviewDao(),
            allSubject,
            subjectMap
        )
    }

    fun provideResponseMapper(
    ): mapping.Mapper<responses.GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity> {
        return UsageSummaryPreviewMapper()
    }


    fun provideRepository(
        logger: Logger,
        getUsageSummaryPreviewService: lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService,
        usageSummaryPreviewStore: app.cache.KeyedCache<String, UsageSummaryPreviewEntity>,
        usageSummaryPreviewMapper: mapping.Mapper<responses.GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>,
        networkConnectionUtils: app.format.NetworkConnectionUtils
    ): UsageSummaryPreviewRepository {
        return UsageSummaryPreviewRepository(
            logger, getUsageSummaryPreviewService, usageSummaryPreviewStore,
            usageSummaryPreviewMapper, networkConnectionUtils
        )
    }
}
