/*
 * Runs the zenraVan verification screen. It keeps one RegisterVerificationZenraVanViewData in a
 * MutableLiveData, changes its fields in place and re-posts the same object so observers redraw.
 * Construction starts an async translations load, which fills texts and sets the bold title.
 * Text-change callbacks enable or disable the continue button, and onContinueClicked sends both
 * inputs to the CompletableUseCase; completion finishes the screen, while errors hide the keyboard
 * and become a message key or a validation error. All subscriptions share one CompositeDisposable,
 * which onCleared disposes.
 */
package app.registerverify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.register.verification.RegisterVerificationView
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger

class RegisterVerificationZenraVanViewModel(
    private val logger: Logger,
    private val listener: RegisterVerificationView,
    private val verifyZenraVanInteractor: CompletableUseCase<ZenraVanVerificationData>,
    private val exceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    private val viewLiveData = MutableLiveData(RegisterVerificationZenraVanViewData())

    private val disposables = CompositeDisposable()

    /**
     * setupValidation passes the same texts map object that onTranslationsLoaded later fills in
     * place through replaceAllFrom.
     */
    init {
        loadTranslations()
        listener.disableContinueButton()
        listener.showContinueButton()
        setupValidation()
    }

    private fun getZenraVanVerificationData(): ZenraVanVerificationData {
        logger.debug(TAG, "getZenraVanVerificationData()")
        // Missing state falls back to empty strings rather than failing.
        val zenraVan = viewLiveData.value?.zenraVan ?: ""
        val passphrase = viewLiveData.value?.passphrase ?: ""

        return ZenraVanVerificationData(zenraVan, passphrase)
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider
            .getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onTranslationsLoaded(it)
            }, {
                onTranslationsError(it)
            })

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // Fills the existing map instead of replacing it, so the reference held in the view data
        // stays the same. The title is rebuilt from the new texts before observers are notified.
        viewLiveData.value?.texts?.replaceAllFrom(translations)

        updateTitle()

        notifyLiveDataObservers()
    }

    private fun onTranslationsError(e: Throwable?) {
        // Only logged: texts keep whatever they held and the title is not set.
        logger.error(TAG, "getTranslations(), onError(), error=${e?.message}", e)
    }

    private fun handleContinueButton(isReady: Boolean) {
        logger.debug(TAG, "handleContinueButton()")

        if (isReady) {
            listener.enableContinueButton()
        } else {
            listener.disableContinueButton()
        }
    }

    private fun handleExceptions(e: Throwable?) {
        logger.debug(TAG, "handleExceptions(), exception=$e")

        listener.hideKeyboard()

        val message = when (e) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // A validation failure also disables the continue button and returns without
                // showing the generic message.
                exceptionHandler.handle(e); handleContinueButton(false); return
            }
            else -> "general_message_action_failed"
        }

        listener.showGeneralError(message)
    }

    private fun setupValidation() {
        exceptionHandler.setTranslations(viewLiveData.value?.texts)
        exceptionHandler.setErrorListener(listener::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Reassigning the same object forces LiveData to notify, since in-place field changes
        // don't. setValue must run on the main thread, which the observeOn calls ensure for the
        // async callbacks.
        viewLiveData.value = viewLiveData.value
    }

    private fun onVerificationComplete() {
        logger.debug(TAG, "onSuccess()")

        onVerificationSuccess()
    }

    private fun onVerificationError(e: Throwable?) {
        logger.error(TAG, "onError(), error=${e?.message}", e)

        handleExceptions(e)
    }

    private fun onVerificationSuccess() {
        logger.debug(TAG, "onVerificationSuccess()")

        listener.finishScreen()
    }

    private fun updateTitle() {
        logger.debug(TAG, "setTitle()")

        viewLiveData.value?.let {
            // A missing key yields "", so highlightBold is still called, on an empty string.
            val titleText : String = viewLiveData.value?.texts?.get("verification_zenravan_text") ?: "";
            it.title = stringFormatUtils.highlightBold(titleText)
        }
    }

    fun onPassphraseChanged(text: CharSequence) {
        // The passphrase itself is not written to the log
        logger.debug(TAG, "onTextChanged()")

        // Only the passphrase is checked: the new text and the stored passphrase must both be
        // non-empty. For example, text "a" with a stored "" gives false and disables the button.
        // The zenraVan field plays no part here.
        val isReady = text.isNotEmpty() && !viewLiveData.value?.passphrase.isNullOrEmpty()

        handleContinueButton(isReady)

        notifyLiveDataObservers()
    }

    fun onContinueClicked() {
        logger.debug(TAG, "onContinueClicked()")

        listener.showLoading()

        // The request uses the field values at click time; verification runs on io and results are
        // handled on the main thread.
        val disposable = verifyZenraVanInteractor.execute(getZenraVanVerificationData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onVerificationComplete() },
                { onVerificationError(it) })

        disposables.add(disposable)
    }

    fun onZenraVanChanged(text: CharSequence) {
        logger.debug(TAG, "onTextChanged(), text=$text")

        // Same rule as onPassphraseChanged, applied to zenraVan; unlike that method, this one
        // writes the typed text to the log.
        val isReady = text.isNotEmpty() && !viewLiveData.value?.zenraVan.isNullOrEmpty()

        handleContinueButton(isReady)

        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        // Disposing stops pending callbacks from reaching the listener after the ViewModel is
        // cleared.
        disposables.dispose()

        super.onCleared()
    }

    /**
     * Returns the mutable holder itself, so the view can observe it and also write field values
     * into it.
     */
    fun getViewLiveData(): MutableLiveData<RegisterVerificationZenraVanViewData> {
        logger.debug(TAG, "getViewLiveData()")

        return viewLiveData
    }

    companion object {
        private const val TAG = "RegisterVerificationZenraVanViewModel"
    }
}
