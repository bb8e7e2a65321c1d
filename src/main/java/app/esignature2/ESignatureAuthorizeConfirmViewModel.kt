/*
 * Runs the confirm step of authorizing an e-signature. It overrides the success and failure
 * callbacks of the state check whose interactor it passes to BaseViewModel. A failed check shows
 * the confirmation view. A successful check shows loading and then runs the authorize request on
 * the io scheduler, with the result delivered on the main thread. That request ends in the empty
 * state on success, or returns to confirmation on error. Cancel moves the view on to the next
 * step.
 */
package app.esignature2

import io.reactivex.android.schedulers.AndroidSchedulers
import app.feature.esignature.ESignatureView
import app.feature.module.TranslationsProvider
import app.usecases.Interactor
import logging.Logger
import io.reactivex.schedulers.Schedulers
import app.esignature3.BaseViewModel

class ESignatureAuthorizeConfirmViewModel(
        private val logger: Logger,
        private val eSignatureAuthorizeFragmentListener: ESignatureView,
        private val authorizeESignatureInteractor: Interactor,
        checkESignatureStateInteractor: Interactor,
        translationsProvider: TranslationsProvider
) : BaseViewModel(logger, translationsProvider, checkESignatureStateInteractor) {
    override fun onESignatureStateFail(throwable: Throwable) {
        logger.debug(TAG, "onESignatureStateFail()")

        eSignatureAuthorizeFragmentListener.showConfirmation()
    }

    override fun onESignatureStateSuccess() {
        logger.debug(TAG, "onESignatureStateSuccess()")

        eSignatureAuthorizeFragmentListener.showLoading()

        val disposable = authorizeESignatureInteractor.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onESignatureCheckComplete() },
                        { error -> onESignatureCheckError(error) }
                )

        // Keeps the subscription in the inherited disposables, so it can be cleared along with the
        // view model's other subscriptions.
        disposables.add(disposable)
    }

    override fun onCancelClicked() {
        logger.debug(TAG, "onCancelClicked()")

        eSignatureAuthorizeFragmentListener.navigateToNext()
    }

    private fun onESignatureCheckComplete() {
        // The log text names onESignatureStateSuccess because this callback finishes the request
        // started there.
        logger.debug(TAG, "onESignatureStateSuccess(), onComplete()")

        eSignatureAuthorizeFragmentListener.showEmptyState()
    }

    /**
     * An authorize failure and a state-check failure both end on the same confirmation view, so
     * the user can try again from one place.
     */
    private fun onESignatureCheckError(error: Throwable?) {
        logger.error(TAG, "onESignatureStateSuccess(), onError(), error=${error?.message}", error)

        eSignatureAuthorizeFragmentListener.showConfirmation()
    }

    companion object {
        private const val TAG = "ESignatureAuthorizeConfirmViewModel"
    }
}
