/*
 * Drives the bank-link login screen: the user picks a bank, a tap fetches a BanklinkAuthorization
 * that is opened in a web view, and each URL the web view reports is checked against the success
 * and failure endpoints. A success URL yields a transaction that is sent to the login use case
 * together with the stored authorization id and token; failures are turned into errors shown
 * through LoginView. lastLoginUrl links the two steps, so onLoginClicked has to succeed before a
 * success URL can log in with real credentials. Requests run on the io scheduler, deliver on the
 * main thread and are kept in disposables.
 */
package app.banklink.login

import app.analytics.Navigator
import android.net.Uri
import authentication.LoginParams
import app.bank.BankType
import app.bank.BanklinkAuthorization
import bankselect.ui.BankSelectViewModel
import app.banks.BankList
import app.factory.EndpointsProvider
import app.error.CardException
import app.error.DeviceException
import analytics.events.BanklinkLoginEvent
import app.format.TextFormatter
import java.net.UnknownHostException
import logging.Logger
import app.login3.LoginAnalyticsSender
import app.login3.LoginView
import analytics.parameters.LoginStatus
import io.reactivex.schedulers.Schedulers as WorkSchedulers
import app.feature.module.TranslationsProvider
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.usecases.CompletableUseCase
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

class BanklinkLoginViewModel(
    private val logger: Logger,
    private val initBanklinkInteractor: SingleUseCase<BankType, BanklinkAuthorization>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val banklinkLoginInteractor: CompletableUseCase<LoginParams>,
    private val loginAnalyticsSender: LoginAnalyticsSender,
    private val analyticsEventHandler: Navigator,
    private val loginFragmentListener: LoginView,
    stringFormatUtils: TextFormatter,
    translationsProvider: TranslationsProvider,
    private val bankLinksProvider: BankList,
    private val endpointsProvider: EndpointsProvider
) : BankSelectViewModel(logger, translationsProvider, stringFormatUtils, bankLinksProvider) {
    /**
     * Set on each successful authorization fetch and read when the success URL arrives; while it
     * is null, authenticate sends an empty id and token.
     */
    private var lastLoginUrl: BanklinkAuthorization? = null

    init {
        // The button starts disabled; refresh enables it once a bank is chosen.
        loginFragmentListener.disableLoginButton()
        loginFragmentListener.showLoginButton()
        setCurrentKey(BANKLINK_LOGIN_TEXT)
        initBankLinks()
    }

    private fun authenticate(transaction: String) {
        logger.debug(
            TAG, "authenticate(), transaction=$transaction")

        loginFragmentListener.showLoading()

        // With no selection yet, NONE is used, and NONE gets no bank-specific analytics event.
        val selectedBank = (selectedBankLiveData.value?.selectedBank ?: BankType.NONE)

        val loginParams = LoginParams(
            selectedBank,
            lastLoginUrl?.id ?: "", lastLoginUrl?.token ?: "", transaction)

        val disposable = banklinkLoginInteractor
            .execute(loginParams)
            .subscribeOn(WorkSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({
                logger.debug(TAG, "authenticate(), onComplete()")

                loginFragmentListener.onLoginSuccessful()
            },
                { error ->
                    logger.error(TAG, "authenticate(), onError(), message=${error.message}", error)

                    // Errors from either the repository login or the after-login step land here.
                    handleException(error)
                })

        disposables.add(disposable)
    }

    private fun getBankNameParameterValue(): BanklinkLoginEvent.BanklinkBank? {
        logger.debug(
            TAG, "getBankNameParameterValue()")

        return when (selectedBankLiveData.value?.selectedBank) {
            BankType.SWEDBANK -> BanklinkLoginEvent.BanklinkBank.SWEDBANK
            BankType.SEB -> BanklinkLoginEvent.BanklinkBank.SEB
            BankType.LUMINOR_DNB -> BanklinkLoginEvent.BanklinkBank.LUMINOR_DNB
            BankType.CITADELE -> BanklinkLoginEvent.BanklinkBank.CITADELE
            else -> null
        }
    }

    private fun getTransactionFromUrl(url: String): String {
        logger.debug(TAG, "getTransaction(), url=$url")
        // For example, a URL ending in ?transaction=abc gives abc; without the parameter the
        // result is an empty string rather than null.
        return Uri.parse(url).getQueryParameter(TRANSACTION_QUERY_PARAMETER) ?: ""
    }

    private fun handleException(e: Throwable?) {
        logger.error(TAG, "handleException() error=${e?.message}", e)

        // CardException skips the general error and goes to preauthorized registration instead,
        // while validation errors are handed to the handler configured in initBankLinks.
        when (e) {
            is UnknownHostException -> {
                loginFragmentListener.showGeneralError(GENERAL_MESSAGE_INTERNET_LOST)
            }
            is DeviceException -> {
                loginFragmentListener.showGeneralError(BANKLINK_LOGIN_FAILED)
            }
            is CardException -> {
                loginFragmentListener.registerPreauthorized()
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(e)
            }
            else -> {
                loginFragmentListener.showGeneralError(GENERAL_MESSAGE_ACTION_FAILED)
            }
        }
        // Every outcome except CardException also hides the loading through onBackPressed.
        if (e !is CardException) {
            loginFragmentListener.onBackPressed()
        }
    }

    private fun initBankLinks() {
        // Texts come from the selection present at construction, and validation messages are shown
        // through the same showGeneralError used elsewhere.
        propertyValidationExceptionHandler.setTexts(selectedBankLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler(loginFragmentListener::showGeneralError)
    }

    private fun sendFailedBanklinkAnalytics() {
        logger.debug(TAG, "sendBanklinkLoginAnalytics()")

        val bank = getBankNameParameterValue()
        val loginStatusParameter = LoginStatus.FAILED

        // Banks outside the four mapped ones produce no event, although the caller has already
        // sent the generic failure analytics.
        if(bank != null) {
            analyticsEventHandler.setTarget(
                BanklinkLoginEvent(
                    bank,
                    loginStatusParameter
                )
            )
        }
    }
    /*
    * Overrides
    * */

    override fun refresh() {
        logger.debug(TAG, "onBankSelected()")

        super.refresh()

        // A bank is chosen, so the login button is enabled after the base refresh has run.
        loginFragmentListener.enableLoginButton()
    }

    /*
    * Action
    * */

    fun checkIfLoginSuccessful(url: String) {
        logger.debug(TAG, "checkIfLoginSuccessful(), url=$url")

        when {
            // The success prefix is tested first, so a URL matching both prefixes counts as
            // success; URLs matching neither are ignored.
            url.startsWith(endpointsProvider.getBanklinkSuccessUrl()) -> {
                loginFragmentListener.closeBanklinkWebView()

                // The web view is closed before authenticate shows loading, and the transaction is
                // empty if the parameter is missing.
                authenticate(getTransactionFromUrl(url))
            }

            url.startsWith(endpointsProvider.getBanklinkFailureUrl()) -> {
                loginFragmentListener.closeBanklinkWebView()
                loginFragmentListener.onBackPressed()

                loginFragmentListener.showGeneralError(BANKLINK_LOGIN_FAILED)

                // The login use case never runs on this path, so both analytics calls are made
                // here instead of by that use case.
                loginAnalyticsSender.sendFailedAnalytics()
                sendFailedBanklinkAnalytics()
            }
        }
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")

        loginFragmentListener.showLoading()

        // Same NONE fallback as in authenticate; the fetch is requested even when no bank is
        // selected.
        val selectedBank = (selectedBankLiveData.value?.selectedBank ?: BankType.NONE)

        val disposable = initBanklinkInteractor
            .fetch(selectedBank)
            .subscribeOn(WorkSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ url ->
                logger.debug(TAG, "onLoginClicked(), onNext(), url=$url")

                // Stored before the web view opens, so the later success URL can pair its
                // transaction with this id and token.
                lastLoginUrl = url
                // Hides the loading before the bank page is shown.
                loginFragmentListener.onBackPressed()
                loginFragmentListener.openBanklinkWebView(url)
            },
                { e ->
                    logger.error(TAG, "onLoginClicked(), onError(), message=${e.message}", e)

                    loginFragmentListener.onBackPressed()

                    handleException(e)
                })

        disposables.add(disposable)
    }

    companion object {
        private const val TAG = "BanklinkLoginViewModel"
        private const val BANKLINK_LOGIN_TEXT = "banklink_login_text"
        private const val TRANSACTION_QUERY_PARAMETER = "transaction"
        private const val GENERAL_MESSAGE_INTERNET_LOST = "general_message_internet_lost"
        private const val BANKLINK_LOGIN_FAILED = "banklink_login_failed"
        private const val GENERAL_MESSAGE_ACTION_FAILED = "general_message_action_failed"
    }
}
