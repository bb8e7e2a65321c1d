package app.intercom

import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import app.format.NetworkConnectionUtils
import logging.Logger
import lv.bite.manabite.data.repositories.thirdpartycredentialsrepository.intercom.IntercomCredentialsDatabase
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetIntercomCredentialsService
import mapper.Mapper
import option.Option
import response.GetIntercomCredentialsResponse
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class IntercomModule {

    fun provideIntercomCredentialsDatabase(context: Context): IntercomCredentialsDatabase {
        // The database file is named after the class's simple name.
        return Room.databaseBuilder(
            context, IntercomCredentialsDatabase::class.java,
            IntercomCredentialsDatabase::class.java.simpleName
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideIntercomCredentialsMapper(): Mapper<GetIntercomCredentialsResponse, IntercomCredentials> {
        return IntercomCredentialsMapper()
    }

    fun provideIntercomCredentialsRepository(
        logger: Logger,
        getIntercomCredentialsService: GetIntercomCredentialsService,
        intercomCredentialsStore: SingleValueCache<IntercomCredentials>,
        intercomCredentialsMapper: Mapper<GetIntercomCredentialsResponse, IntercomCredentials>,
        networkConnectionUtils: NetworkConnectionUtils,
    ): IntercomCredentialsRepository {
        return IntercomCredentialsRepository(
            logger,
            getIntercomCredentialsService,
            intercomCredentialsStore,
            intercomCredentialsMapper,
            networkConnectionUtils,
        )
    }

    fun provideIntercomCredentialsStore(
        intercomCredentialsDatabase: IntercomCredentialsDatabase,
        subject: Subject<Option<IntercomCredentials>>,
    ): SingleValueCache<IntercomCredentials> {
        // The cache pairs the Room DAO with the subject, so observers of the store receive each
        // value as it is saved.
        return ValueCache(intercomCredentialsDatabase.intercomCredentialsDao,
            subject)
    }

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so observe().firstOrError()
     * returns immediately once something is emitted. Until then it waits for the first emission.
     */
    fun provideCredentialsSubject(): Subject<Option<IntercomCredentials>> {
        return BehaviorSubject.create<Option<IntercomCredentials>>()
    }
}
