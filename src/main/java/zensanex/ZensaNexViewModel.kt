/*
 * Drives a search screen over msisdn pairs by keeping one mutable ZensaNexViewData in LiveData;
 * every method changes its fields in place and then reassigns the same object so observers redraw.
 * Setup loads translations and hooks up the validation error handler. updateViewState supplies the
 * account and full lists, and each queryMsisdns call filters one of them through the interactor on
 * an IO thread. Results, loading state and errors all return on the main thread.
 */
package zensanex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import logging.Logger
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ZensaNexViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val queryMsisdnsInteractor: SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    companion object {
        private const val TAG = "ZensaNexViewModel"
    }

    /**
     * Holds the single view state object; null-safe calls below do nothing if its value is ever
     * null.
     */
    private val zensaNexViewLiveData = MutableLiveData<ZensaNexViewData>()

    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onZensaNexEvent = SingleLiveEvent<Unit>()

    /**
     * Holds subscriptions that last for the ViewModel's lifetime.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the current query's subscriptions and is emptied at the start of every new query.
     */
    private var queryDisposables = CompositeDisposable()

    /**
     * The value must be set first, because the next two calls read it through null-safe calls and
     * would otherwise do nothing.
     */
    init {
        zensaNexViewLiveData.value = ZensaNexViewData()
        loadTranslations()
        registerExceptionHandler()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        disposables += translationsProvider
            .getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations ->
                logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                // Updates the texts already held in the state and hands the same translations to
                // the general message, then re-emits.
                zensaNexViewLiveData.value?.texts?.replaceAllFrom(translations)
                zensaNexViewLiveData.value?.generalMessage?.texts = translations
                notifyLiveDataObservers()
            }, { e ->
                logger.error(TAG, "getTranslations(), onError(), error=${e?.message}", e)
            })
    }

    private fun handleException(e: Throwable) {
        logger.error(TAG, "handleException() error=${e.message}", e)
        // A PropertyValidationException goes to its handler, and the return leaves this method
        // without showing the general error.
        showGeneralError(
            when (e) {
                is UnknownHostException -> "general_message_internet_lost"
                is PropertyValidationException -> {
                    propertyValidationExceptionHandler.handle(e)
                    return
                }
                else -> "general_message_action_failed"
            }
        )
    }

    private fun registerExceptionHandler() {
        // Passes the current texts object and routes the handler's general errors back through
        // this ViewModel's showGeneralError.
        propertyValidationExceptionHandler.setTranslations(zensaNexViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError { key ->
            showGeneralError(key)
        }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Trigger the live data to notify the observers with current data
        zensaNexViewLiveData.value = zensaNexViewLiveData.value
    }

    /**
     * Hands out the mutable LiveData itself, so observers get the same state object that this
     * class changes in place.
     */
    fun getZensaNexViewLiveData(): MutableLiveData<ZensaNexViewData> {
        logger.debug(TAG, "getZensaNexViewLiveData()")
        return zensaNexViewLiveData
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnZensaNexEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnZensaNexEventEvent()")
        return onZensaNexEvent
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is shown as an empty string.
        zensaNexViewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")

        onBackButtonClickEvent.clearValue()
    }

    fun onSearchTextChanged(searchText: String) {
        logger.debug(TAG, "onSearchTextChanged(), searchText=$searchText")
        queryMsisdns(searchText)
    }

    fun queryMsisdns(searchText: String = "") {
        logger.debug(TAG, "queryMsisdns(), searchText=$searchText")
        // Disposes the previous query and its pending loader, so only the latest search text can
        // update the state.
        queryDisposables.clear()

        val loaderDisposable = Completable
            .complete()
            .delay(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                zensaNexViewLiveData.value?.queryMsisdnsLoading = true
                notifyLiveDataObservers()
            }
        queryDisposables.add(loaderDisposable)

        // Empty text searches only the account's own msisdns, and any other text searches all of
        // them; a null list becomes an empty one, which gives an empty result.
        val searchSpace = if (searchText.isEmpty()) {
            zensaNexViewLiveData.value?.msisdnsForAccount
        } else {
            zensaNexViewLiveData.value?.allMsisdns
        } ?: arrayListOf()

        val data = QueryMsisdnsInteractorData(
            text = searchText,
            msisdns = searchSpace
        )

        // Results are observed on the main thread because the LiveData value setter must run
        // there.
        queryDisposables += queryMsisdnsInteractor
            .fetch(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ msisdns ->
                logger.debug(TAG, "queryMsisdns(), onNext(), msisdns=$msisdns")
                zensaNexViewLiveData.value?.queryMsisdnsLoading = false
                zensaNexViewLiveData.value?.queriedMsisdns = msisdns
                queryDisposables.remove(loaderDisposable)
                notifyLiveDataObservers()
            }, { e ->
                logger.error(TAG, "queryMsisdns(), onError(), error=${e.message}", e)
                // Clears the loading flag before the error is mapped to a message.
                zensaNexViewLiveData.value?.queryMsisdnsLoading = false
                notifyLiveDataObservers()

                handleException(e)
            })
    }

    /**
     * A null argument resets the selection to an empty string and both lists to empty; this does
     * not rerun the current query.
     */
    fun updateViewState(zensaNexData: ZensaNexData?) {
        zensaNexViewLiveData.value?.let {
            it.selectedMsisdn = zensaNexData?.selectedMsisdn ?: ""
            it.msisdnsForAccount = zensaNexData?.msisdns ?: arrayListOf()
            it.allMsisdns = zensaNexData?.allMsisdns ?: arrayListOf()
        }
        notifyLiveDataObservers()
    }

    /**
     * Disposes the long-lived subscriptions when the ViewModel is destroyed.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()

        disposables.clear()
    }
}
