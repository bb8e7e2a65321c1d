/*
 * Gives the view models a TranslationsProvider whose repository never finds a translation. The
 * translations service answers with an empty list, the last-update-date service fails with
 * IOException, and posting a translation completes at once. Both stores live in in-memory Room
 * databases built anew on each call. The user language is fixed to Latvian.
 */
package security

import android.content.Context
import androidx.room.Room
import app.cylenor.CyleNorModule
import app.feature.module.TranslationsProvider
import app.format.NetworkConnectionUtils
import app.translations.TranslationsModule
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import logging.Logger
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import translationsresponse.TranslationsResponse

/** The app's translations with nothing translated: the screens show their keys. */
fun translationsProvider(context: Context): TranslationsProvider {
    val module = TranslationsModule()
    // One empty service object fills both translation-service parameters of createRepository.
    val none = GetTranslationsService { Single.just(TranslationsResponse(arrayListOf())) }
    val repository = module.createRepository(
        Logger, none, none, GetTranslationsLastUpdateDateService { Single.error(IOException("offline")) },
        PostTranslationService { Completable.complete() },
        module.createTranslationsStore(
            Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build(),
            module.createTranslationsSubject()
        ),
        module.createTranslationsMapper(), NetworkConnectionUtils(context)
    )
    // The CyleNor repository gets its own in-memory database and subject, built on each call like
    // the translations store.
    val cyleNor = CyleNorModule()
    val cyleNorDatabase = Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build()
    return TranslationsProvider(
        Logger, repository, cyleNor.provideCyleNorRepository(Logger, cyleNor.provideCyleNorStore(cyleNorDatabase, cyleNor.provideSubject())),
        StreamProvider { Observable.just(UserLanguage.LV) }
    )
}
