/*
 * Backs an input form for a zenraVan and passphrase. One IdentificationZenraVanViewData is kept in
 * LiveData, changed in place, and then re-posted so observers redraw. Translations load on an IO
 * thread and fill the texts map and the bold title, while the text change callbacks turn the
 * continue button on or off through the IdentificationView. On continue, the stored pair is sent
 * through the injected use case, and the success or error callbacks drive the loader, the messages
 * and the button. All subscriptions share one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package billing

import dalnoro.IdentificationView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.DeviceException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import logging.Logger
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class IdentificationZenraVanViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val dalnoRoOrMsisdnFragmentListener: IdentificationView,
    private val dalnoRoInteractor: CompletableUseCase<DalnoRoData>,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    /**
     * Holds a single data object for the ViewModel's lifetime; handlers change its fields directly
     * and then re-post it, so a value must be set before any of them run.
     */
    private val viewLiveData: MutableLiveData<IdentificationZenraVanViewData> = MutableLiveData()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Order matters: the value is set first because getTranslations and setUpPropertyValidation
     * read viewLiveData.value, and the button starts disabled until both inputs are non-empty.
     */
    init {
        viewLiveData.setValue(IdentificationZenraVanViewData())
        getTranslations()
        dalnoRoOrMsisdnFragmentListener.disableContinueButton()
        setUpPropertyValidation()
    }

    /**
     * Reads the current pair from the held data; if the value were null, both fields fall back to
     * empty strings, giving DalnoRoData("", "").
     */
    private fun getZenraVanIdentificationData(): DalnoRoData {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "getZenraVanIdentificationData()")

        val viewData = viewLiveData.value
        val zenraVan = viewData?.zenraVan ?: ""
        val passphrase = viewLiveData.value?.passphrase ?: ""
        return DalnoRoData(zenraVan, passphrase)
    }

    private fun getTranslations() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "getTranslations()")

        // The provider runs on an IO thread and both callbacks run on the main thread, so the held
        // data is only changed there.
        val subscription = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translationsMap: TranslationsMap ->
                    onTranslationsLoaded(translationsMap)
                },
                { error: Throwable ->
                    onTranslationsError(error)
                }
            )
        // Keeping the subscription lets onCleared dispose it, so a late result cannot reach a
        // cleared ViewModel.
        compositeDisposable.add(subscription)
    }

    private fun onTranslationsLoaded(translationsMap: TranslationsMap) {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "getTranslations(), onNext(), translations=" + translationsMap)

        // Copies the loaded entries into the existing texts map rather than replacing it, so the
        // map object handed to the validation handler in setUpPropertyValidation is the one that
        // gets filled; the title is built afterwards because it reads from that map.
        viewLiveData.value?.texts?.replaceAllFrom(translationsMap)
        setTitle()
        notifyLiveDataObservers()
    }

    /**
     * The error is only logged, so the texts stay as they were and no title is built.
     */
    private fun onTranslationsError(error: Throwable) {
        val tag = "IdentificationZenraVanViewModel"
        logger.error(tag, "getTranslations(), onError(), error=" + error.message, error)
    }

    private fun handleContinueButton(isContinueButtonEnabled: Boolean) {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "handleContinueButton()")

        // The continue button follows the input: enabled when valid, disabled otherwise.
        if (isContinueButtonEnabled) {
            dalnoRoOrMsisdnFragmentListener.enableContinueButton()
        } else {
            dalnoRoOrMsisdnFragmentListener.disableContinueButton()
        }
    }

    private fun handleExceptions(error: Throwable) {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "handleExceptions(), exception=" + error)

        // Every error hides the loader first, before the error type is checked.
        dalnoRoOrMsisdnFragmentListener.hideLoading()
        when (error) {
            is DeviceException -> {
                dalnoRoOrMsisdnFragmentListener.showGeneralError("add_account_failed")
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
            }
            // Connection and unexpected errors leave the continue button as it is
            is UnknownHostException -> {
                dalnoRoOrMsisdnFragmentListener.showGeneralError("general_message_internet_lost")
                return
            }
            else -> {
                dalnoRoOrMsisdnFragmentListener.showGeneralError("general_message_action_failed")
                return
            }
        }

        // Only the device and validation branches get here, so after them the button comes back
        // only through the text change callbacks.
        handleContinueButton(false)
    }

    private fun setUpPropertyValidation() {
        val propertyValidationExceptionHandler: PropertyValidationExceptionHandler =
            propertyValidationExceptionHandler
        // Passes the texts map object that onTranslationsLoaded later fills in place; general
        // errors raised by the handler go straight to the view.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(dalnoRoOrMsisdnFragmentListener::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "notifyLiveDataObservers()")

        // Re-posts the same object that was already changed. LiveData still notifies its
        // observers, and postValue dispatches on the main thread, so this also works when called
        // from other threads.
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun onAttachSuccess() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "onAttachSuccess()")
        // Reports success to the view before hiding the loader shown in onContinueClicked.
        dalnoRoOrMsisdnFragmentListener.onBillingAccountAddSuccessful()
        dalnoRoOrMsisdnFragmentListener.hideLoading()
    }

    private fun onSuccess() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "onSuccess()")
        onAttachSuccess()
    }

    private fun onError(error: Throwable) {
        val tag = "IdentificationZenraVanViewModel"
        logger.error(tag, "onError(), error=" + error.message, error)

        handleExceptions(error)
    }

    private fun setTitle() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "setTitle()")

        val data = viewLiveData.value
        // The title is written into the held object without notifying; onTranslationsLoaded posts
        // it afterwards. A missing key passes an empty string to highlightBold.
        data?.title = stringFormatUtils.highlightBold(
            viewLiveData.value?.texts?.get("verification_zenravan_text") ?: ""
        )
    }

    fun onPassphraseTextChanged(text: CharSequence) {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "onTextChanged()")

        // Valid only when both the new passphrase and the stored bite id are non-empty.
        val isInputValid = text.toString().isNotEmpty() && viewLiveData.value?.zenraVan?.isNotEmpty() == true
        handleContinueButton(isInputValid)
        notifyLiveDataObservers()
    }

    fun onContinueClicked() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "onContinueClicked()")

        // The loader is hidden again by onAttachSuccess on success or by handleExceptions on
        // failure.
        dalnoRoOrMsisdnFragmentListener.showLoading()

        // The pair is read when the click happens, so it reflects what the held data contains at
        // that moment; the request runs on IO and its result is handled on the main thread.
        val subscription = dalnoRoInteractor
            .execute(getZenraVanIdentificationData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.onSuccess() }, { error: Throwable ->
                onError(error)
            })
        compositeDisposable
            .add(subscription)
    }

    fun onZenraVanTextChanged(text: CharSequence) {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "onTextChanged(), text=" + text)

        // As with the passphrase, this tests the new bite id together with the stored passphrase.
        val isInputValid = text.toString().isNotEmpty() && viewLiveData.value?.passphrase?.isNotEmpty() == true
        handleContinueButton(isInputValid)
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "onCleared()")

        // Disposes every pending translation or continue request, so none of their callbacks reach
        // the view after this.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Returns the mutable instance itself, so callers can both observe it and set it.
     */
    fun getViewLiveData(): MutableLiveData<IdentificationZenraVanViewData> {
        val tag = "IdentificationZenraVanViewModel"
        logger.debug(tag, "getViewLiveData()")

        return viewLiveData
    }

}
