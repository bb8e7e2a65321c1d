package welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.x_2
import app.livedata.SingleLiveEvent
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import logging.Logger
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import yf.c0_2

/**
 * Holds one WelcomeViewState for the screen and changes it in place. Each stream handler edits
 * that object, then republishes it through notifyLiveDataObservers.
 */
class WelcomeViewModel constructor(
        private val logger : Logger,
        private val getUserLanguageInteractor : StreamProvider<UserLanguage>,
        private val setUserLanguageInteractor : CompletableUseCase<UserLanguage>,
        private val translationsProvider : TranslationsProvider) : ViewModel() {

    /**
     * Every subscription made here is added to this container, so onCleared can end them all
     * together.
     */
    private val compositeDisposable: ye.a_2
    private val screenToShowAfterSplashEvent: SingleLiveEvent<c0_2>
    private val onRegisterClickEvent: SingleLiveEvent<c0_2>
    private val welcomeViewLiveData: x_2<WelcomeViewState>

    //region LiveData's, events, setup
    init {

        compositeDisposable = ye.a_2()
        screenToShowAfterSplashEvent = SingleLiveEvent()
        onRegisterClickEvent = SingleLiveEvent()

        // Setup welcome view
        welcomeViewLiveData = x_2()
        // The state is created before any load starts, so the handlers' f() calls below have an
        // object to edit.
        welcomeViewLiveData.o(WelcomeViewState())

        // Load user language
        loadUserLanguage()
        // Both loads are asynchronous and unordered, so either handler may run first. Each one
        // edits only its own fields of the shared state.
        loadTranslations()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        // The work runs on tf.a_2.b() and the results come back on xe.a_2.a(). The handlers
        // therefore touch the state only from that one scheduler.
        val translationsSubscription = translationsProvider.getTranslations()
                .subscribeOn(tf.a_2.b())
                .observeOn(xe.a_2.a())
                .subscribe(
                        { translations -> onTranslationsNext(translations) },
                        { error -> onTranslationsError(error) }
                )

        compositeDisposable.c(translationsSubscription)
    }

    private fun onTranslationsNext(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // Both calls use ?. on the state. If f() gives null, the translations are dropped without
        // an error, and observers are still notified.
        welcomeViewLiveData.f()?.translations?.replaceAllFrom(translations)
        // The status message takes its texts from the same map, so it follows the current
        // translations.
        welcomeViewLiveData.f()?.statusMessage?.setTexts(translations)
        notifyLiveDataObservers()
    }

    /**
     * A failed load is only logged. The state keeps whatever translations it had before.
     */
    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun loadUserLanguage() {
        logger.debug(TAG, "getUserLanguage()")

        val userLanguageSubscription = getUserLanguageInteractor.getStream()
                .subscribeOn(tf.a_2.b())
                .observeOn(xe.a_2.a())
                .subscribe(
                        { userLanguage -> onUserLanguageNext(userLanguage) },
                        { error -> onUserLanguageError(error) }
                )

        compositeDisposable.c(userLanguageSubscription)
    }

    private fun onUserLanguageNext(userLanguage: UserLanguage) {
        logger.debug(TAG, "getUserLanguage(), onNext(), userLanguage=$userLanguage")

        welcomeViewLiveData.f()?.userLanguage = userLanguage
        notifyLiveDataObservers()
    }

    private fun onUserLanguageError(error: Throwable?) {
        logger.error(TAG, "getUserLanguage(), onError(), error=${error?.message}", error)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // The same object is passed back, not a copy. This republish is how observers learn of the
        // in-place edits above.
        welcomeViewLiveData.l(welcomeViewLiveData.f())
    }
    //endregion

    //region Public methods
    fun getScreenToShowAfterSplashEvent(): SingleLiveEvent<c0_2> {
        logger.debug(TAG, "getScreenToShowAfterSplashEvent()")
        return screenToShowAfterSplashEvent
    }

    fun getOnRegisterClickEvent(): SingleLiveEvent<c0_2> {
        logger.debug(TAG, "getOnRegisterClickEvent()")
        return onRegisterClickEvent
    }

    fun showGeneralError(errorMessage: String?) {
        logger.debug(TAG, "showGeneralError(), key=$errorMessage")

        // A null message becomes an empty string, so showError always gets a non-null argument.
        welcomeViewLiveData.f()?.statusMessage?.showError(errorMessage ?: "")
        notifyLiveDataObservers()
    }

    fun getWelcomeViewLiveData(): x_2<WelcomeViewState> {
        logger.debug(TAG, "getWelcomeViewLiveData()")
        return welcomeViewLiveData
    }

    fun onLanguageSelected(userLanguage: UserLanguage) {
        logger.debug(TAG, "onLanguageSelected(), userLanguage=$userLanguage")

        // The selection is saved and nothing else happens. The state's userLanguage is not set
        // here; it changes only when the stream from loadUserLanguage emits.
        val setUserLanguageSubscription = setUserLanguageInteractor.execute(userLanguage)
                .E(tf.a_2.b())
                .x(xe.a_2.a())
                .C(
                        { onLanguageSelectedSuccess() },
                        { error -> onLanguageSelectedError(error) }
                )

        compositeDisposable.c(setUserLanguageSubscription)
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")
        // A login click raises screenToShowAfterSplashEvent, not an event of its own.
        screenToShowAfterSplashEvent.call()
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
        // Ending the subscriptions here stops any handler from editing the state after the
        // ViewModel is cleared.
        compositeDisposable.d()
    }
    //endregion

    companion object {
        private const val TAG = "WelcomeViewModel"
    }
}
