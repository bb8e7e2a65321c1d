/*
 * Drives the collapsed devices-on-lease card. At construction it seeds one view-data object, then
 * subscribes to translations and to the single-device stream on an IO thread, receiving results on
 * the Android main thread. Each callback changes that same object in place and re-posts it through
 * LiveData so observers redraw. Failures go through one handler that either delegates validation
 * errors or shows a general error message key. Both subscriptions are kept in one composite and
 * disposed when the view model is cleared.
 */
package device.lease.collapsed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.beltanex.BeltaNex
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import option.Option
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

class DevicesOnLeaseCollapsedViewModel constructor(
        private val logger: Logger,
        private val getSingleBeltaNexInteractor: StreamProvider<Option<BeltaNex>>,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val translationsProvider: TranslationsProvider,
        private val dashboardFragmentListener: ErrorView) : ViewModel() {

    /**
     * Holds both stream subscriptions so onCleared can drop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only one view-data instance ever exists here; callbacks change its fields rather than
     * replacing it.
     */
    private val viewLiveData = MutableLiveData<VelbeNexDevicesOnLeaseCollapsedViewData>()
    fun getViewLiveData(): MutableLiveData<VelbeNexDevicesOnLeaseCollapsedViewData> {
        logger.debug(tag, "getViewLiveData()")
        return viewLiveData
    }

    init {
        // Seeded before anything else because every callback and registerErrorHandlers reach the
        // data through value?., which would silently do nothing on null.
        viewLiveData.value = VelbeNexDevicesOnLeaseCollapsedViewData()
        loadTranslations()
        loadBeltaNex()
        registerErrorHandlers()
    }

    private fun loadBeltaNex() {
        logger.debug(tag, "getBeltaNex()")

        getSingleBeltaNexInteractor
                .getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onBeltaNexLoaded(it)
                }, {
                    onBeltaNexError(it)
                })
                .also { disposables.add(it) }
    }

    private fun onBeltaNexLoaded(beltaNexOption: Option<BeltaNex>) {
        // A none Option falls back to an empty-flagged device, yet loading still reflects the
        // none, so the card stays hidden.
        val beltaNex = beltaNexOption.orDefault { BeltaNex(isEmpty = true) }

        logger.debug(tag, "getBeltaNex(), onNext() beltaNex=$beltaNex")
        viewLiveData.value?.beltaNex = beltaNex
        viewLiveData.value?.loading = beltaNexOption.isLoading()
        notifyObservers()
    }

    private fun onBeltaNexError(it: Throwable?) {
        logger.error(tag, "getBeltaNex(), onError() error=${it?.message}", it)
        // Clearing loading ends the loading state; if no device ever arrived, beltaNex is still
        // the empty default and the card stays hidden.
        viewLiveData.value?.loading = false
        handleException(it)
        notifyObservers()
    }

    private fun loadTranslations() {
        logger.debug(tag, "getTranslations()")

        translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onTranslationsLoaded(it)
                }, {
                    onTranslationsError(it)
                })
                .also { disposables.add(it) }
    }

    private fun onTranslationsLoaded(it: TranslationsMap) {
        logger.debug(tag, "getTranslations(), onNext(), translations=$it")
        // Copies into the existing map instead of replacing it, since that same map object was
        // handed to the validation handler.
        viewLiveData.value?.texts?.replaceAllFrom(it)
        notifyObservers()
    }

    private fun onTranslationsError(it: Throwable?) {
        logger.error(tag, "getTranslations(), onError(), error=${it?.message}", it)
        handleException(it)
    }

    private fun handleException(error: Throwable?) {
        logger.error(tag, "handleException() error=${error?.message}", error)
        // A missing host maps to the lost-internet message, validation errors go to their own
        // handler, and anything else gets the generic failure message.
        when (error) {
            is UnknownHostException -> dashboardFragmentListener.showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(error)
            else -> dashboardFragmentListener.showGeneralError("general_message_action_failed")
        }
    }

    private fun registerErrorHandlers() {
        // Passes the live texts map, so translations that arrive later are visible to the handler
        // too.
        propertyValidationExceptionHandler.setTexts(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(
                dashboardFragmentListener::showGeneralError)
    }

    private fun notifyObservers() {
        logger.debug(tag, "notifyLiveDataObservers()")
        // Re-posting the unchanged reference is what tells observers that fields inside it
        // changed.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(tag, "onCleared()")
        super.onCleared()
        disposables.dispose()
    }

    companion object {
        private const val tag = "VelbeNexDevicesOnLeaseCollapsedViewModel"
    }
}

/** A device Option is none while the devices are still being fetched. */
private fun <T> Option<T>.isLoading() = isNone
