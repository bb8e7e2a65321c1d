package app.subscription.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import network.NetworkRecoverListener
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException

class UsageSummaryCollapsedViewModel(
    private val logger: Logger,

    // interactors

    private val getUsageSummaryPreviewInteractor: StreamProvider<Option<UsageSummaryPreview>>,

    // utils

    private val stringFormatUtils: TextFormatter,

    // listeners, handlers

    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val networkRecoverListener: NetworkRecoverListener,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: ErrorView,

) : ViewModel() {

    companion object {
        private const val D_ARG = "UsageSummaryCollapsedViewModel"
    }

    fun getViewLiveData(): MutableLiveData<UsageSummaryCollapsedViewData> {
        logger.debug(D_ARG, "getViewLiveData()")
        return this.viewLiveData
    }

    // gui props

    private val viewLiveData = MutableLiveData<UsageSummaryCollapsedViewData>()

    // rx

    private val disposables = CompositeDisposable()

    init {
        // Must run before the other init steps, since they read viewLiveData.value and their
        // updates go through the safe calls on it.
        viewLiveData.value = UsageSummaryCollapsedViewData()
        loadInitialData()
        initErrorHandlers()
        observeNetworkRecovery()
    }

    private fun loadInitialData() {
        loadTranslations()
        loadUsageSummaryPreview()
    }

    // region TRANSLATIONS

    private fun loadTranslations() {
        logger.debug(D_ARG, "getTranslations()")
        val disposable = translationsProvider
            .getTranslations8()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTranslationsLoaded, this::onTranslationsError)
        this.disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(D_ARG, "getTranslations(), onNext(), translations=$translations")
        // Mutates the shared texts map in place, so the map handed to the validation handler in
        // initErrorHandlers sees these translations too.
        this.viewLiveData.value?.texts?.replaceAllFrom(translations)
        notifyObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(D_ARG, "getTranslations(), onError(), error=${error?.message}", error)
        handleException(error)
    }

    // endregion TRANSLATIONS

    private fun hideLoading() {
        logger.debug(D_ARG, "showLoading()")
        this.viewLiveData.value?.loading = false
        notifyObservers()
    }

    private fun showLoading() {
        logger.debug(D_ARG, "showLoading()")
        this.viewLiveData.value?.loading = true
        notifyObservers()
    }

    // region UsageSummaryPreview

    private fun loadUsageSummaryPreview() {
        logger.debug(D_ARG, "getUsageSummaryPreview()")
        // Loading stays on until a non-empty preview arrives; an empty option or an error leaves
        // it on.
        showLoading()
        val disposable = this.getUsageSummaryPreviewInteractor
            .getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUsageSummaryPreviewLoaded, this::onUsageSummaryPreviewError)

        this.disposables.add(disposable)
    }

    private fun onUsageSummaryPreviewLoaded(usageSummaryPreview: Option<UsageSummaryPreview>) {
        logger.debug(D_ARG, "getUsageSummaryPreview(), onNext(), usageSummaryPreview=$usageSummaryPreview")
        usageSummaryPreview.fold(::applyUsageSummaryPreview, ::onPreviewEmpty)
    }

    private fun applyUsageSummaryPreview(usageSummaryPreview: UsageSummaryPreview) {
        // Cleared before the fields are set, but observers see one combined state because
        // notifyObservers posts later on the main thread.
        hideLoading()
        this.viewLiveData.value?.usageSummaryPreview = usageSummaryPreview
        this.viewLiveData.value?.ratePlanTitle = usageSummaryPreview.ratePlanTitle
        this.viewLiveData.value?.yearMonth = usageSummaryPreview.date
        this.viewLiveData.value?.msisdnType = usageSummaryPreview.msisdnType
        // Passes true to formatAmount for every preview.
        this.viewLiveData.value?.totalAmount = stringFormatUtils.formatAmount(usageSummaryPreview.totalAmount, true)
        notifyObservers()
    }

    private fun onPreviewEmpty() {
        // A none preview keeps the view in the loading state instead of showing stale data.
        showLoading()
    }

    private fun onUsageSummaryPreviewError(error: Throwable?) {
        logger.error(D_ARG, "getUsageSummaryPreview(), onError(), error=${error?.message}", error)
        showLoading()
        handleException(error)
    }

    // endregion UsageSummaryPreview

    // error

    private fun handleException(error: Throwable?) {
        logger.error(D_ARG, "handleException() error=${error?.message}", error)
        // UnknownHostException means no network and gets its own message key; other non-validation
        // errors share the generic key.
        when (error) {
            is UnknownHostException -> this.dashboardFragmentListener.showGeneralError(
                "general_message_internet_lost"
            )
            is PropertyValidationException -> this.propertyValidationExceptionHandler.handle(error)
            else -> this.dashboardFragmentListener.showGeneralError(
                "general_message_action_failed"
            )
        }
    }

    private fun initErrorHandlers() {
        this.propertyValidationExceptionHandler.apply {
            setTexts(viewLiveData.value?.texts)
            setShowGeneralError(dashboardFragmentListener::showGeneralError)
        }
    }

    // networkRecoverListener

    private fun observeNetworkRecovery() {
        this.networkRecoverListener.register {
            // Clearing drops the running subscriptions but keeps the container usable, so the
            // reload can add new ones; dispose would reject them.
            this.disposables.clear()
            loadInitialData()
        }
    }

    // observers

    private fun notifyObservers() {
        logger.debug(D_ARG, "notifyLiveDataObservers()")
        // postValue re-sends the same mutated instance, forcing observers to re-render; several
        // posts before the main thread runs deliver only the last value.
        this.viewLiveData.postValue(this.viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(D_ARG, "onCleared()")
        super.onCleared()
        this.disposables.clear()
        // Unregistering stops a network recovery after clearing from restarting loads on a dead
        // view model.
        this.networkRecoverListener.unregister()
    }

}
