/*
 * Drives the collapsed block's screen state. It subscribes to translations and to the
 * visible-block stream on IO threads, applies the results on the main thread by mutating the one
 * VelbeNexCollapsedViewData held in viewLiveData, and re-posts that same object so observers
 * redraw. A resolved block is also posted through onShowPreviewFragmentEvent. Errors become
 * message keys for the injected ErrorView, except validation errors, which go to the validation
 * handler. A network-recovery callback drops both subscriptions and loads again, and onCleared
 * tears down both the subscriptions and that callback.
 */
package app.velbenex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger
import network.NetworkRecoverListener
import option.Option

class VelbeNexCollapsedViewModel(
        private val logger: Logger,
        private val translationsProvider: TranslationsProvider,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val networkRecoverListener: NetworkRecoverListener,
        private val getVisibleCollapsedBlockInteractor: StreamProvider<Option<CollapsedBlock>>,
        private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * Holds the translation and block subscriptions together, so recovery and onCleared can cancel
     * both at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private val onShowPreviewFragmentEvent: SingleLiveEvent<CollapsedBlock> = SingleLiveEvent()
    /**
     * Starts with a default data object so the value?. accesses below find an instance; later
     * updates mutate this object rather than replace it.
     */
    private val viewLiveData = MutableLiveData<VelbeNexCollapsedViewData>().apply { value = VelbeNexCollapsedViewData() }

    init {
        loadData()
        // This runs after loadData has subscribed, but texts is a val, so the handler is given the
        // same instance that the translation callback later updates.
        setupValidationHandler()
        setupNetworkRecover()
    }

    private fun loadData() {
        loadTranslations()
        loadVisibleCollapsedBlock()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        compositeDisposable.add(
                translationsProvider
                        .translations
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { translations ->
                                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                                    // The translations go into the existing texts object, because
                                    // texts is a val and cannot be swapped.
                                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                                    notifyLiveDataObservers()
                                },
                                { error ->
                                    logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
                                    handleException(error)
                                })
        )
    }

    private fun loadVisibleCollapsedBlock() {
        logger.debug(TAG, "getVisibleCollapsedBlock()")
        // The loader shows from the moment the request starts; only a present block turns it off.
        viewLiveData.value?.run { loading = true }
        notifyLiveDataObservers()
        compositeDisposable.add(
                getVisibleCollapsedBlockInteractor
                        .getStream()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { collapsedBlock ->
                                    logger.debug(TAG, "getVisibleCollapsedBlock(), onNext(), collapsedBlock=$collapsedBlock")
                                    // A present block, such as DEVICES_ON_LEASE, clears loading
                                    // and is stored. An empty Option keeps the loader on, so the
                                    // screen waits for a later emission.
                                    collapsedBlock.ifPresentOrElse(
                                            { result ->
                                                onShowPreviewFragmentEvent.postValue(result)
                                                viewLiveData.value?.run {
                                                    loading = false
                                                    this.collapsedBlock = result
                                                }

                                            },
                                            {
                                                viewLiveData.value?.run { loading = true }
                                            }
                                    )
                                    notifyLiveDataObservers()
                                },
                                { error ->
                                    logger.error(TAG, "getVisibleCollapsedBlock(), onError(), message=${error.message}", error)
                                    handleException(error)
                                    // After an error the loader stays visible alongside the shown
                                    // message; only a later successful emission, such as one after
                                    // network recovery, clears it.
                                    viewLiveData.value?.run { loading = true }
                                    notifyLiveDataObservers()
                                })
        )
    }

    private fun setupNetworkRecover() {
        networkRecoverListener.register {
            // Unlike dispose, clear leaves the composite usable, so loadData can add the fresh
            // subscriptions right after.
            compositeDisposable.clear()
            loadData()
        }
    }

    private fun setupValidationHandler() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler(::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the same instance because its fields were changed in place. postValue hands the
        // value to the main thread even when called from elsewhere.
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun handleException(exception: Throwable?) {
        logger.error(TAG, "handleException() error=${exception?.message}", exception)
        // UnknownHostException maps to the connection-lost key and PropertyValidationException
        // goes to its handler. Any other Throwable, including null, maps to the generic failure
        // key.
        when (exception) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(exception)
            else -> showGeneralError("general_message_action_failed")
        }
    }

    fun getOnShowPreviewFragmentEvent(): SingleLiveEvent<CollapsedBlock> {
        logger.debug(TAG, "getOnShowPreviewFragmentEvent()")
        return onShowPreviewFragmentEvent
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string.
        dashboardFragmentListener.showMessage(key ?: "")
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        compositeDisposable.clear()
        // Unregisters the recovery callback so it cannot restart loading after the ViewModel is
        // cleared.
        networkRecoverListener.unregister()
        super.onCleared()
    }

    /** The name the collapsed page's binding reads the view data by. */
    fun getCollapsedViewLiveData() = getViewLiveData()

    fun getViewLiveData(): MutableLiveData<VelbeNexCollapsedViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    companion object {

        private const val TAG = "VelbeNexCollapsedViewModel"
    }
}
