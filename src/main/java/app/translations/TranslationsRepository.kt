/*
 * getTranslations runs fetchTranslationsIfNecessary until one run completes, then streams the
 * stored item list. The fetch compares the server's last-update time with the stored one and
 * downloads only when the server is newer, and any error on that path overwrites the store with
 * the bundled file's content. When offline, both fetching and posting complete without doing
 * anything.
 */
package app.translations

import mapper.Mapper
import app.cache.SingleValueCache
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.Observable
import translationsresponse.TranslationsResponse
import translationrequest.PostTranslationRequest
import logging.Logger
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService

/**
 * Repository that keeps the translations in the store up to date, falling back to the bundled
 * translations file on errors, and posts new translation keys.
 */
class TranslationsRepository(
    private val logger: Logger,
    private val getTranslationsLastUpdateDateService: GetTranslationsLastUpdateDateService,
    private val getTranslationsFromRemoteService: GetTranslationsService,
    private val getTranslationsFromFileService: GetTranslationsService,
    private val postTranslationService: PostTranslationService,
    private val translationsStore: SingleValueCache<Translations>,
    private val translationsMapper: Mapper<TranslationsResponse, Translations>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {

    companion object {
        private const val LOG_TAG = "TranslationsRepository"
    }

    /**
     * Set only after a fetch completes, including offline and file-fallback runs; while it is
     * false, each getTranslations call starts another fetch.
     */
    private var upToDate: Boolean = false

    fun getTranslations(): Observable<ArrayList<Translations.Item>> {
        logger.log(
            LOG_TAG,
            "getTranslations()"
        )

        // The flag is read when getTranslations is called, not when its result is subscribed.
        return if (upToDate) {
            Completable.complete()
        } else {
            fetchTranslationsIfNecessary()
        }.andThen(translationsStore.observe()
            .map {
                // An empty store yields an empty list instead of an error.
                it.orDefault { Translations() }.items
            })
    }

    fun postTranslation(key: String): Completable {
        logger.log(LOG_TAG, "postTranslation()")

        // Offline, the key is dropped and the call succeeds without sending anything.
        return if (networkConnectionUtils.isConnected()) {
            val postTranslationRequest = PostTranslationRequest(key)
            postTranslationService.postTranslation(postTranslationRequest)
                .compose(CompletableApiErrorTransformer.create())
        } else {
            Completable.complete()
        }
    }

    private fun parseLastUpdateTime(date: String): Long {
        logger.log(
            LOG_TAG,
            "getFormattedLastUpdateTime(), date=$date"
        )

        // The pattern has no zone, so the text is read in the device's default time zone; text
        // that does not match makes parse throw, which sends fetchTranslationsIfNecessary to the
        // file fallback.
        val sdf = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.ENGLISH)
        return sdf.parse(date).time
    }

    private fun shouldDataBeUpdated(
        translations: Translations,
        remoteLastUpdateTime: Long
    ): Boolean {
        logger.log(
            LOG_TAG,
            "shouldDataBeUpdated(), translations=$translations, remoteLastUpdateTime=$remoteLastUpdateTime"
        )

        // A default Translations has lastUpdateTime 0, so an empty store, or one filled from the
        // file, counts as stale against any positive remote time while connected.
        return translations.lastUpdateTime < remoteLastUpdateTime &&
                networkConnectionUtils.isConnected()
    }

    fun fetchTranslationsIfNecessary(): Completable {
        logger.log(LOG_TAG, "fetchTranslationsIfNecessary()")

        return if (networkConnectionUtils.isConnected()) {
            getTranslationsLastUpdateDateService.getTranslationsLastUpdateDate()
                .compose(SingleApiErrorTransformer.apply())
                .flatMapCompletable { response ->
                    val remoteLastUpdateTime = parseLastUpdateTime(response.lastUpdateDate)
                    // Only the currently stored value is taken; if the store emits nothing, the
                    // Maybe completes and nothing is downloaded.
                    translationsStore.observe()
                        .firstElement()
                        .flatMapCompletable { serverToken ->
                            val translations = serverToken.orDefault { Translations() }
                            if (shouldDataBeUpdated(translations, remoteLastUpdateTime)) {
                                fetchAndAddTranslations(remoteLastUpdateTime)
                            } else {
                                Completable.complete()
                            }
                        }
                }.onErrorResumeNext {
                    // Reached on failures from the date request, date parsing, the download,
                    // mapping or saving; the file content is saved with lastUpdateTime 0.
                    fetchTranslationsFromFile()
                }
        } else {
            Completable.complete()
        }.doOnComplete {
            // Not reached if the file fallback also fails, so upToDate stays false and the next
            // call tries again.
            upToDate = true
        }
    }


    private fun fetchAndAddTranslations(remoteLastUpdateTime: Long): Completable {
        logger.log(
            LOG_TAG,
            "fetchAndAddTranslations(), remoteLastUpdateTime=$remoteLastUpdateTime"
        )

        // The request runs on the io scheduler, while mapping and saving run on the computation
        // scheduler.
        return getTranslationsFromRemoteService.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.apply())
            .map { response ->
                translationsMapper.apply(response)
            }
            .flatMapCompletable {
                // Stamping the server's time makes the next shouldDataBeUpdated check skip the
                // download until the server time moves ahead.
                it.lastUpdateTime = remoteLastUpdateTime
                translationsStore.save(it)
           }
    }

    private fun fetchTranslationsFromFile(): Completable {
        // No scheduler is set here, so this runs on the thread where the failing upstream
        // signalled its error.
        return getTranslationsFromFileService.getTranslations()
            .map { response ->
                translationsMapper.apply(response)
            }
            .flatMapCompletable {
                translationsStore.save(it)
            }
    }
}
