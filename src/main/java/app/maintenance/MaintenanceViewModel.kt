/*
 * Backs the maintenance screen. It loads translations when created, checks the maintenance status
 * when asked, and exposes view data plus one event for each no-maintenance status. The view data
 * object is changed in place and then posted again, so observers always receive the same instance.
 * Every subscription goes into one container that is cleared when the ViewModel is cleared.
 */
package app.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.maintenance.MaintenanceStatus.Status.MAINTENANCE
import app.maintenance.MaintenanceStatus.Status.NO_MAINTENANCE_AUTHENTICATED
import app.maintenance.MaintenanceStatus.Status.NO_MAINTENANCE_NOT_AUTHENTICATED
import app.usecases.StreamProvider
import logging.Logger
import kotlin.Unit

class MaintenanceViewModel(
    private val logger: Logger,
    private val getMaintenanceStatusInteractor: StreamProvider<MaintenanceStatus>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    companion object {
        private const val logTag: String = "MaintenanceViewModel"
    }

    /**
     * Holds the translation and status subscriptions so onCleared can stop them all together.
     */
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    val viewData: MutableLiveData<MaintenanceViewData> = MutableLiveData()
    val authenticatedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val notAuthenticatedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        // This must run before loading starts, because every callback writes through
        // viewData.value. Those writes are skipped while the value is null.
        viewData.setValue(MaintenanceViewData())
        loadTranslations()
    }

    private fun onStatusReceived(
        showMaintenanceError: Boolean,
        status: MaintenanceStatus
    ) {
        logger.debug(logTag, "checkStatus(), onNext(), status=$status")
        // Loading ends before the branch, whichever status arrived.
        viewData.value?.loading = false
        notifyObservers()
        when (status.status) {
            MAINTENANCE -> {
                // Only this branch touches the message. The other two statuses each signal through
                // their own event.
                if (showMaintenanceError) {
                    showGeneralError("maintenance_still_under_maintenance")
                }
            }
            NO_MAINTENANCE_AUTHENTICATED -> {
                authenticatedEvent.clearValue()
            }
            NO_MAINTENANCE_NOT_AUTHENTICATED -> {
                notAuthenticatedEvent.clearValue()
            }
        }
    }

    /**
     * This also runs when the status stream ends without an item, because firstOrError turns that
     * into an error.
     */
    private fun onStatusError(e: Throwable?) {
        logger.error(logTag, "checkStatus(), onError(), error=${e?.message}", e)
        showGeneralError("general_message_action_failed")
        viewData.value?.loading = false
        notifyObservers()
    }

    private fun loadTranslations() {
        logger.debug(logTag, "getTranslations()")
        val disposable: io.reactivex.disposables.Disposable = this.translationsProvider.getTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                this::onTranslationsReceived,
                this::onTranslationsError
            )
        disposables.add(disposable)
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug(logTag, "getTranslations(), onNext(), translations=$translations")
        // The existing texts map is filled in place, so the view data keeps the same object.
        viewData.value?.texts?.replaceAllFrom(translations)
        viewData.value?.generalMessage?.setTexts(translations = translations)
        notifyObservers()
    }

    /**
     * A failure is only logged, so earlier texts stay.
     */
    private fun onTranslationsError(e: Throwable?) {
        logger.error(logTag, "getTranslations(), onError(), error=${e?.message}", e)
    }

    // The view data is changed in place, so the current value is emitted again for observers
    private fun notifyObservers() {
        logger.debug(logTag, "notifyLiveDataObservers()")
        // postValue hands the value to the main thread later, and several posts before that
        // dispatch arrive as one.
        viewData.postValue(viewData.value)
    }

    fun checkStatus(showMaintenanceError: Boolean) {
        logger.debug(logTag, "checkStatus()")
        // The loading flag is set before subscribing, so observers see it while the check runs.
        viewData.value?.loading = true
        notifyObservers()
        // Only the first status is taken, after which the subscription ends. Later changes to the
        // feature are not followed.
        val disposable: io.reactivex.disposables.Disposable = this.getMaintenanceStatusInteractor.getStream()
            .firstOrError()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { this.onStatusReceived(showMaintenanceError, it) },
                this::onStatusError
            )
        disposables.add(disposable)
    }

    fun showGeneralError(key: String?) {
        logger.debug(logTag, "showGeneralError(), key=$key")
        // A null key is shown as an empty key.
        viewData.value?.generalMessage?.showError(key ?: "")
        notifyObservers()
    }

    fun refreshStatus() {
        // A refresh always reports a still-active maintenance as an error.
        checkStatus(true)
    }

    override fun onCleared() {
        logger.debug(logTag, "onCleared()")
        super.onCleared()
        // Disposes any running subscriptions, so no callback reaches the view data after clearing.
        disposables.clear()
    }
}
