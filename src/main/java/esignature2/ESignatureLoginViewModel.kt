/*
 * Drives a form that collects an MSISDN and a personal code, keeping all screen state in one
 * mutable SignatureViewData held by viewLiveData. Construction seeds that object, writes the dial
 * code and starts loading translated texts, from which the title is built. Each text change starts
 * a validation on an IO thread whose result returns on the main thread, sets or clears the
 * matching error model and re-evaluates submit through the abstract enable and disable hooks.
 * Because fields are changed in place, changes end by re-posting the same object to observers.
 */
package esignature2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.countrycode.CountryCode
import app.factory.provider.PersonalCodeValidator
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import logging.Logger
import msisdn.MsisdnValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class SignatureLoginViewModel(
    private val logger: Logger,
    private val msisdnValidator: MsisdnValidator,
    private val personalCodeValidator: PersonalCodeValidator,
    private val translationsProvider: TranslationsProvider,
    private val countryCodePrefixProvider: CountryCode,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    companion object {
        private const val TAG = "ESignatureLoginViewModel"
        private const val KEY_TITLE = ""
    }

    /**
     * Set in init before any other step, so the null-safe accesses below find a value unless a
     * caller replaces it with null.
     */
    val viewLiveData = MutableLiveData<SignatureViewData>()
    protected val disposables = CompositeDisposable()

    /**
     * Order matters: the data object must exist before the dial code and the translation callback
     * write into it.
     */
    init {
        viewLiveData.value = SignatureViewData()
        loadTranslations()
        initCountryCode()
    }

    /**
     * Disposing pending subscriptions stops validator and translation callbacks from touching the
     * LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        disposables.clear()
        super.onCleared()
    }

    /**
     * Each call starts an independent validation without cancelling earlier ones, so the last
     * result to arrive decides the error state.
     */
    fun onMsisdnTextChanged(msisdn: CharSequence) {
        logger.debug(TAG, "onMsisdnTextChanged(), msisdn=$msisdn")
        validateMsisdn(msisdn.toString())
    }

    fun onPersonalCodeTextChanged(personalCode: CharSequence) {
        logger.debug(TAG, "onPersonalCodeTextChanged(), personalCode=$personalCode")
        validatePersonalCode(personalCode.toString())
    }

    private fun initCountryCode() {
        viewLiveData.value?.countryCode = countryCodePrefixProvider.getDialCode()
        notifyLiveDataObservers()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val getTranslationsDisposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations ->
                onTranslationsLoaded(translations)
            }, { error ->
                onTranslationsError(error)
            })
        disposables.add(getTranslationsDisposable)
    }

    /**
     * Texts are merged into the existing map, then the title is rebuilt because it is derived from
     * them.
     */
    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        setTitle()
        notifyLiveDataObservers()
    }

    /**
     * Only logged, so later message lookups fall back to their "" defaults.
     */
    private fun onTranslationsError(e: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${e?.message}", e)
    }

    /**
     * Takes the text under titleKey, or an empty text when absent, and styles it with
     * highlightBold.
     */
    private fun setTitle() {
        logger.debug(TAG, "setTitle()")
        viewLiveData.value?.let { viewData ->
            val titleFullText = viewData.texts[titleKey] ?: ""
            val text = stringFormatUtils.highlightBold(titleFullText)
            viewData.title = text
        }
    }

    /**
     * Called from updateSubmitState whenever the conditions there hold; the subclass decides how
     * the button reacts.
     */
    abstract fun enableSubmitButton()

    abstract fun disableSubmitButton()

    private fun validateMsisdn(msisdn: String) {
        logger.debug(TAG, "validateMsisdn(), msisdn=$msisdn")
        val disposable = msisdnValidator.validate(msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onMsisdnValid() }, { error ->
                onMsisdnInvalid(error)
            })
        disposables.add(disposable)
    }

    private fun onMsisdnValid() {
        logger.debug(TAG, "validateMsisdn(), onSuccess")
        hideMsisdnError()
        notifyLiveDataObservers()
    }

    /**
     * Before translations load, the message is empty but the error is still flagged visible, which
     * keeps submit disabled.
     */
    private fun onMsisdnInvalid(e: Throwable?) {
        var visibleMessage = viewLiveData.value?.texts?.get("esignature_incorrect_msisdn") ?: ""
        showMsisdnError(visibleMessage)
        notifyLiveDataObservers()
    }

    /**
     * The visible flag must be set before updateSubmitState runs, since that method reads it.
     */
    private fun showMsisdnError(message: String) {
        logger.debug(TAG, "showMsisdnError(), message=$message")
        viewLiveData.value?.msisdnError?.let { error ->
            error.visible = true
            error.message = message
        }
        notifyLiveDataObservers()
        updateSubmitState()
    }

    private fun hideMsisdnError() {
        logger.debug(TAG, "hideMsisdnError()")
        viewLiveData.value?.msisdnError?.let { error ->
            error.visible = false
            error.message = ""
        }
        notifyLiveDataObservers()
        updateSubmitState()
    }

    private fun validatePersonalCode(personalCode: String) {
        logger.debug(TAG, "validatePersonalCode(), msisdn=$personalCode")
        val disposable = personalCodeValidator.validate(personalCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPersonalCodeValid() }, { error ->
                onPersonalCodeInvalid(error)
            })
        disposables.add(disposable)
    }

    private fun onPersonalCodeValid() {
        logger.debug(TAG, "validatePersonalCode(), onSuccess")
        hidePersonalCodeError()
        notifyLiveDataObservers()
    }

    private fun onPersonalCodeInvalid(e: Throwable?) {
        logger.error(TAG, "onError(), error=${e?.message}", e)
        var visibleMessage = viewLiveData.value?.texts?.get("esignature_invalid_personal_code") ?: ""
        showPersonalCodeError(visibleMessage)
        notifyLiveDataObservers()
    }

    private fun showPersonalCodeError(message: String) {
        logger.debug(TAG, "showPersonalCodeError(), message=$message")
        viewLiveData.value?.personalCodeError?.let { error ->
            error.visible = true
            error.message = message
        }
        notifyLiveDataObservers()
        updateSubmitState()
    }

    private fun hidePersonalCodeError() {
        logger.debug(TAG, "hidePersonalCodeError()")
        viewLiveData.value?.personalCodeError?.let { error ->
            error.visible = false
            error.message = ""
        }
        notifyLiveDataObservers()
        updateSubmitState()
    }

    /**
     * Enables submit only when no error is visible and both msisdn and personalCode are non-empty;
     * a valid number with an empty personal code still disables it.
     */
    private fun updateSubmitState() {
        logger.debug(TAG, "handleButton()")

        val isMsisdnError = viewLiveData.value?.msisdnError?.visible == true
        val isPersonalCodeError = viewLiveData.value?.personalCodeError?.visible == true
        val isNoErrors = !isMsisdnError && !isPersonalCodeError
        val isAllFieldsFilled = !viewLiveData.value?.msisdn.isNullOrEmpty() && !viewLiveData.value?.personalCode.isNullOrEmpty()
        if (isNoErrors && isAllFieldsFilled) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    // Re-sets the current value so observers see changes made in place.
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        viewLiveData.value = viewLiveData.value
    }

    /**
     * Subclasses override this to choose the title's translation key; it is read only when
     * translations arrive, after construction.
     */
    protected open val titleKey: String = KEY_TITLE
}
