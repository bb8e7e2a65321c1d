/*
 * Drives a bank-link sign-in screen: the user picks a bank, the view model fetches that bank's
 * authorization and publishes it so a web view can be opened, then watches the web view's URLs for
 * the success or fail address. On success it takes the transaction query parameter and runs the
 * login interactor with the stored session and account ids. All screen state lives in one mutable
 * BanklinkBankSelectState inside bankSelectLiveData, and helpers change fields on that object and
 * then re-post it. Translations load once at construction, and every Rx subscription is kept in
 * one CompositeDisposable that is cleared with the view model.
 */
package app.banklink2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bank.BankType
import app.bank.BanklinkAuthorization
import app.bank.BanklinkLoginParams
import app.factory.EndpointsProvider
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class BanklinkAuthorizeViewModel(private val logger: Logger,
                                 private val translationsProvider: TranslationsProvider,
                                 private val initBanklinkAuthorizeInteractor: InitBanklinkInteractor,
                                 private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
                                 private val banklinkAuthorizeInteractor: BanklinkLoginInteractor,
                                 private val endpointsProvider: EndpointsProvider) : ViewModel() {
    companion object {
        private const val TAG = "BanklinkAuthorizeViewModel"
    }

    private val backClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val openBanklinkWebViewEvent: SingleLiveEvent<BanklinkAuthorization> = SingleLiveEvent()
    private val closeBanklinkWebViewEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val authenticatedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Starts with a default state object so the ?. mutations below have a target; this same
     * instance is changed and re-posted, never replaced.
     */
    private val bankSelectLiveData: MutableLiveData<BanklinkBankSelectState> = MutableLiveData<BanklinkBankSelectState>().apply { value = BanklinkBankSelectState() }
    private val disposables = CompositeDisposable()
    /**
     * Set when a bank's authorization arrives and read by authenticate for the session and account
     * ids; null until a bank has been fetched.
     */
    private var selectedBank: BanklinkAuthorization? = null

    /**
     * subscribeExceptions hands the validation handler the state's texts map object, and
     * getTranslations fills that same map in place when the translations arrive on the main
     * thread.
     */
    init {
        getTranslations()
        subscribeExceptions()
    }

    private fun authenticate(transaction: String) {
        logger.debug(TAG, "authenticate(), transaction=$transaction")
        showLoading()
        // A missing selection falls back to empty ids rather than failing here; the transaction
        // comes from the success URL.
        val params =
            BanklinkLoginParams(selectedBank?.sessionId ?: "", selectedBank?.accountId
                ?: "", transaction)
        disposables.add(banklinkAuthorizeInteractor.execute(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "authenticate(), onComplete()")
                authenticatedEvent.clearValue()
                hideLoading()
            }, { error ->
                logger.error(TAG, "authenticate(), onError(), message=${error.message}", error)
                hideLoading()
                closeBanklinkWebViewEvent.clearValue()
                handleException(error)
            }))
    }

    /**
     * Reads the transaction query parameter, so a URL ending in "?transaction=abc" gives "abc",
     * and a URL without that parameter gives an empty string.
     */
    private fun getTransaction(url: String): String {
        logger.debug(TAG, "getTransaction(), url=$url")
        return Uri.parse(url).getQueryParameter("transaction") ?: ""
    }

    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations ->
                logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                // The map is filled in place so the object already given to the validation handler
                // sees the new entries; the general message gets the same translations.
                bankSelectLiveData.value?.texts?.replaceAllFrom(translations)
                bankSelectLiveData.value?.generalMessage?.texts = translations
                notifyLiveDataObservers()
            }, { error ->
                logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
            }))
    }

    /**
     * Maps a failure to a message: a host that cannot be resolved gives the lost-internet key,
     * validation errors go to the shared handler, which can route back into showGeneralError
     * through the callback set in subscribeExceptions, and anything else gives the generic failure
     * key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        when (error) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
            }
            else -> {
                showGeneralError("general_message_action_failed")
            }
        }
    }

    private fun subscribeExceptions() {
        propertyValidationExceptionHandler.setTranslations(bankSelectLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError {
            showGeneralError(it)
        }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posting the same mutated object makes observers redraw; postValue hands the value to
        // the main thread, so the update reaches observers after this call returns.
        bankSelectLiveData.postValue(bankSelectLiveData.value)
    }

    fun checkIfAuthorizeSuccessful(url: String) {
        logger.debug(TAG, "checkIfAuthorizeSuccessful(), url=$url")
        // Matched by substring with success checked first, so a URL containing both addresses
        // counts as success; URLs matching neither are ignored.
        when {
            url.contains(endpointsProvider.getBanklinkSuccessUrl()) -> {
                closeBanklinkWebViewEvent.clearValue()
                authenticate(getTransaction(url))
            }
            url.contains(endpointsProvider.getBanklinkFailUrl()) -> {
                closeBanklinkWebViewEvent.clearValue()
                hideLoading()
                showGeneralError("profile_settings_authorize_id_failed")
            }
        }
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key becomes an empty string before it reaches the message.
        bankSelectLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun getBankSelectViewLiveData(): MutableLiveData<BanklinkBankSelectState> {
        logger.debug(TAG, "getBankSelectViewLiveData()")
        return bankSelectLiveData
    }

    /** The name the screen's binding reads the state under. */
    fun getBankSelectLiveData(): MutableLiveData<BanklinkBankSelectState> = getBankSelectViewLiveData()

    fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        bankSelectLiveData.value?.isChecking = false
        notifyLiveDataObservers()
    }

    fun getOnAuthenticatedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnAuthenticatedEvent()")
        return authenticatedEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return backClickEvent
    }

    fun getOnCloseBanklinkWebViewEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCloseBanklinkWebViewEvent()")
        return closeBanklinkWebViewEvent
    }

    fun getOpenBanklinkWebViewEvent(): SingleLiveEvent<BanklinkAuthorization> {
        logger.debug(TAG, "getOpenBanklinkWebViewEvent()")
        return openBanklinkWebViewEvent
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        backClickEvent.clearValue()
    }

    fun onBankSelected(bank: BankType) {
        // Loading is shown while the authorization is fetched and again after it arrives, so it
        // stays up while the bank's web view is open until checkIfAuthorizeSuccessful or an error
        // hides it.
        showLoading()
        logger.debug(TAG, "onBankSelected(), bank=$bank")
        disposables.add(initBanklinkAuthorizeInteractor.getSingle(bank)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authorization ->
                logger.debug(TAG, "onBankSelected(), onNext(), url=$authorization")
                // Stored before the open event is posted so that authenticate later has this
                // bank's ids.
                selectedBank = authorization
                openBanklinkWebViewEvent.postValue(authorization)
                showLoading()
            }, { error ->
                logger.error(TAG, "onBankSelected(), onError(), message=${error.message}", error)
                hideLoading()
                handleException(error)
            }))
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposes pending translation, bank and login subscriptions so their callbacks stop
        // reaching this view model.
        disposables.clear()
    }

    /**
     * Sets isLoading, a flag separate from the isChecking flag that showLoading and hideLoading
     * toggle.
     */
    fun setCreditLimitChecking(checking: Boolean) {
        logger.debug(TAG, "setCreditLimitChecking(), checking=$checking")
        bankSelectLiveData.value?.isLoading = checking
        notifyLiveDataObservers()
    }

    fun showLoading() {
        logger.debug(TAG, "showLoading()")
        bankSelectLiveData.value?.isChecking = true
        notifyLiveDataObservers()
    }
}
