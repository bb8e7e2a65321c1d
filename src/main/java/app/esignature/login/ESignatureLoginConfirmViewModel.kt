/*
 * Handles the login screen once the e-signature confirmation state is known, reacting to the state
 * callbacks it overrides from BaseViewModel, which is given the state-check interactor. On success
 * it shows loading and runs the login interactor on an IO thread, with the result delivered on the
 * main thread. A completed login is reported to the view, and any error goes through
 * handleException. Subscriptions are kept in the inherited disposables.
 */
package app.esignature.login

import io.reactivex.android.schedulers.AndroidSchedulers
import app.error.CardException
import app.feature.module.TranslationsProvider
import app.login3.LoginView
import app.usecases.Interactor
import logging.Logger
import io.reactivex.schedulers.Schedulers
import app.esignature3.BaseViewModel

internal class ESignatureLoginConfirmViewModel(
    private val logger: Logger,
    private val loginFragmentListener: LoginView,
    private val loginESignatureInteractor: Interactor,
    checkESignatureStateInteractor: Interactor,
    translationsProvider: TranslationsProvider
) : BaseViewModel(
    logger,
    translationsProvider,
    checkESignatureStateInteractor
) {

    /**
     * Hides the login button once, when the view model is built.
     */
    init {
        loginFragmentListener.hideLoginButton()
    }

    override fun onESignatureStateSuccess() {
        logger.debug(TAG, "onESignatureStateSuccess()")
        loginFragmentListener.showLoading()
        // The Disposable from this chain is added to disposables, so the request is tied to this
        // view model's subscriptions and not left untracked.
        loginESignatureInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "onESignatureStateSuccess(), onComplete()")
                    loginFragmentListener.onLoginSuccessful()
                },
                { error ->
                    logger.error(TAG, "onESignatureStateSuccess(), onError(), error=${error?.message}", error)
                    // Every failure of the login chain goes to handleException, so failure never
                    // reaches onLoginSuccessful.
                    handleException(error)
                })
            .also { disposables.add(it) }
    }

    /**
     * A failed state check never starts the login request; the given throwable is not used, and
     * the view only learns that confirmation failed.
     */
    override fun onESignatureStateFail(throwable: Throwable) {
        logger.debug(TAG, "onESignatureStateFail()")
        loginFragmentListener.onESignatureConfirmationFailed()
    }

    /**
     * Cancelling only notifies the view; no request is made here.
     */
    override fun onCancelClicked() {
        logger.debug(TAG, "onCancelClicked()")
        loginFragmentListener.onESignatureCancelled()
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        // A CardException opens the registration as preauthorized; any other error, null
        // included, is a failed confirmation.
        if (error is CardException) {
            loginFragmentListener.registerPreauthorized()
        } else {
            loginFragmentListener.onESignatureConfirmationFailed()
        }
    }

    companion object {
        private const val TAG = "ESignatureLoginConfirmViewModel"
    }
}
