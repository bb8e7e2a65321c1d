/*
 * Drives the e-signature login screen through RegisterVerificationView by overriding state hooks
 * from BaseViewModel. The success hook shows loading and runs the verification interactor. When
 * that completes, the screen finishes; when it fails, the input is cleared. A failed state also
 * clears the input, and cancel navigates back.
 */
package app.factory.network

import app.feature.module.TranslationsProvider
import app.register.verification.RegisterVerificationView
import app.usecases.Interactor
import app.esignature3.BaseViewModel
import io.reactivex.schedulers.Schedulers
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

class ESignatureLoginViewModel(
    private val logger: Logger,
    private val registerVerificationFragmentListener: RegisterVerificationView,
    private val verifyESignatureInteractor: Interactor,
    checkESignatureStateInteractor: Interactor,
    translationsProvider: TranslationsProvider,
) : BaseViewModel(
    logger = logger,
    translationsProvider = translationsProvider,
    checkESignatureStateInteractor = checkESignatureStateInteractor,
) {
    /**
     * Runs at construction, so the continue button is hidden before any state callback can arrive.
     */
    init {
        registerVerificationFragmentListener.hideContinueButton()
    }

    override fun onESignatureStateSuccess() {
        logger.debug(TAG, "onESignatureStateSuccess()")
        registerVerificationFragmentListener.showLoading()
        // Work is subscribed on the io scheduler and observed on the Android main thread, so the
        // view calls in onSuccessComplete and onSuccessError run on the UI thread.
        val disposable = verifyESignatureInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccessComplete() },
                { error -> onSuccessError(error = error) }
            )
        // The subscription is added to the base class's disposables instead of being held in a
        // field.
        disposables.add(disposable)
    }

    private fun onSuccessComplete() {
        logger.debug(TAG, "onESignatureStateSuccess(), onComplete()")
        registerVerificationFragmentListener.finishScreen()
    }

    private fun onSuccessError(error: Throwable?) {
        logger.error(TAG, "onESignatureStateSuccess(), onError(), error=${error?.message}", error)
        registerVerificationFragmentListener.clearInput()
    }

    /**
     * The throwable is neither logged nor shown, and the only reaction is clearing the input.
     */
    override fun onESignatureStateFail(throwable: Throwable) {
        logger.debug(TAG, "onESignatureStateFail()")
        registerVerificationFragmentListener.clearInput()
    }

    override fun onCancelClicked() {
        logger.debug(TAG, "onCancelClicked()")
        registerVerificationFragmentListener.goBack()
    }

    companion object {
        private const val TAG = "ESignatureLoginViewModel"
    }
}
