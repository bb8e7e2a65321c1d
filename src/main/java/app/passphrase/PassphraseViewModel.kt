/*
 * Drives the passphrase settings screen by keeping one mutable PassphraseViewData in LiveData and
 * posting it again after each change. On creation it loads translations, subscribes to the
 * selected billing account and routes validation errors to showGeneralError. Each account emission
 * resets the shown passphrase and fetches the one for that account. An update sends the current
 * account number and passphrase to the update use case, then shows a success or error message.
 * Work runs on the io scheduler, results are observed on the main thread, and subscriptions are
 * disposed in onCleared.
 */
package app.passphrase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.passphrase2.UpdatePassphraseParams
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import java.net.UnknownHostException

class PassphraseViewModel(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>,
    private val getPassphraseInteractor: StreamUseCase<String, Passphrase>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val updatePassphraseInteractor: CompletableUseCase<UpdatePassphraseParams>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * Kept outside disposables so each new load can cancel just the previous passphrase
     * subscription; onCleared disposes it separately.
     */
    private var passphraseDisposable: Disposable? = null
    private val disposables = CompositeDisposable()

    private val backButtonClickEvent = SingleLiveEvent<Unit>()
    private val mireRenClickEvent = SingleLiveEvent<Unit>()
    private val clearFocusEvent = SingleLiveEvent<Unit>()

    /**
     * Starts with an empty PassphraseViewData so the value?. updates act on a real instance from
     * construction on; the instance is never replaced, only mutated.
     */
    private val viewLiveData = MutableLiveData<PassphraseViewData>().apply {
        value = PassphraseViewData()
    }

    init {
        loadTranslations()
        observeSelectedBillingAccount()
        registerErrorHandler()
    }

    private fun loadPassphrase() {
        logger.debug(TAG, "getPassphrase()")
        viewLiveData.value?.isLoading = true
        notifyObservers()

        // Cancels the stream for a previously selected account so its late results cannot
        // overwrite data for the new one.
        passphraseDisposable?.dispose()
        // The account number comes from the view data set in onBillingAccountSelected; a null
        // number is sent as an empty string.
        passphraseDisposable = getPassphraseInteractor.observe(
            viewLiveData.value?.billingAccountNumber.orEmpty()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { passphrase ->
                    logger.debug(TAG, "getPassphrase(), onNext()")
                    viewLiveData.value?.isLoading = false
                    viewLiveData.value?.passphrase = passphrase.passphrase
                    viewLiveData.value?.isAbleToDisplayPassphrase = passphrase.isAbleToDisplayPassphrase
                    // The eye toggle appears only once a passphrase has loaded for the account.
                    viewLiveData.value?.isShowPasswordEye = true
                    notifyObservers()
                },
                { e ->
                    logger.error(TAG, "getPassphrase(), onError(), message=${e.message}", e)
                    // handleException may already post an error message; the loading flag is
                    // cleared afterwards and posted again.
                    handleException(e)
                    viewLiveData.value?.isLoading = false
                    notifyObservers()
                }
            )
    }

    private fun observeSelectedBillingAccount() {
        logger.debug(TAG, "getSelectedBillingAccount()")
        disposables.add(
            getSelectedBillingAccountInteractor.getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ billingAccount ->
                    logger.debug(TAG, "getSelectedBillingAccount(), onNext(), =$billingAccount")
                    // Every emission, even a repeat of the same account, resets the view and
                    // reloads the passphrase.
                    onBillingAccountSelected(billingAccount)
                }, { error ->
                    logger.error(TAG, "getSelectedBillingAccount(), onError(), error=${error.message}", error)
                    notifyObservers()
                    handleException(error)
                })
        )
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.getTranslations().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations ->
                        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                        // texts is filled in place rather than replaced, so the object handed to
                        // the validation handler in registerErrorHandler gets the loaded entries;
                        // the general message is given the whole translations object.
                        viewLiveData.value?.texts?.replaceAllFrom(translations)
                        viewLiveData.value?.generalMessage?.texts = translations
                        notifyObservers()
                    },
                    {
                        logger.error(TAG, "getTranslations(), onError(), error=${it.message}", it)
                    })
        )
    }

    private fun handleException(e: Throwable) {
        logger.error(TAG, "handleException() error=${e.message}", e)
        // Maps the error to a message key: a missing host gives the internet-lost key, a
        // validation error goes to its handler and returns without a general message, and anything
        // else gives the action-failed key.
        val activityKey: String?
        activityKey = when (e) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(e)
                return
            }
            else -> "general_message_action_failed"
        }
        showGeneralError(activityKey)
    }

    private fun registerErrorHandler() {
        // Validation errors that the handler turns into general errors end up in the same
        // showGeneralError the rest of this class uses.
        propertyValidationExceptionHandler.setErrorHandler(::showGeneralError)
        // Passes the current texts object, not a copy; it is empty until loadTranslations fills
        // it.
        propertyValidationExceptionHandler.setTranslations(
            viewLiveData.value?.texts
        )
    }

    // The view data is mutated in place, so the same instance is posted again to notify observers
    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue delivers on the main thread later, and several posts before that collapse into
        // one delivery; that delivery still carries the latest state because it is always the same
        // object.
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun showSuccessMessage(key: String?) {
        logger.debug(TAG, "showSuccessMessage(), key=$key")
        // A null key is shown as an empty string.
        viewLiveData.value?.generalMessage?.showSuccess(key.orEmpty())
        notifyObservers()
    }

    private fun updatePassphrase() {
        logger.debug(TAG, "updatePassphrase()")
        clearFocusEvent.clearValue()
        // Loading is set and posted before the request is built so the screen shows it at once.
        viewLiveData.value?.isLoading = true
        notifyObservers()

        // Sends whatever passphrase the view data holds at this moment; a null account or
        // passphrase becomes an empty string.
        disposables.add(updatePassphraseInteractor.execute(
            UpdatePassphraseParams(
                billingAccount = viewLiveData.value?.billingAccountNumber.orEmpty(),
                passphrase = viewLiveData.value?.passphrase.orEmpty()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "updatePassphrase(), onSuccess()")
                    // The success message is posted first, then loading is cleared and posted
                    // again.
                    showSuccessMessage("passphrase_settings_update_success")
                    viewLiveData.value?.isLoading = false
                    notifyObservers()
                },
                { error ->
                    logger.error(TAG, "updatePassphrase(), onError(), error=${error.message}", error)
                    viewLiveData.value?.isLoading = false
                    notifyObservers()
                    // Same mapping as handleException, except the fallback looks up the
                    // update-failed entry in texts and passes that result to showGeneralError.
                    when (error) {
                        is UnknownHostException ->
                            showGeneralError("general_message_internet_lost")
                        is PropertyValidationException -> propertyValidationExceptionHandler.handle(
                            error
                        )
                        else -> {
                            showGeneralError(
                                viewLiveData.value?.texts?.get(
                                    "passphrase_settings_update_failed"
                                )
                            )
                        }
                    }
                })
        )
    }

    /**
     * Each getter logs and then returns its backing field; the also/let chain does not change what
     * is returned.
     */
    fun getOnBackButtonClickEvent() = this.also {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
    }.let { backButtonClickEvent }

    fun getOnMireRenClickEvent() = this.also {
        logger.debug(TAG, "getOnMireRenClickEvent()")
    }.let { mireRenClickEvent }

    fun getClearFocusEvent() = this.also {
        logger.debug(TAG, "getClearFocusEvent()")
    }.let { clearFocusEvent }

    fun getViewData() = this.also {
        logger.debug(TAG, "getViewLiveData()")
    }.let { viewLiveData }

    /**
     * Public, and also registered as the validation handler's error callback, so both paths end in
     * the same message display.
     */
    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        viewLiveData.value?.generalMessage?.showError(key.orEmpty())
        notifyObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        backButtonClickEvent.clearValue()
    }

    fun onMireRenClicked() {
        logger.debug(TAG, "onMireRenClicked()")
        mireRenClickEvent.clearValue()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // clear disposes the collected subscriptions but keeps the composite usable; the
        // passphrase subscription is not in it and is disposed on the next line.
        disposables.clear()
        passphraseDisposable?.dispose()
    }

    /**
     * Public so a caller can set an account directly; the account stream takes the same path for
     * each emission.
     */
    fun onBillingAccountSelected(billingAccount: BillingAccounts.AccountItem) {
        logger.debug(TAG, "onBillingAccountSelected(), billingAccount=$billingAccount")
        viewLiveData.value?.billingAccountNumber = billingAccount.accountNumber
        viewLiveData.value?.billingAccountDisplayNumber = billingAccount.accountDisplayNumber
        viewLiveData.value?.billingAccountName = billingAccount.accountName.orEmpty()

        // Hides and empties the previous account's passphrase before the new load, so the old
        // value is never shown under the new account.
        viewLiveData.value?.isShowPassword = false
        viewLiveData.value?.passphrase = ""
        viewLiveData.value?.isAbleToDisplayPassphrase = false
        notifyObservers()

        loadPassphrase()
    }

    fun onShowPasswordButtonClicked() {
        logger.debug(TAG, "onShowPasswordButtonClicked()")
        // A null flag counts as hidden, so the first click shows the password.
        val isShowPassword = viewLiveData.value?.isShowPassword ?: false
        viewLiveData.value?.isShowPassword = !isShowPassword
        notifyObservers()
    }

    fun onUpdatePassphraseClicked() {
        logger.debug(TAG, "onUpdatePassphraseClicked()")
        updatePassphrase()
    }

    companion object {
        private const val TAG = "PassphraseViewModel"
    }
}
