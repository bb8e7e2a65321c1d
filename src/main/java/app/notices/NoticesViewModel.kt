/*
 * Backs the notices screen with one NoticesViewData object held in noticesLiveData. Two streams
 * started in init fill it with notices and translations; each change mutates the object in place
 * and then re-posts it so observers see the change. Load and read-marking failures go through
 * handleException, which picks a general error key for the dashboard's ErrorView or passes
 * validation failures to the shared PropertyValidationExceptionHandler. Notice buttons either
 * switch to an app tab or raise openBrowserEvent. Stream subscriptions are held in disposables and
 * dropped in onCleared.
 */
package app.notices

import android.annotation.SuppressLint
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.deeplink.TabNavigator
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.notice.DashboardPageItem
import app.usecases.Interactor
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

class NoticesViewModel(
    private val logger: Logger,
    private val getNoticesInteractor: StreamProvider<List<DashboardPageItem>>,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val deepLinkHandler: TabNavigator,
    private val setNoticesReadInteractor: Interactor,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts with an empty NoticesViewData, so the value?. accesses below find an object before
     * either stream emits.
     */
    private val noticesLiveData = MutableLiveData<NoticesViewData>().apply { value = NoticesViewData() }

    /**
     * One-shot event carrying a URL from a notice button that matches no app tab, for the view to
     * open in a browser.
     */
    private val openBrowserEvent = SingleLiveEvent<String>()

    init {
        loadTranslations()
        loadNotices()
        // Runs after both subscriptions are made. The texts object it passes is the same instance
        // that onTranslationsLoaded later fills through replaceAllFrom.
        bindErrorHandler()
    }

    private fun loadNotices() {
        logger.debug(TAG, "getNotices()")
        disposables.add(
            getNoticesInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notices ->
                    onNoticesLoaded(notices)
                }) { error ->
                    onNoticesError(error)
                }
        )
    }

    private fun onNoticesLoaded(notices: List<DashboardPageItem>) {
        logger.debug(TAG, "getNotices(), onNext(), notices=$notices")
        // Sets the list and clears the loading flag on the existing view data object rather than
        // replacing it.
        noticesLiveData.value?.apply {
            this.notices = notices
            loading = false
        }
        notifyLiveDataObservers()
    }

    private fun onNoticesError(error: Throwable?) {
        logger.error(TAG, "getNotices(), onError(), error=${error?.message}", error)
        noticesLiveData.value?.loading = false
        handleException(error)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    onTranslationsLoaded(translations)
                }) { error ->
                    onTranslationsError(error)
                }
        )
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        noticesLiveData.value?.texts?.replaceAllFrom(translations)
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        // A failed host lookup maps to the internet-lost message. A validation failure is handled
        // by propertyValidationExceptionHandler, with no general error shown here. Every other
        // error, null included, maps to the action-failed message.
        when (error) {
            is UnknownHostException -> {
                dashboardFragmentListener.showGeneralError("general_message_internet_lost")
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
            }
            else -> {
                dashboardFragmentListener.showGeneralError("general_message_action_failed")
            }
        }
    }

    private fun bindErrorHandler() {
        propertyValidationExceptionHandler.setTranslations(noticesLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(dashboardFragmentListener::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Posting the same object re-dispatches it, so observers pick up fields changed in place.
        // postValue delivers later on the main thread rather than at once.
        noticesLiveData.postValue(noticesLiveData.value)
    }

    fun getOpenBrowserEvent(): SingleLiveEvent<String> {
        logger.debug(TAG, "getOpenBrowserEvent()")
        return openBrowserEvent
    }

    @SuppressLint("CheckResult")
    fun setNoticesRead() {
        logger.debug(TAG, "setNoticesRead()")
        // Completion only logs; a failure goes through handleException like a load failure.
        setNoticesReadInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onNoticesReadComplete()
            }) { error ->
                onNoticesReadError(error)
            }
    }

    private fun onNoticesReadComplete() {
        logger.debug(TAG, "setNoticesRead(), onComplete()")
    }

    private fun onNoticesReadError(error: Throwable?) {
        logger.error(TAG, "setNoticesRead(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    fun handleNoticeButtonAction(action: String) {
        logger.debug(TAG, "handleNoticeButtonAction(), action=$action")
        // Actions that are not valid URLs, such as an empty string, are ignored. A valid one opens
        // the matching tab if the navigator has it, and otherwise is posted for the browser.
        if (URLUtil.isValidUrl(action)) {
            if (deepLinkHandler.hasTab(action)) {
                deepLinkHandler.select(action)
            } else {
                openBrowserEvent.postValue(action)
            }
        }
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
    }

    /** The name the notices pages' bindings read the view data by. */
    fun getViewData(): MutableLiveData<NoticesViewData> = noticesLiveData

    /**
     * Returns the same LiveData instance as getViewData, logging the access.
     */
    fun getNoticesViewLiveData(): MutableLiveData<NoticesViewData> {
        logger.debug(TAG, "getNoticesViewLiveData()")
        return noticesLiveData
    }

    companion object {
        private const val TAG = "NoticesViewModel"
    }
}
