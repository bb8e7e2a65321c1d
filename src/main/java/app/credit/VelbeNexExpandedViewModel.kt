/*
 * Drives the expanded view. Creation seeds a default state, starts loading translations and block
 * data, and wires up network recovery and validation errors. Both loads run on the io scheduler
 * and deliver on the main thread, where handlers change the one VelbeNexExpandedViewData in
 * viewLiveData in place and then re-post it so observers redraw. Load errors go through
 * handleException, which maps them to a message key for the ErrorView or hands validation errors
 * to their own handler. All subscriptions share one CompositeDisposable, which is cleared before a
 * recovery reload and when the ViewModel is cleared.
 */
package app.credit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException
import option.Option
import functional.EntityFunction
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.NetworkRecoverListener

class VelbeNexExpandedViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val networkRecoverListener: NetworkRecoverListener,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getVisibleExpandedBlocksInteractor: StreamProvider<Option<VisibleExpandedBlocksData>>,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val viewLiveData = MutableLiveData<VelbeNexExpandedViewData>()

    init {
        // Set before loading and observePropertyValidation, because both read viewLiveData.value.
        // If it were unset, they would skip their updates or pass null texts.
        viewLiveData.value = VelbeNexExpandedViewData()
        loadData()

        observeNetworkRecovery()
        observePropertyValidation()
    }

    private fun loadData() {
        loadTranslations()
        loadVisibleExpandedBlocks()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onTranslationsLoaded(it) },
                { onTranslationsError(it) })
        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Replaces the contents of the existing map instead of swapping the object, then re-posts
        // the state.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(throwable: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${throwable?.message}", throwable)
        handleException(throwable)
    }

    private fun loadVisibleExpandedBlocks() {
        logger.debug(TAG, "getVisibleExpandedBlocks()")
        // Loading stays true until a present result arrives, so the view shows loading meanwhile.
        viewLiveData.value?.apply { loading = true }
        notifyLiveDataObservers()
        val disposable = getVisibleExpandedBlocksInteractor
            .getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onVisibleExpandedBlocksLoaded(it) },
                { onVisibleExpandedBlocksError(it) })
        disposables.add(disposable)
    }

    private fun onVisibleExpandedBlocksLoaded(data: Option<VisibleExpandedBlocksData>) {
        logger.debug(TAG, "getVisibleExpandedBlocks(), onNext(), data=$data")
        // A present value clears loading and stores the data, while None leaves loading true.
        // Either way the state is re-posted.
        data.match(
            EntityFunction { applyVisibleExpandedBlocksData(it) },
            { onVisibleExpandedBlocksEmpty() })
        notifyLiveDataObservers()
    }

    private fun applyVisibleExpandedBlocksData(it: VisibleExpandedBlocksData) {
        viewLiveData.value?.apply { loading = false }
        viewLiveData.value?.apply { getVisibleExpandedBlocksData = it }
    }

    private fun onVisibleExpandedBlocksEmpty() {
        viewLiveData.value?.apply { loading = true }
    }

    private fun onVisibleExpandedBlocksError(throwable: Throwable?) {
        logger.error(
            TAG,
            "getVisibleExpandedBlocks(), onError(), error=${throwable?.message}",
            throwable
        )
        // The error ends this subscription and leaves loading true. In this class, only a network
        // recovery reloads the blocks.
        viewLiveData.value?.apply { loading = true }
        notifyLiveDataObservers()
        handleException(throwable)
    }

    private fun handleException(throwable: Throwable?) {
        logger.error(TAG, "handleException() error=${throwable?.message}", throwable)
        // For example, an UnknownHostException shows the internet-lost key, and any other
        // non-validation error shows the action-failed key. A PropertyValidationException returns
        // early, so nothing is shown or re-posted here.
        showGeneralError(
            when (throwable) {
                is UnknownHostException -> ERROR_TRANSLATION_KEY_INTERNET_LOST
                is PropertyValidationException -> {
                    propertyValidationExceptionHandler.handle(throwable)
                    return
                }
                else -> ERROR_TRANSLATION_KEY_ACTION_FAILED
            }
        )
    }

    private fun observeNetworkRecovery() {
        // clear, unlike dispose, keeps the container usable. Dropping the old subscriptions first
        // stops two streams from writing the same state.
        networkRecoverListener.register { disposables.clear(); loadData() }
    }

    private fun observePropertyValidation() {
        propertyValidationExceptionHandler.setTexts(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorListener(this::showGeneralError)
    }

    /**
     * A null key is shown as an empty string. The state is re-posted either way.
     */
    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        key?.apply { dashboardFragmentListener.showMessage(this) } ?: run {
            dashboardFragmentListener.showMessage("")
        }
        notifyLiveDataObservers()
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posting the same object makes observers run even though only its fields changed.
        // postValue hands off to the main thread, so several calls in a row may reach observers as
        // one update.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        disposables.clear()
        networkRecoverListener.unregister()
        super.onCleared()
    }

    fun getViewLiveData(): MutableLiveData<VelbeNexExpandedViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    companion object {

        private const val TAG = "VelbeNexExpandedViewModel"

        private const val ERROR_TRANSLATION_KEY_INTERNET_LOST = "general_message_internet_lost"
        private const val ERROR_TRANSLATION_KEY_ACTION_FAILED = "general_message_action_failed"
    }
}
