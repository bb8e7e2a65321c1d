/*
 * Drives the registration-success screen by keeping one RegisterSuccessViewData object in
 * viewLiveData, changing its fields in place and then reposting it so observers redraw. On
 * construction it loads translations off the main thread and gives the exception handler the same
 * texts map, so the handler's messages fill in once loading ends. A resend sets loading, runs the
 * interactor on the IO scheduler and, back on the main thread, clears loading and then either
 * fires the success event or turns the error into a message.
 */
package app.auth.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class RegisterViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val emailVerificationResendInteractor: EmailResendInteractor
) : ViewModel() {

    companion object {
        private const val CLASS_NAME = "RegisterViewModel"
    }

    /**
     * Holds the translation and resend subscriptions, and onCleared clears them so no callback
     * reaches this ViewModel after the screen is gone.
     */
    private val disposables = CompositeDisposable()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onLoginClickEvent = SingleLiveEvent<Unit>()
    private val onHyperlinkClickEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the translation key "registration_email_resent", not display text.
     */
    private val onResendSuccessEvent = SingleLiveEvent<String?>()
    /**
     * Seeded at once so every value?. access below finds an object, and later updates change this
     * one instance instead of replacing it.
     */
    private val viewLiveData = MutableLiveData<RegisterSuccessViewData>().apply {
        value = RegisterSuccessViewData()
    }

    /**
     * The translation request is asynchronous, so the handler receives a reference to a map that
     * is still empty here and is filled later.
     */
    init {
        loadTranslations()
        initExceptionHandler()
    }

    private fun loadTranslations() {
        logger.debug(CLASS_NAME, "getTranslations()")
        disposables.add(
            translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onTranslationsLoaded(it) },
                { onTranslationsError(it) }
            )
        )
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(CLASS_NAME, "getTranslations(), onNext(), translations=$translations")
        // Copies into the existing map instead of swapping it, so the instance already given to
        // the exception handler stays current.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(e: Throwable?) {
        logger.error(CLASS_NAME, "getTranslations(), onError(), error=${e?.message}", e)
    }

    private fun handleException(e: Throwable?) {
        logger.error(CLASS_NAME, "handleException() error=${e?.message}", e)

        // For example, an UnknownHostException maps to "general_message_internet_lost", while an
        // IllegalStateException falls through to "general_message_action_failed".
        val key = when (e) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Validation errors go to the handler and return early, so no banner is set here,
                // although the handler can still call showGeneralError.
                propertyValidationExceptionHandler.handle(e)
                return
            }
            else -> "general_message_action_failed"
        }

        showGeneralError(key)
    }

    private fun initExceptionHandler() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(CLASS_NAME, "notifyLiveDataObservers()")
        // Reposts the same mutated object, because in-place field changes alone do not notify
        // observers.
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun onResendComplete() {
        logger.debug(CLASS_NAME, "onResendClicked(), onComplete()")
        viewLiveData.value?.loading = false
        onResendSuccessEvent.postValue("registration_email_resent")
        notifyLiveDataObservers()
    }

    private fun onResendError(e: Throwable?) {
        logger.error(CLASS_NAME, "onResendClicked(), onError(), error=${e?.message}", e)
        // handleException may post its own update first, and the reset below posts again so that
        // the last value observers see has loading off.
        handleException(e)
        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(CLASS_NAME, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnHyperlinkClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(CLASS_NAME, "getOnHyperlinkClickEvent()")
        return onHyperlinkClickEvent
    }

    fun getOnLoginClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(CLASS_NAME, "getOnLoginClickEvent()")
        return onLoginClickEvent
    }

    fun getOnResendSuccessEvent(): SingleLiveEvent<String?> {
        logger.debug(CLASS_NAME, "getOnResendSuccessEvent()")
        return onResendSuccessEvent
    }

    fun showGeneralError(key: String?) {
        logger.debug(CLASS_NAME, "showGeneralError(), key=$key")
        // A null key becomes an empty string.
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(CLASS_NAME, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onHyperlinkClicked() {
        logger.debug(CLASS_NAME, "onHyperlinkClicked()")
        onHyperlinkClickEvent.clearValue()
    }

    fun onLoginClicked() {
        logger.debug(CLASS_NAME, "onLoginClicked()")
        onLoginClickEvent.clearValue()

    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(CLASS_NAME, "showGeneralSuccess(), key=$key")
        viewLiveData.value?.generalMessage?.showSuccess(key ?: "")
        notifyLiveDataObservers()
    }

    fun onResendClicked() {
        logger.debug(CLASS_NAME, "onResendClicked()")
        // Set and posted before subscribing so the loading state shows while the request runs.
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()

        disposables.add(
            emailVerificationResendInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onResendComplete() },
                { onResendError(it) }
            )
        )
    }

    override fun onCleared() {
        logger.debug(CLASS_NAME, "onCleared()")
        super.onCleared()
        disposables.clear()
    }

    fun getViewLiveData(): MutableLiveData<RegisterSuccessViewData> {
        logger.debug(CLASS_NAME, "getViewLiveData()")
        return viewLiveData
    }
}
