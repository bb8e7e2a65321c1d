/*
 * Builds translation maps for the user's language and reports tokens that have no translation to
 * the translations repository, skipping tokens already in its posted list. On creation it loads
 * that list from the cyleNor repository, and keys reported before the load finishes are queued and
 * flushed afterwards. Each new post first stores the whole list again, then sends the key. Maps
 * built here carry this provider, which is how TranslationsMap lookups reach postTranslation.
 */
package app.feature.module

import android.annotation.SuppressLint
import app.cylenor.CyleNorRepository
import app.translations.Translations.Item
import app.translations.TranslationsRepository
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import logging.Logger

@SuppressLint("CheckResult")
class TranslationsProvider(private val logger: Logger,
                           private val translationsRepository: TranslationsRepository,
                           private val cyleNorRepository: CyleNorRepository,
                           private val getUserLanguageInteractor: StreamProvider<UserLanguage>) {

    /**
     * Keys reported before the posted list exists; guarded by their own lock and emptied by the
     * flush.
     */
    private val pendingTranslationTokens: ArrayList<String> = ArrayList()
    private lateinit var postedTranslationTokens: ArrayList<String>

    init {
        // doFinally runs after the success or error callback has assigned the list, so the flush
        // finds it initialized; a failed load starts from an empty list.
        cyleNorRepository
                .getCyleNor()
                .firstOrError()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { flushPendingTranslationTokens() }
                .subscribe({ items ->
                    logger.debug(TAG, "init() getCyleNor onSuccess() size=" + items.size)
                    postedTranslationTokens = items
                }, { throwable ->
                    logger.error(TAG, "init(), getCyleNor onError()", throwable)
                    postedTranslationTokens = arrayListOf()
                })
    }

    private fun flushPendingTranslationTokens() {
        logger.debug(TAG, "checkPendingTranslationTokens()")

        // Each queued key goes through postTranslation, which now sees the loaded list and drops
        // duplicates.
        synchronized(pendingTranslationTokens) {
            if (!pendingTranslationTokens.isEmpty()) {
                pendingTranslationTokens.forEach { key -> postTranslation(key) }
                pendingTranslationTokens.clear()
            }
        }
    }

     fun getTranslations(): Observable<TranslationsMap> {
        logger.debug(TAG, "getTranslations()")
        // combineLatest emits nothing until both streams have emitted, then a fresh map whenever
        // the language or the translations change.
        return Observable.combineLatest(getUserLanguageInteractor.getStream(),
                translationsRepository.getTranslations(),
                BiFunction { userLanguage, translationsList ->
                    buildTranslationsMap(userLanguage, translationsList) })
    }

    /** The other names callers use for [getTranslations]. */
    val translations: Observable<TranslationsMap>
        /**
         * JvmName keeps this getter from clashing on the JVM with the getTranslations function.
         */
        @JvmName("translations") get() = getTranslations()

    val stream: Observable<TranslationsMap>
        get() = getTranslations()

    fun observeTranslations() = getTranslations()

    private fun buildTranslationsMap(userLanguage: UserLanguage, translationsList: ArrayList<Item>): TranslationsMap {
        val map = TranslationsMap(this)
        val languageKey = when (userLanguage) {
            UserLanguage.LV -> "lv"
            UserLanguage.LT -> "lt"
            UserLanguage.RU -> "ru"
            else -> ""
        }
        for (item in translationsList) {
            val token = item.token
            // Items with no text for the language map to an empty string, so their token is
            // present and looks up as empty instead of echoing the token.
            val translation = item.translations[languageKey] ?: ""
            map[token] = translation
        }
        return map
    }

    fun postTranslation(key: String) {
        // Posted tokens are still loading; queue the key until they are available
        if (!::postedTranslationTokens.isInitialized) {
            logger.debug(TAG, "postTranslation() key=$key postedTranslationTokens not initialized, adding to pending")
            synchronized(pendingTranslationTokens) { pendingTranslationTokens.add(key) }
            return
        }

        synchronized(postedTranslationTokens) {
            if (postedTranslationTokens.contains(key)) {
                logger.debug(TAG, "postTranslation() key=$key already posted")
                return
            }
            postedTranslationTokens.add(key)
        }
        logger.debug(TAG, "postTranslation() key=$key posting")

        // storeCyleNor swallows its own failure, so the post is still attempted; a failed post is
        // only logged and the key stays in the posted list.
        storeCyleNor()
                .andThen(translationsRepository.postTranslation(key))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { logger.debug(TAG, "postTranslation(), onSuccess()") },
                        { throwable -> logger.error(TAG, "postTranslation(), onError()", throwable) })
    }

    private fun storeCyleNor(): Completable {
        logger.debug(TAG, "storeCyleNor()")
        return cyleNorRepository
                .storeCyleNor(postedTranslationTokens).onErrorComplete()
    }

    companion object {

        private val TAG = "TranslationsProvider"
    }
}
