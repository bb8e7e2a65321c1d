/*
 * Drives the social network login screen. When the base select view model delivers a token, it
 * runs the injected login use case off the main thread and reports the result to the LoginView.
 * The login button starts disabled and is enabled by refreshView. A failed login first dismisses
 * the loading view. The error is then mapped to a message key, opens prefilled registration, or is
 * passed to the validation handler. Each login subscription is stored in the disposables inherited
 * from the base class.
 */
package login.social

import authentication.AccountMsisdnSelection
import app.error.DeviceException
import app.error.StorageException
import app.format.TextFormatter
import java.net.UnknownHostException
import app.login3.LoginView
import logging.Logger
import app.register.model.SocialNetwork
import app.register.SocialNetworkData
import socialnetwork.SocialNetworkSelectViewModel
import app.feature.module.TranslationsProvider
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler

class SocialNetworkLoginViewModel(
        private val logger: Logger,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val loginFragmentListener: LoginView,
        private val socialNetworkLoginInteractor: CompletableUseCase<AccountMsisdnSelection>,
        translationsProvider: TranslationsProvider,
        stringFormatUtils: TextFormatter
) : SocialNetworkSelectViewModel(logger, translationsProvider, stringFormatUtils) {

    init {
        loginFragmentListener.disableLoginButton()
        loginFragmentListener.showLoginButton()
        setTranslationKey("social_login_text")
        // The titles are set in place on the current value through ?., so nothing is set if
        // viewLiveData has no value yet. Changing a field this way does not notify LiveData
        // observers by itself.
        viewLiveData.value?.facebookTitle = "social_login_facebook"
        viewLiveData.value?.googleTitle = "social_login_google"
        subscribeToErrors()
    }

    /**
     * A null e falls to the last branch and shows general_message_action_failed. For example, a
     * DeviceException shows social_login_failed.
     */
    private fun handleException(e: Throwable?, socialNetworkData: SocialNetworkData) {
        logger.error("SocialNetworkLoginViewModel", "handleException() error=" + e?.message, e)
        val messageKey: String
        // Each exception maps to a message key. StorageException instead opens the registration
        // prefilled with the social data, and PropertyValidationException goes to its own
        // handler. Both return without the general error.
        if (e is UnknownHostException) {
            messageKey = "general_message_internet_lost"
        } else if (e is DeviceException) {
            messageKey = "social_login_failed"
        } else if (e is StorageException) {
            loginFragmentListener.registerSocialPrefilled(socialNetworkData)
            return
        } else if (e is PropertyValidationException) {
            propertyValidationExceptionHandler.handle(e)
            return
        } else {
            messageKey = "general_message_action_failed"
        }
        loginFragmentListener.showGeneralError(messageKey)
    }

    private fun subscribeToErrors() {
        // The handler receives the texts held at this moment, or null if viewLiveData has no
        // value. Its errors are then shown through showGeneralError on the LoginView.
        propertyValidationExceptionHandler.setTexts(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorListener(loginFragmentListener::showGeneralError)
    }

    private fun onAuthenticationComplete() {
        logger.debug("SocialNetworkLoginViewModel", "authenticate(), onComplete()")
        loginFragmentListener.onLoginSuccessful()
    }

    private fun onAuthenticationError(socialNetworkData: SocialNetworkData, throwable: Throwable) {
        logger.error("SocialNetworkLoginViewModel", "onLoginClicked(), onError(), message=" + throwable.message, throwable)
        // Loading is hidden before the error is handled, so the error is shown or the
        // registration opens after it.
        loginFragmentListener.onBackPressed()
        handleException(throwable, socialNetworkData)
    }

    /**
     * Always shows the generic action-failed message. No login request has been made at this
     * point, so there is no loading view to dismiss.
     */
    override fun onSignInError() {
        logger.debug("SocialNetworkLoginViewModel", "onError()")
        loginFragmentListener.showGeneralError("general_message_action_failed")
    }

    override fun onSocialNetworkData(socialNetworkData: SocialNetworkData) {
        logger.debug("SocialNetworkLoginViewModel", "onSocialAuthenticated(), socialNetworkData=$socialNetworkData")
        loginFragmentListener.showLoading()
        // When no network is selected or viewLiveData is empty, NONE is used, and the request is
        // still made with the token.
        val socialNetwork = viewLiveData.value?.selectedSocialNetwork ?: SocialNetwork.NONE
        val accountMsisdnSelection = AccountMsisdnSelection(socialNetwork, socialNetworkData.accessToken)
        // The login runs on the io scheduler. Both callbacks are delivered on the Android main
        // thread, so the LoginView calls run on the UI thread.
        val disposable = socialNetworkLoginInteractor.execute(accountMsisdnSelection)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ onAuthenticationComplete() }, { throwable -> onAuthenticationError(socialNetworkData, throwable) })
        // The subscription is kept in the disposables inherited from the base view model instead
        // of being dropped.
        disposables.add(disposable)
    }

    override fun refreshView() {
        logger.debug("SocialNetworkLoginViewModel", "onBankSelected()")
        // A network is chosen, so the login button is enabled after the base view refresh.
        super.refreshView()
        loginFragmentListener.enableLoginButton()
    }

    companion object
}
