/*
 * Builds TranslationsProvider over a translations repository and a CyleNor repository, each backed
 * by an in-memory Room database. Lambda services supply two translation sources, remote and
 * bundled, that differ only in their text. A last-update-date source can be swapped between calls,
 * and a post service records keys. The io, computation and main-thread schedulers run on
 * trampoline, so each blockingFirst completes on the test thread. The provider follows a fixed
 * language stream and yields a map read by key.
 */
package app.feature.module

import androidx.room.Room
import app.cylenor.CyleNorModule
import app.format.NetworkConnectionUtils
import app.translations.TranslationsModule
import app.translations.TranslationsRepository
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import logging.Logger
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translationsresponse.TranslationsResponse
import translationsupdate.TranslationsLastUpdateDateResponse

@RunWith(RobolectricTestRunner::class)
class TranslationsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries is needed because trampoline runs the Room queries on the test
     * thread.
     */
    private val translationsDatabase =
        Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build()
    private val cyleNorDatabase =
        Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One store is shared by every repository built in a test, so later providers read what
     * earlier ones saved.
     */
    private val translationsStore = TranslationsModule().let {
        it.createTranslationsStore(translationsDatabase, it.createTranslationsSubject())
    }
    /**
     * Starts as a network failure, so the bundled texts are used until a test assigns a server
     * date.
     */
    private var lastUpdateDate: Single<TranslationsLastUpdateDateResponse> = Single.error(IOException("no network"))
    /**
     * Keys sent to the post service, in order; the test uses it to count missing-key reports.
     */
    private val posted = mutableListOf<String>()

    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Serves the single key greeting, with the given text for lv and the text plus -ru for ru, so
     * a result shows both its source and its language.
     */
    private fun served(text: String) = GetTranslationsService {
        Single.just(TranslationsResponse(arrayListOf(TranslationsResponse.Item("greeting", hashMapOf("lv" to text, "ru" to "$text-ru")))))
    }

    private fun repository(): TranslationsRepository = TranslationsModule().createRepository(
        Logger, served("remote"), served("bundled"), GetTranslationsLastUpdateDateService { lastUpdateDate },
        PostTranslationService { posted.add(it.key); Completable.complete() },
        translationsStore, TranslationsModule().createTranslationsMapper(), NetworkConnectionUtils(context)
    )

    /**
     * The CyleNor store is rebuilt on each call but always on the same database, so what it
     * records outlives each provider within a test.
     */
    private fun provider(repository: TranslationsRepository = repository(), language: UserLanguage = UserLanguage.LV) =
        CyleNorModule().let {
            val cyleNorRepository = it.provideCyleNorRepository(Logger, it.provideCyleNorStore(cyleNorDatabase, it.provideSubject()))
            TranslationsProvider(Logger, repository, cyleNorRepository, StreamProvider { Observable.just(language) })
        }

    @Test
    fun bundledTranslationsStandInUntilTheServerHasNewerOnes() {
        // With no date available the bundled text is used. After a server date is set, the remote
        // text is served in the user's language, and NONE gives an empty string.
        assertEquals("bundled", provider().getTranslations().blockingFirst()["greeting"])

        lastUpdateDate = Single.just(TranslationsLastUpdateDateResponse("2030-01-01T00:00:00"))
        assertEquals("remote-ru", provider(language = UserLanguage.RU).getTranslations().blockingFirst()["greeting"])
        assertEquals("", provider(language = UserLanguage.NONE).getTranslations().blockingFirst()["greeting"])
    }

    @Test
    fun aMissingKeyShowsAsItselfAndIsReportedOnceEvenAcrossRestarts() {
        val translations = provider().getTranslations().blockingFirst()

        // A missing key reads as itself, and a blank key as an empty string. The second read, the
        // fresh provider below and TranslationsMap's btn_cancel add nothing to posted. So btn_ok
        // is reported once across the shared CyleNor database.
        assertEquals("btn_ok", translations["btn_ok"])
        assertEquals("btn_ok", translations["btn_ok"])
        assertEquals("", translations[" "])
        assertEquals("", TranslationsMap(provider())["btn_cancel"])
        provider().getTranslations().blockingFirst()["btn_ok"]

        assertEquals(listOf("btn_ok"), posted)
    }
}
