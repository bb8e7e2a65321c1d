/*
 * Drives the banklink registration verification screen: it loads translations, requests a bank
 * authorization when login is clicked, watches the bank's redirect URLs, and then verifies the
 * returned transaction. Each request runs on the io scheduler and delivers on the main thread. Its
 * disposable goes into the inherited disposables set, which onCleared disposes. The authorization
 * received after login is stored and later supplies the personal ID and authorization code for
 * verify. Failures end in handleException, which turns them into translation keys for a general
 * error or passes validation errors to the injected handler.
 */
package banklink

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import app.bank.BankType
import app.bank.BanklinkAuthorization

import app.banks.BankList

import app.error.DeviceException

import app.factory.EndpointsProvider

import app.format.TextFormatter

import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider

import app.register.verification.RegisterVerificationView

import app.usecases.SingleUseCase

import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

import bankselect.ui.BankSelectViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

import logging.Logger

class RegisterVerificationBanklinkViewModel(
    private val logger: Logger,
    private val registerVerificationFragmentListener: RegisterVerificationView,
    private val initBanklinkVerificationInteractor: SingleUseCase<BankType, BanklinkAuthorization>,
    private val verifyBanklinkInteractor: SingleUseCase<BanklinkVerificationData, BanklinkVerificationResult>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    stringFormatUtils: TextFormatter,
    private val bankLinksProvider: BankList,
    private val endpointsProvider: EndpointsProvider
) : BankSelectViewModel(logger, translationsProvider, stringFormatUtils, bankLinksProvider) {

    /**
     * Set only by onLoginUrlReceived; until then verify sends empty personal ID and authorization
     * code strings.
     */
    private var authorization: BanklinkAuthorization? = null
    /**
     * Its value is set in init before anything reads it, and its texts map is filled in place by
     * onTranslationsReceived, so publishViewData must re-set the value.
     */
    private val translationsLiveData = MutableLiveData<BanklinkVerificationViewData>()

    init {
        translationsLiveData.value = BanklinkVerificationViewData()
        loadTranslations()
        // Shows the continue button but keeps it disabled; refresh is the only method here that
        // enables it.
        registerVerificationFragmentListener.disableContinueButton()
        registerVerificationFragmentListener.showContinueButton()
        setCurrentKey(KEY_VERIFICATION_BANKLINK_TEXT)

        // Runs after the live data value exists, so the handler gets that value's texts map
        // instance rather than null.
        setUpExceptionHandler()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable =
            translationsProvider
                .translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    onTranslationsReceived(translations)
                }, {
                    onTranslationsError(it)
                })
        disposables.add(disposable)
    }

    private fun onTranslationsReceived(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // The safe calls would skip the copy on a null value, but init sets the value before the
        // subscription starts.
        translationsLiveData.value?.texts?.replaceAllFrom(translations)
        publishViewData()
    }

    /**
     * Only logs the failure; no error is shown and the texts stay as they were.
     */
    private fun onTranslationsError(e: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=" + e?.message, e)
    }

    // Re-sets the current value so that observers are notified of in-place changes
    private fun publishViewData() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        translationsLiveData.value = translationsLiveData.value
    }

    override fun refresh() {
        logger.debug(TAG, "onBankSelected()")
        super.refresh()
        registerVerificationFragmentListener.enableContinueButton()
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")
        registerVerificationFragmentListener.showLoading()
        // Falls back to NONE when there is no view data or no selected bank; with
        // InitBanklinkInteractor that value makes fetch throw directly instead of reaching
        // onLoginUrlError.
        val bankType =
            viewLiveData.value?.selectedBank ?: BankType.NONE
        val disposable =
            initBanklinkVerificationInteractor
                .fetch(bankType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onLoginUrlReceived(it)
                }, {
                    onLoginUrlError(it)
                })
        disposables.add(disposable)
    }

    private fun onLoginUrlReceived(url: BanklinkAuthorization) {
        logger.debug(TAG, "onLoginClicked(), onNext(), url=$url")
        // Kept so a later verify call can read the personal ID and authorization code from it.
        authorization = url
        registerVerificationFragmentListener.hideKeyboard()
        registerVerificationFragmentListener.showInfo(url)
    }

    private fun onLoginUrlError(e: Throwable) {
        logger.error(TAG, "onLoginClicked(), onError(), message=" + e.message, e)
        registerVerificationFragmentListener.hideKeyboard()
        handleException(e)
    }

    private fun getBanklinkVerificationData(transaction: String): BanklinkVerificationData {
        logger.debug(TAG, "getBanklinkVerificationData()")
        // Either field becomes an empty string when no authorization has arrived, for example if
        // verify runs before a login succeeded.
        val personalId = authorization?.personalId ?: ""
        val authorizationCode = authorization?.authorizationCode ?: ""
        return BanklinkVerificationData(
            personalId,
            authorizationCode, transaction
        )
    }

    /**
     * Sends the stored authorization and the transaction taken from the success URL to the verify
     * use case; the result chooses the next screen in onVerificationResult.
     */
    fun verify(transaction: String) {
        logger.debug(TAG, "verify(), transaction=$transaction")
        registerVerificationFragmentListener.showLoading()
        val disposable =
            verifyBanklinkInteractor
                .fetch(getBanklinkVerificationData(transaction))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onVerificationSuccess(it)
                }, {
                    onVerificationError(it)
                })
        disposables.add(disposable)
    }

    private fun handleException(e: Throwable?) {
        logger.error(TAG, "handleException() error=" + e?.message, e)
        // Maps the error type to a translation key: an UnknownHostException shows
        // general_message_internet_lost, and an unlisted IllegalStateException shows
        // general_message_action_failed.
        val m = when (e) {
            is UnknownHostException ->
                KEY_GENERIC_MESSAGE_BAD_INTERNET

            is DeviceException ->
                KEY_VERIFICATION_BANKLINK_FAILED

            is PropertyValidationException -> {
                // Validation errors go to the handler and return early, so showGeneralError below
                // is skipped; the handler's callback, set in setUpExceptionHandler, can still show
                // an error.
                propertyValidationExceptionHandler.handle(e)
                return
            }

            else ->
                KEY_GENERIC_MESSAGE_ACTION_FAILED
        }
        registerVerificationFragmentListener.showGeneralError(m)
    }

    private fun setUpExceptionHandler() {
        propertyValidationExceptionHandler.setTranslations(translationsLiveData.value?.texts)
        propertyValidationExceptionHandler
            .setErrorHandler {
                registerVerificationFragmentListener.showGeneralError(it)
            }
    }

    private fun onVerificationSuccess(result: BanklinkVerificationResult) {
        logger.debug(
            TAG,
            "onSuccess(), banklinkVerificationResult=$result"
        )
        onVerificationResult(result)
    }

    private fun onVerificationError(e: Throwable?) {
        logger.error(
            TAG,
            "onError(), error=" + e?.message,
            e
        )
        registerVerificationFragmentListener.hideKeyboard()
        handleException(e)
    }

    private fun onVerificationResult(banklinkVerificationResult: BanklinkVerificationResult) {
        logger.debug(
            TAG,
            "onVerificationSuccess(), banklinkVerificationResult=$banklinkVerificationResult"
        )
        // Only PERSONAL_ID_NOT_FOUND closes the screen; every other result, PERSONAL_ID_FOUND
        // included, opens the terms dialog.
        if (banklinkVerificationResult === BanklinkVerificationResult.PERSONAL_ID_NOT_FOUND)
            registerVerificationFragmentListener.finishScreen()
        else
            registerVerificationFragmentListener.showTermsDialog()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Disposes every pending translation, login and verification subscription, so no callback
        // reaches the view after clearing.
        disposables.dispose()
        super.onCleared()
    }

    fun checkIfBanklinkAuthorizationSuccessful(url: String) {
        logger.debug(
            TAG,
            "checkIfBanklinkAuthorizationSuccessful(), url=$url"
        )
        // Prefix checks run success first. A URL starting with the success URL triggers verify
        // with its transaction, a failure prefix shows the failure message, and any other URL is
        // ignored.
        if (url.startsWith(endpointsProvider.getBanklinkSuccessUrl())) {
            registerVerificationFragmentListener.showConfirmation()
            // For example, the success URL followed by ?transaction=abc verifies with transaction
            // abc.
            verify(getTransaction(url))
        } else if (url.startsWith(endpointsProvider.getBanklinkFailureUrl())) {
            registerVerificationFragmentListener.showConfirmation()
            registerVerificationFragmentListener.showGeneralError(KEY_VERIFICATION_BANKLINK_FAILED)
        }
    }

    private fun getTransaction(url: String): String {
        logger.debug(TAG, "getTransaction(), url=$url")
        val uri = Uri.parse(url)
        val parameter = uri.getQueryParameter("transaction")
        // A URL without a transaction parameter yields an empty string, which is still passed to
        // verify.
        return parameter ?: ""
    }

    companion object {

        private const val TAG = "RegisterVerificationBanklinkViewModel"
        /**
         * These are translation keys passed to the view or to setCurrentKey, not display text.
         */
        private const val KEY_VERIFICATION_BANKLINK_TEXT = "verification_banklink_text"
        private const val KEY_VERIFICATION_BANKLINK_FAILED = "verification_banklink_failed"
        private const val KEY_GENERIC_MESSAGE_BAD_INTERNET = "general_message_internet_lost"
        private const val KEY_GENERIC_MESSAGE_ACTION_FAILED = "general_message_action_failed"

    }
}
