/*
 * Decides which onboarding step follows the splash screen through a chain of asynchronous checks,
 * each started from the previous one's callback. initialize() refreshes translations and deletes
 * invoice PDFs together, then reads the login state, then backend compatibility, and then the PIN
 * state for logged-in users. An incompatible backend ends the chain with an update-app dialog
 * event instead of a step. checkIfGdprNonSet() is a separate entry point that hides the static
 * logo and posts GDPR or DASHBOARD. Every subscription is held in one CompositeDisposable that
 * onCleared() disposes.
 */
package app.factories.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import app.compatibility.BrireDorDialogTextsProvider
import app.compatibility.DialogTexts
import app.livedata.SingleLiveEvent
import app.usecases.Interactor
import app.usecases.SingleSupplier
import app.usecases.StreamProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import logging.Logger
import io.reactivex.schedulers.Schedulers

internal class SplashViewModel(
    private val logger: Logger,
    private val getIsBackendCompatibleInteractor: SingleSupplier<Boolean>,
    private val getIsUserLoggedInInteractor: StreamProvider<Boolean>,
    private val updateTranslationsInteractor: Interactor,
    private val gdprNonSetDataInteractor: SingleSupplier<Boolean>,
    private val getIsPinSetInteractor: StreamProvider<Boolean>,
    private val getBrireDorDialogTranslationsInteractor: BrireDorDialogTextsProvider,
    private val deleteInvoicesPdfFilesInteractor: Interactor
) : ViewModel() {

    /**
     * Holds each subscription the chained checks start, so onCleared() can stop the ones still
     * running; after dispose(), RxJava disposes any later add at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts with a SplashViewData whose logo flag is true, so the value is not null and
     * showLoadingAnimations() can change it in place.
     */
    private val viewLiveData = MutableLiveData<SplashViewData>().apply { value = SplashViewData() }
    /**
     * Each path through initialize() posts one step here except the incompatible-backend path, and
     * checkIfGdprNonSet() always posts one.
     */
    private val screenToShowAfterSplashEvent = SingleLiveEvent<OnboardingStep>()
    /**
     * Carries the update-app dialog texts, posted only when the backend reports incompatibility
     * and the texts load.
     */
    private val showUpdateAppDialogEvent = SingleLiveEvent<DialogTexts>()


    fun initialize() {
        logger.debug(TAG, "initialize()")

        // mergeArray subscribes to both requests at once and completes after both finish. The PDF
        // deletion never errors, so any error here comes from the translations update. Either
        // outcome leads to determineWhichScreenToShow(), so a failed translations update does not
        // stop the chain.
        disposables.add(
            Completable.mergeArray(
                updateTranslationsInteractor.request(),
                deleteInvoicesPdfFilesInteractor.request()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onInitializeSuccess() },
                    { onInitializeError(it) }
                )
        )
    }

    private fun onInitializeSuccess() {
        logger.debug(TAG, "initialize(), onSuccess()")
        determineWhichScreenToShow()
    }

    private fun onInitializeError(e: Throwable) {
        logger.log(TAG, "initialize(), onError(), error=${e.message}", e)
        determineWhichScreenToShow()
    }

    private fun determineWhichScreenToShow() {
        logger.debug(TAG, "determineWhichScreenToShow()")

        // firstOrError() keeps only the first login value, so later token changes start no second
        // check; an empty stream becomes an error and is handled as logged out.
        disposables.add(
            getIsUserLoggedInInteractor.getStream().firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onLoggedInSuccess(it) },
                    { onLoggedInError(it) }
                )
        )
    }

    private fun onLoggedInError(e: Throwable) {
        logger.log(TAG, "determineWhichScreenToShow().onError(), error=${e.message}", e)
        // A failed login lookup counts as logged out, which leads to WELCOME if the backend check
        // passes.
        checkBrireDor(false)
    }

    private fun onLoggedInSuccess(isLoggedIn: Boolean) {
        logger.debug(TAG, "determineWhichScreenToShow().onSuccess(), isLoggedIn=$isLoggedIn")
        checkBrireDor(isLoggedIn)
    }

    private fun checkBrireDor(isLoggedIn: Boolean) {
        logger.debug(TAG, "checkBrireDor(), isLoggedIn=$isLoggedIn")

        // Both callbacks capture isLoggedIn, so the value survives the asynchronous compatibility
        // fetch.
        disposables.add(
            getIsBackendCompatibleInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onBrireDorSuccess(isLoggedIn, it) },
                    { onBrireDorError(isLoggedIn, it) }
                )
        )
    }

    private fun onBrireDorSuccess(isLoggedIn: Boolean, result: Boolean) {
        logger.debug(TAG, "checkBrireDor(), onSuccess(), set=$result")

        // true continues to the step choice; false switches to loading the dialog texts and posts
        // no step.
        if (result) {
            onBackendCompatibleOrError(isLoggedIn)
        } else {
            getBrireDorDialogTranslations()
        }
    }

    private fun onBrireDorError(isLoggedIn: Boolean, e: Throwable) {
        logger.log(TAG, "checkBrireDor(), onError(), error=${e.message}", e)
        // A failed compatibility check proceeds as if the backend were compatible.
        onBackendCompatibleOrError(isLoggedIn)
    }

    private fun getBrireDorDialogTranslations() {
        logger.debug(TAG, "getBrireDorDialogTranslations()")

        disposables.add(
            getBrireDorDialogTranslationsInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onBrireDorDialogTranslationsSuccess(it) },
                    { onBrireDorDialogTranslationsError(it) }
                )
        )
    }

    private fun onBrireDorDialogTranslationsSuccess(dialogTexts: DialogTexts) {
        logger.log(TAG, "getBrireDorDialogTranslations(), onSuccess(), set=$dialogTexts")
        showUpdateAppDialogEvent.postValue(dialogTexts)
    }

    /**
     * Only logs the error; on this path neither event is posted.
     */
    private fun onBrireDorDialogTranslationsError(e: Throwable) {
        logger.log(TAG, "getBrireDorDialogTranslations(), onError(), error=${e.message}", e)
    }

    private fun onBackendCompatibleOrError(isLoggedIn: Boolean) {
        logger.debug(TAG, "onBackendCompatibleOrError(), isLoggedIn=$isLoggedIn")

        if (isLoggedIn) {
            // Only the PIN state at the start decides the step: a later change (a forced logout
            // clears the PIN) posts no other one.
            disposables.add(
                getIsPinSetInteractor.getStream().take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onPinStatusSuccess(it) },
                        { onPinStatusError(it) }
                    )
            )
        } else {
            screenToShowAfterSplashEvent.postValue(OnboardingStep.WELCOME)
        }
    }

    private fun onPinStatusError(e: Throwable) {
        logger.log(TAG, "onBackendCompatibleOrError(), onError(), error=${e.message}", e)
        // A failed PIN lookup sends a logged-in user to DASHBOARD rather than to a PIN screen.
        screenToShowAfterSplashEvent.postValue(OnboardingStep.DASHBOARD)
    }

    private fun onPinStatusSuccess(isPinSet: Boolean) {
        logger.log(TAG, "onBackendCompatibleOrError()")

        // A stored PIN (true) gives CHECK_PIN, and no PIN (false) gives SET_PIN.
        val onboardingStep = if (isPinSet) OnboardingStep.CHECK_PIN else OnboardingStep.SET_PIN
        screenToShowAfterSplashEvent.postValue(onboardingStep)
    }

    fun checkIfGdprNonSet() {
        logger.debug(TAG, "checkIfGdprNonSet()")
        showLoadingAnimations()

        disposables.add(
            gdprNonSetDataInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onGdprNonSetSuccess(it) },
                    { onGdprNonSetError(it) }
                )
        )
    }

    private fun showLoadingAnimations() {
        logger.debug(TAG, "showLoadingAnimations()")
        // Mutates the held SplashViewData in place and reposts the same instance so observers see
        // the change. For example, showStaticLogo goes from true to false, so isStaticLogoHidden()
        // returns true.
        viewLiveData.value?.showStaticLogo = false
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun onGdprNonSetError(e: Throwable) {
        logger.log(TAG, "checkIfGdprNonSet(), onError(), error=${e.message}", e)
        screenToShowAfterSplashEvent.postValue(OnboardingStep.DASHBOARD)
    }

    private fun onGdprNonSetSuccess(isGdprNonSet: Boolean) {
        logger.log(TAG, "checkIfGdprNonSet(), onSuccess(), set=$isGdprNonSet")
        // true leads to GDPR; false leads to DASHBOARD, the same step an error gives.
        screenToShowAfterSplashEvent.postValue(if (isGdprNonSet) OnboardingStep.GDPR else OnboardingStep.DASHBOARD)
    }

    fun getViewLiveData(): MutableLiveData<SplashViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    fun getScreenToShowAfterSplashEvent(): SingleLiveEvent<OnboardingStep> {
        logger.debug(TAG, "getScreenToShowAfterSplashEvent()")
        return screenToShowAfterSplashEvent
    }

    fun getShowUpdateAppDialogEvent(): SingleLiveEvent<DialogTexts> {
        logger.debug(TAG, "getShowUpdateAppDialogEventEvent()")
        return showUpdateAppDialogEvent
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Disposing stops pending checks, so no callback posts to the events after the ViewModel
        // is cleared.
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
