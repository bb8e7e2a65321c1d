/*
 * Builds the translations stack: a Room database, a replaying subject, a store that joins the
 * database's DAO with that subject, the mapper and the repository. The database and subject must
 * exist before the store, and the store and mapper are then passed into createRepository together
 * with the remote, file, last-update and post services.
 */
package app.translations

import mapper.Mapper
import android.content.Context
import androidx.room.Room
import app.cache.SingleValueCache
import app.cache2.ValueCache
import app.format.NetworkConnectionUtils
import io.reactivex.subjects.BehaviorSubject as CachedValueSubject
import io.reactivex.subjects.Subject as ValueSubject
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import option.Option
import translationsresponse.TranslationsResponse
import logging.Logger

class TranslationsModule {

    fun createDatabase(context: Context): TranslationsDatabase {
        // The database file is named after the class's simple name, and a schema version change
        // drops and rebuilds it, so stored translations are lost and the repository downloads them
        // again.
        return Room.databaseBuilder(
                context,
                TranslationsDatabase::class.java,
                TranslationsDatabase::class.java.simpleName
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun createTranslationsSubject(): ValueSubject<Option<Translations>> {
        // A BehaviorSubject replays its latest value to each new subscriber.
        return CachedValueSubject.create()
    }


    fun createTranslationsMapper(): Mapper<TranslationsResponse, Translations>
    {
        return TranslationsMapper()
    }

    fun createRepository(
        logger: Logger,
        getTranslationsFromRemoteService: GetTranslationsService,
        getTranslationsFromFileService: GetTranslationsService,
        getTranslationsLastUpdateDateService: GetTranslationsLastUpdateDateService,
        postTranslationService: PostTranslationService,
        translationsStore: SingleValueCache<app.translations.Translations>,
        translationsMapper: Mapper<TranslationsResponse, Translations>,
        networkConnectionUtils: NetworkConnectionUtils
    ): TranslationsRepository {
        // The repository's constructor takes the last-update service before the two translation
        // services, so the arguments are reordered here; swapping the remote and file services
        // would still compile because they share a type.
        return TranslationsRepository(
            logger,
            getTranslationsLastUpdateDateService,
            getTranslationsFromRemoteService,
            getTranslationsFromFileService,
            postTranslationService,
            translationsStore,
            translationsMapper,
            networkConnectionUtils
        )
    }

    fun createTranslationsStore(
        translationsDatabase: TranslationsDatabase,
        subject: ValueSubject<Option<Translations>>
    ): SingleValueCache<Translations> {
        return ValueCache(translationsDatabase.translationsDao(), subject)
    }
}
