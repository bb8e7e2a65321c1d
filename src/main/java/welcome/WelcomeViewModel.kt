/*
 * Drives the welcome screen. It keeps one WelcomeViewState in a LiveData and, at construction,
 * starts two streams that fill in the user's language and the translations. Each stream is
 * subscribed on the io scheduler and delivered on the Android main thread. Its handler changes the
 * current state object in place, then re-posts that same object so observers redraw. Button taps
 * become one-shot events, and a language choice goes through the completable use case. All
 * subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import logging.Logger
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import kotlin.Unit

class WelcomeViewModel constructor(
        private val logger : Logger,
        private val getUserLanguageInteractor : StreamProvider<UserLanguage>,
        private val setUserLanguageInteractor : CompletableUseCase<UserLanguage>,
        private val translationsProvider : TranslationsProvider) : ViewModel() {

    /**
     * Holds every subscription made here, so onCleared can drop them together.
     */
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
    private val onLoginClickEvent: SingleLiveEvent<Unit>
    private val onRegisterClickEvent: SingleLiveEvent<Unit>
    private val welcomeViewLiveData: MutableLiveData<WelcomeViewState>

    //region LiveData's, events, setup
    init {

        compositeDisposable = io.reactivex.disposables.CompositeDisposable()
        onLoginClickEvent = SingleLiveEvent()
        onRegisterClickEvent = SingleLiveEvent()

        // Setup welcome view
        welcomeViewLiveData = MutableLiveData()
        // The state object must exist before the loads start, because the handlers reach it
        // through ?. and would skip their updates if the value were null.
        welcomeViewLiveData.setValue(WelcomeViewState())

        // Load user language
        loadUserLanguage()
        // Both streams run on their own, and either may answer first; each handler touches only
        // its own part of the shared state.
        loadTranslations()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val translationsSubscription = translationsProvider.getTranslations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { translations -> onTranslationsNext(translations) },
                        { error -> onTranslationsError(error) }
                )

        compositeDisposable.add(translationsSubscription)
    }

    private fun onTranslationsNext(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // Copies the received map into the existing translations object instead of replacing the
        // state, so fields set by other handlers, such as userLanguage, are kept.
        welcomeViewLiveData.value?.translations?.replaceAllFrom(translations)
        welcomeViewLiveData.value?.statusMessage?.setTexts(translations)
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        // Errors are only logged; the state keeps whatever translations it held before.
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun loadUserLanguage() {
        logger.debug(TAG, "getUserLanguage()")

        val userLanguageSubscription = getUserLanguageInteractor.getStream()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { userLanguage -> onUserLanguageNext(userLanguage) },
                        { error -> onUserLanguageError(error) }
                )

        compositeDisposable.add(userLanguageSubscription)
    }

    private fun onUserLanguageNext(userLanguage: UserLanguage) {
        logger.debug(TAG, "getUserLanguage(), onNext(), userLanguage=$userLanguage")

        // Mutates the shared state object; a null value makes this a no-op, but the null is still
        // posted.
        welcomeViewLiveData.value?.userLanguage = userLanguage
        notifyLiveDataObservers()
    }

    private fun onUserLanguageError(error: Throwable?) {
        logger.error(TAG, "getUserLanguage(), onError(), error=${error?.message}", error)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the same instance because the state was mutated in place, and only a new post
        // tells observers. postValue works from any thread, and several calls made before the main
        // thread runs may reach observers as one delivery.
        welcomeViewLiveData.postValue(welcomeViewLiveData.value)
    }
    //endregion

    //region Public methods
    fun getOnLoginClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnLoginClickEvent()")
        return onLoginClickEvent
    }

    fun getOnRegisterClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnRegisterClickEvent()")
        return onRegisterClickEvent
    }

    fun showGeneralError(errorMessage: String?) {
        logger.debug(TAG, "showGeneralError(), key=$errorMessage")

        // A null message is shown as an empty string.
        welcomeViewLiveData.value?.statusMessage?.showError(errorMessage ?: "")
        notifyLiveDataObservers()
    }

    /**
     * The LiveData is returned as mutable, so callers can also set the state.
     */
    fun getWelcomeViewLiveData(): MutableLiveData<WelcomeViewState> {
        logger.debug(TAG, "getWelcomeViewLiveData()")
        return welcomeViewLiveData
    }

    fun onLanguageSelected(userLanguage: UserLanguage) {
        logger.debug(TAG, "onLanguageSelected(), userLanguage=$userLanguage")

        // Only the stored language is changed here; this method never touches the view state, and
        // success is just logged.
        val setUserLanguageSubscription = setUserLanguageInteractor.execute(userLanguage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { onLanguageSelectedSuccess() },
                        { error -> onLanguageSelectedError(error) }
                )

        compositeDisposable.add(setUserLanguageSubscription)
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")
        onLoginClickEvent.call()
    }

    fun onRegisterClicked() {
        logger.debug(TAG, "onRegisterClicked()")
        onRegisterClickEvent.call()
    }
    //endregion

    //region OnSuccess, OnError, overridden methods
    private fun onLanguageSelectedSuccess() {
        logger.debug(TAG, "onLanguageSelected(), onSuccess()")
    }

    private fun onLanguageSelectedError(error: Throwable?) {
        logger.error(TAG, "onLanguageSelected(), onError(), error=${error?.message}", error)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposes every pending subscription so no handler runs after the ViewModel is gone;
        // clear leaves the composite usable.
        compositeDisposable.clear()
    }
    //endregion

    companion object {
        /**
         * Tag passed to every log call in this class.
         */
        private const val TAG = "WelcomeViewModel"
    }
}
