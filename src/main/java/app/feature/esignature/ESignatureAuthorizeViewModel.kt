/*
 * Drives the e-signature authorize screen. One ESignatureAuthorizeViewData sits in a LiveData; its
 * fields are edited in place and the same object is reposted so observers redraw. Translations
 * load on the IO scheduler and are merged into that state on the main thread. The ESignatureView
 * callbacks toggle the button and loading flag, show errors or fire one-shot events, and onCleared
 * disposes the subscription.
 */
package app.feature.esignature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import kotlin.Unit

class ESignatureAuthorizeViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider
) : ViewModel(), ESignatureView {

    companion object ESignatureAuthorizeViewModelCompanion {
        const val TAG = "ESignatureAuthorizeViewModel"

        const val KEY_MESSAGE_GENERAL_ERROR_AUTHORIZE_FAILED =
            "esignature_authorize_failed"
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * After init this always holds the same data object; changes go to its fields and are
     * announced through notifyStateObservers.
     */
    val state = MutableLiveData<ESignatureAuthorizeViewData>()

    val continueEvent = SingleLiveEvent<Unit>()
    val backEvent = SingleLiveEvent<Unit>()
    val confirmationCodeEvent = SingleLiveEvent<String>()
    val cancelEvent = SingleLiveEvent<Unit>()
    val successEvent = SingleLiveEvent<String>()

    init {
        // This must come before the subscription, because onTranslationsReceived reaches the state
        // through ?. calls that would silently do nothing on a null value.
        state.setValue(ESignatureAuthorizeViewData())
        subscribeToTranslations()
    }

    private fun subscribeToTranslations() {
        logger.debug(TAG, "getTranslations()")

        // Adding the subscription to disposables lets onCleared stop it; errors go to
        // onTranslationsError, which only logs and leaves the default texts in place.
        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::onTranslationsReceived, ::onTranslationsError)
        )
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug(
            TAG, "getTranslations(), onNext(), translations=$translations"
        )
        state.value?.texts?.replaceAllFrom(translations)

        state.value?.generalMessage?.texts = translations

        notifyStateObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(
            TAG, "getTranslations(), onError(), error=${error?.message}", error
        )
    }

    private fun notifyStateObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // LiveData cannot detect fields changed in place, so the same object is posted again.
        // postValue may be called from any thread, and several posts before dispatch reach
        // observers as one delivery.
        state.postValue(state.value)
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        backEvent.clearValue()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")
        continueEvent.clearValue()
    }

    override fun hideLoading() {
        logger.debug(TAG, "disableButton()")
        state.value?.continueButtonEnabled = false
        notifyStateObservers()
    }

    override fun showEmptyState() {
        logger.debug(TAG, "onAuthorizeSuccessful()")
        successEvent.clearValue()
    }

    override fun showError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string.
        state.value?.generalMessage?.showError(key ?: "")
        notifyStateObservers()
    }

    override fun navigateBack() {
        logger.debug(TAG, "hideLoading()")
        state.value?.loading = false
        notifyStateObservers()
    }

    /**
     * The order is: clear loading, show the authorize-failed error, then handle the cancel event.
     * The two reposts this triggers may reach observers as one.
     */
    override fun showConfirmation() {
        logger.debug(TAG, "onESignatureConfirmationFailed()")

        navigateBack()
        showError(KEY_MESSAGE_GENERAL_ERROR_AUTHORIZE_FAILED)
        cancelEvent.clearValue()
    }

    override fun showDetails(code: String) {
        logger.debug(TAG, "onESignatureConfirmationSent(), code=$code")
        // Uses postValue, so the code can be delivered from a background thread.
        confirmationCodeEvent.postValue(code)
    }

    override fun navigateToNext() {
        logger.debug(TAG, "onESignatureCancelled()")
        cancelEvent.clearValue()
    }

    override fun dismissDialog() {
        logger.debug(TAG, "enableButton()")
        state.value?.continueButtonEnabled = true
        notifyStateObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
    }

    override fun showLoading() {
        logger.debug(TAG, "showLoading()")
        state.value?.loading = true
        notifyStateObservers()
    }
}
