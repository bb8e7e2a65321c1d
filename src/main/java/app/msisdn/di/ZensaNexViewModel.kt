/*
 * Backs a screen that searches for and picks an MSISDN. It runs a search with an empty text at
 * start and a new search on each text change, and shows a loader only when a search outlasts a
 * delay. The chosen MSISDN goes to setMsisdnSelectedInteractor. All screen state lives in one
 * ZensaNexViewData object whose fields are changed in place and then re-posted to observers.
 * Failures go through handleException, which either shows a general message or passes validation
 * errors to propertyValidationExceptionHandler.
 */
package app.msisdn.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.livedata.SingleLiveEvent
import logging.Logger
import app.feature.module.TranslationsMap as Translations
import app.feature.module.TranslationsProvider
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ZensaNexViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val queryMsisdnsInteractor: QueryMsisdnsInteractor,
    private val setMsisdnSelectedInteractor: CompletableUseCase<String>,
    private val translationsProvider: TranslationsProvider,
) : ViewModel() {
    /**
     * Single view state whose fields are set in place, so each change needs a
     * notifyLiveDataObservers call before observers see it.
     */
    private val zensaNexViewLiveData = MutableLiveData<ZensaNexViewData>()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onZensaNexEvent = SingleLiveEvent<Unit>()
    private val onAddClickedEvent = SingleLiveEvent<Unit>()
    /**
     * Holds translation and selection work for the view model's whole lifetime; only onCleared
     * clears it.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Cleared at the start of every queryMsisdns call, which disposes the previous search together
     * with its pending loader timer.
     */
    private var loaderDisposable = CompositeDisposable()

    init {
        // The state object must exist before the calls below, since they read or mutate
        // zensaNexViewLiveData.value through safe calls that do nothing on null.
        zensaNexViewLiveData.value = ZensaNexViewData()
        queryMsisdns("")
        loadTranslations()
        initExceptionHandler()
    }

    // =========================
    // Translations
    // =========================

    private fun loadTranslations() {
        logger.i(TAG, "getTranslations()")
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onTranslationsLoaded,
                ::onTranslationsError
            )
        subscriptions.add(disposable)
    }

    private fun onTranslationsLoaded(translations: Translations) {
        logger.i(TAG, "getTranslations(), onNext(), translations=$translations")
        // texts is refilled through replaceAllFrom rather than reassigned, so the object handed to
        // setTexts during init is the one that gets updated.
        zensaNexViewLiveData.value?.texts?.replaceAllFrom(translations)
        zensaNexViewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable) {
        logger.e(TAG, "getTranslations(), onError(), error=${error.message}", error)
    }

    // =========================
    // Error handling
    // =========================

    private fun handleException(throwable: Throwable) {
        logger.e(TAG, "handleException() error=${throwable.message}", throwable)

        // UnknownHostException maps to the internet-lost key and any other non-validation error to
        // the action-failed key; validation errors go to the handler and return early, so no
        // general message is shown for them.
        val key = when (throwable) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(throwable)
                return
            }
            else -> "general_message_action_failed"
        }

        showGeneralError(key)
    }

    /**
     * Gives the validation handler the texts object and showGeneralError as its callback, so it
     * can raise a general message through this view model.
     */
    private fun initExceptionHandler() {
        propertyValidationExceptionHandler.setTexts(
            zensaNexViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(
            ::showGeneralError)
    }

    // =========================
    // Internal helpers
    // =========================

    private fun notifyLiveDataObservers() {
        logger.i(TAG, "notifyLiveDataObservers()")
        // Re-posts the same object. postValue may be called from any thread and delivers on the
        // main thread, which matters because onQueryStarted runs on the delay timer's thread,
        // RxJava's computation scheduler by default.
        zensaNexViewLiveData.postValue(zensaNexViewLiveData.value)
    }

    private fun onMsisdnSelectedComplete() {
        logger.i(TAG, "onMsisdnSelected(), onComplete()")
        zensaNexViewLiveData.value?.zensaNexLoading = false
        // Calls clearValue on onZensaNexEvent, the same call the click handlers below make on
        // their events.
        onZensaNexEvent.clearValue()
    }

    private fun onMsisdnSelectedError(error: Throwable) {
        logger.e(TAG, "onMsisdnSelected(), onError(), error=${error.message}", error)
        zensaNexViewLiveData.value?.zensaNexLoading = false
        notifyLiveDataObservers()
        handleException(error)
    }

    private fun queryMsisdns(searchText: String) {
        logger.i(TAG, "queryMsisdns(), searchText=$searchText")

        // Dropping the previous search and timer here leaves only the latest search running while
        // the user types.
        loaderDisposable.clear()

        // The loader is shown only if the query has not finished before the delay runs out
        val loaderDelayDisposable = Completable.complete()
            .delay(SHOWING_LOADER_DELAY_FOR_QUERYING_TIME, TimeUnit.MILLISECONDS)
            .subscribe { onQueryStarted() }

        // With the 500 ms delay, a search answering at 300 ms disposes this timer in
        // onMsisdnsLoaded and the loader never appears. One answering at 800 ms shows the loader
        // at 500 ms and hides it at 800 ms.
        loaderDisposable.add(loaderDelayDisposable)

        val queryDisposable = queryMsisdnsInteractor.observe(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { msisdns -> onMsisdnsLoaded(loaderDelayDisposable, msisdns) },
                { error -> onQueryMsisdnsError(error) }
            )

        // The query sits in loaderDisposable rather than subscriptions, so a new search cancels
        // it; onCleared clears both.
        loaderDisposable.add(queryDisposable)
    }

    private fun onQueryStarted() {
        // Reached only when the timer fires before the search result arrives.
        zensaNexViewLiveData.value?.queryMsisdnsLoading = true
        notifyLiveDataObservers()
    }

    private fun onMsisdnsLoaded(
        loaderDelayDisposable: Disposable,
        msisdns: ArrayList<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>,
    ) {
        logger.i(TAG, "queryMsisdns(), onNext(), msisdns=$msisdns")
        zensaNexViewLiveData.value?.queryMsisdnsLoading = false
        zensaNexViewLiveData.value?.queriedMsisdns = msisdns
        // CompositeDisposable.remove also disposes the timer; if it has already fired, this only
        // drops it from the container.
        loaderDisposable.remove(loaderDelayDisposable)
        notifyLiveDataObservers()
    }

    private fun onQueryMsisdnsError(error: Throwable) {
        logger.e(TAG, "queryMsisdns(), onError(), error=${error.message}", error)
        // The loader flag is cleared and posted before the error is handled, so the screen leaves
        // its loading state.
        zensaNexViewLiveData.value?.queryMsisdnsLoading = false
        notifyLiveDataObservers()
        handleException(error)
    }

    // =========================
    // Public API for View
    // =========================

    fun getZensaNexViewLiveData(): MutableLiveData<ZensaNexViewData> {
        logger.i(TAG, "getZensaNexViewLiveData()")
        return zensaNexViewLiveData
    }

    fun getOnAddClickedEvent(): SingleLiveEvent<Unit> {
        logger.i(TAG, "getOnAddClickedEvent()")
        return onAddClickedEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.i(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnZensaNexEvent(): SingleLiveEvent<Unit> {
        logger.i(TAG, "getOnZensaNexEventEvent()")
        return onZensaNexEvent
    }

    fun onAddClicked() {
        logger.i(TAG, "onAddClicked()")
        onAddClickedEvent.clearValue()
    }

    fun onBackButtonClicked() {
        logger.i(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun showGeneralError(key: String?) {
        logger.i(TAG, "showGeneralError(), key=$key")
        // A null key becomes an empty string before showError. The validation handler also calls
        // this through the callback set in initExceptionHandler.
        zensaNexViewLiveData.value?.generalMessage?.showError(key.orEmpty())
        notifyLiveDataObservers()
    }

    fun onMsisdnSelected(msisdn: String) {
        logger.i(TAG, "onMsisdnSelected(), msisdn=$msisdn")

        // The loading flag is reset on success and on error; on error the general error is
        // also shown.
        zensaNexViewLiveData.value?.zensaNexLoading = true
        notifyLiveDataObservers()

        // Kept in subscriptions, not loaderDisposable, so a new search does not cancel a selection
        // in progress.
        val disposable = setMsisdnSelectedInteractor.execute(msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onMsisdnSelectedComplete() },
                { error -> onMsisdnSelectedError(error) }
            )

        subscriptions.add(disposable)
    }

    fun onSearchTextChanged(searchText: String) {
        logger.i(TAG, "onSearchTextChanged(), searchText=$searchText")
        // Every change starts a new search at once; the only throttling is the cancel of the
        // previous search inside queryMsisdns.
        queryMsisdns(searchText)
    }

    // =========================
    // Lifecycle
    // =========================

    override fun onCleared() {
        logger.i(TAG, "onCleared()")
        super.onCleared()
        // Both subscriptions and any pending query or loader delay in loaderDisposable are
        // disposed here.
        subscriptions.clear()
        loaderDisposable.clear()
    }

    companion object {
        private const val TAG = "ZensaNexViewModel"
        private const val SHOWING_LOADER_DELAY_FOR_QUERYING_TIME = 500L
    }
}
