/*
 * Backs the login screen. It keeps one LoginViewData in LiveData, edits its fields in place and
 * re-posts the same object so observers redraw. It also exposes one-shot SingleLiveEvent streams
 * that the screen observes for navigation. At construction it starts loading translations and
 * routes validation errors to the general message. Network work (translations, the GDPR check and
 * the e-mail change) runs on the io scheduler, comes back on the main thread, and is held in one
 * CompositeDisposable that onCleared clears. After the GDPR check it picks the GDPR, dashboard or
 * onboarding screen.
 */
package app.login3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bank.BanklinkAuthorization
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.register.SocialNetworkData
import app.usecases.Requester as SetOnBoardingShownUseCase
import app.usecases.SingleSupplier
import app.usecases.ValueSupplier
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import app.verification.VerificationMethod
import body.PutChangeEmailBody
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginViewModel constructor(
        private val logger: Logger,
        private val getIsOnBoardingShownInteractor: ValueSupplier<Boolean>,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val setOnBoardingShownInteractor: SetOnBoardingShownUseCase,
        private val translationsProvider: TranslationsProvider,
        private val gdprNonSetDataInteractor: SingleSupplier<Boolean>,
        private val putChangeEmailInteractor: PutChangeEmailInteractor
) : ViewModel(), LoginView {

    /**
     * Holds every subscription started here so onCleared can stop them together; each Rx call adds
     * its disposable.
     */
    private val disposables = CompositeDisposable()

    /**
     * One-shot events the screen observes through the getters below. The Unit events are only ever
     * touched through clearValue(), and the typed ones only through postValue().
     */
    private val onBackButtonClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onRegisterClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onPreauthorizedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onSocialPrefilledEvent: SingleLiveEvent<SocialNetworkData> = SingleLiveEvent()
    private val onOpenBanklinkWebViewEvent: SingleLiveEvent<BanklinkAuthorization> = SingleLiveEvent()
    private val onCloseBanklinkWebViewEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onEmailLoginClickEvent: SingleLiveEvent<VerificationMethod> = SingleLiveEvent()
    private val onOpenDashboardEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onOpenESignatureConfirmEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val onOpenESignatureEnterDetailsEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onOpenOnBoardingEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onOpenGdprEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    private val onOpenSetPinEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * The single LoginViewData instance. Mutators edit its value in place, so a value must be set
     * before any of them run.
     */
    private val loginViewData = MutableLiveData<LoginViewData>()

    init {
        // Must come first: getTranslations and observeValidationErrors both read
        // loginViewData.value, and with no value the ?. calls would do nothing or pass null.
        loginViewData.setValue(LoginViewData())

        getTranslations()

        observeValidationErrors()
    }

    /**
     * A null key becomes an empty string before it reaches StatusMessage.showError.
     */
    override fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        loginViewData.value?.generalMessage?.showError(key ?: "")
        notifyLoginViewDataObservers()
    }

    /**
     * Plain messages go through the same showError path as any general error.
     */
    override fun showMessage(message: String) = showGeneralError(message)

    /**
     * A back press only clears the spinner; no navigation happens here.
     */
    override fun onBackPressed() = hideLoading()

    override fun showLoading() {
        logger.debug(TAG, "showLoading()")
        loginViewData.value?.loading = true
        notifyLoginViewDataObservers()
    }

    override fun disableLoginButton() {
        logger.debug(TAG, "disableLoginButton()")
        loginViewData.value?.loginButtonEnabled = false
        notifyLoginViewDataObservers()
    }

    /**
     * Clearing the composite stops pending translation, GDPR and e-mail calls, so their callbacks
     * do not run against this model after it is gone.
     */
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()

        disposables.clear()
    }

    /**
     * Clears the spinner, shows the fixed failure key, then calls clearValue() on the
     * enter-details event.
     */
    override fun onESignatureConfirmationFailed() {
        logger.debug(TAG, "onESignatureConfirmationFailed()")
        hideLoading()
        showGeneralError("esignature_login_failed")
        onOpenESignatureEnterDetailsEvent.clearValue()
    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")
        loginViewData.value?.generalMessage?.showSuccess(key ?: "")
        notifyLoginViewDataObservers()
    }

    /**
     * The spinner is cleared before the code is posted on the confirmation event.
     */
    override fun onESignatureConfirmationSent(code: String) {
        logger.debug(TAG, "onESignatureConfirmationSent(), code=" + code)
        hideLoading()
        onOpenESignatureConfirmEvent.postValue(code)
    }

    /**
     * Loading is shown after posting, so the spinner stays up until hideLoading or onBackPressed
     * clears it.
     */
    override fun openBanklinkWebView(banklink: BanklinkAuthorization) {
        logger.debug(TAG, "openWebView(), banklink=$banklink")
        onOpenBanklinkWebViewEvent.postValue(banklink)
        showLoading()
    }

    override fun closeBanklinkWebView() {
        logger.debug(TAG, "closeWebView()")
        onCloseBanklinkWebViewEvent.clearValue()
    }

    override fun onESignatureCancelled() {
        logger.debug(TAG, "onESignatureCancelled()")
        onOpenESignatureEnterDetailsEvent.clearValue()
    }

    override fun registerPreauthorized() {
        logger.debug(TAG, "registerPreauthorized()")
        onPreauthorizedEvent.clearValue()
    }

    /**
     * Maps the error to a message key. A lost host gives the internet-lost key. A validation error
     * goes to its handler and returns without a general message. Anything else, null included,
     * gives the action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=" + error?.message, error)
        val errorKey = when (error) {
            is UnknownHostException -> {
                "general_message_internet_lost"
            }

            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                return
            }

            else -> {
                "general_message_action_failed"
            }
        }
        showGeneralError(errorKey)
    }

    override fun registerSocialPrefilled(socialNetworkData: SocialNetworkData) {
        logger.debug(TAG, "registerSocialPrefilled(), socialNetworkData=$socialNetworkData")
        onSocialPrefilledEvent.postValue(socialNetworkData)
    }

    /**
     * Hands the handler the same TranslationsMap reference that getTranslations later updates
     * through replaceAllFrom. The handler reports through this model's showGeneralError, so its
     * messages land in the same general message.
     */
    private fun observeValidationErrors() {
        propertyValidationExceptionHandler.setTexts(loginViewData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    override fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        loginViewData.value?.loading = false
        notifyLoginViewDataObservers()
    }

    override fun hideLoginButton() {
        logger.debug(TAG, "hideLoginButton()")
        loginViewData.value?.loginButtonVisible = false
        notifyLoginViewDataObservers()
    }

    /**
     * A successful login leads on through the set-PIN event.
     */
    override fun onLoginSuccessful() {
        logger.debug(TAG, "onLoginSuccessful()")
        onOpenSetPinEvent.clearValue()
    }

    override fun showLoginButton() {
        logger.debug(TAG, "showLoginButton()")
        loginViewData.value?.loginButtonVisible = true
        notifyLoginViewDataObservers()
    }

    override fun enableLoginButton() {
        logger.debug(TAG, "disableLoginButton()")
        loginViewData.value?.loginButtonEnabled = true
        notifyLoginViewDataObservers()
    }

    /**
     * These getters hand the screen the event objects to observe; most also log each access.
     */
    fun getOpenDashboardEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenDashboardEvent()")
        return onOpenDashboardEvent
    }

    fun getOpenGdprEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenGdprEvent()")
        return onOpenGdprEvent
    }

    fun getOpenSetPinEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenSetPinEvent()")
        return onOpenSetPinEvent
    }

    fun getOpenOnBoardingEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenOnBoardingEvent()")
        return onOpenOnBoardingEvent
    }

    fun getOnEmailLoginClickEvent(): SingleLiveEvent<VerificationMethod> {
        logger.debug(TAG, "getOnEmailLoginClickEvent()")
        return onEmailLoginClickEvent
    }

    fun getOpenESignatureConfirmEvent(): SingleLiveEvent<String> {
        logger.debug(TAG, "getOpenESignatureConfirmEvent()")
        return onOpenESignatureConfirmEvent
    }

    fun getOpenESignatureEnterDetailsEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOpenESignatureEnterDetailsEvent()")
        return onOpenESignatureEnterDetailsEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnRegisterClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnRegisterClickEvent()")
        return onRegisterClickEvent
    }

    fun getOnSocialPrefilledEvent(): SingleLiveEvent<SocialNetworkData> {
        return onSocialPrefilledEvent
    }

    fun getOnPreauthorizedEvent(): SingleLiveEvent<Unit> {
        return onPreauthorizedEvent
    }

    fun getOnOpenBanklinkWebViewEvent(): SingleLiveEvent<BanklinkAuthorization> {
        logger.debug(TAG, "getOnOpenBanklinkWebViewEvent()")
        return onOpenBanklinkWebViewEvent
    }

    fun getOnCloseBanklinkWebViewEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCloseBanklinkWebViewEvent()")
        return onCloseBanklinkWebViewEvent
    }

    /**
     * Returns the mutable LiveData itself, so the caller reads and can change the same
     * LoginViewData instance.
     */
    fun getLoginViewDataLiveData(): MutableLiveData<LoginViewData> {
        logger.debug(TAG, "getLoginViewData()")
        return loginViewData
    }

    /**
     * Changes nothing itself; it only re-posts the current data, so any change to loginType must
     * already be made on the shared object.
     */
    fun onLoginTypeSelected() {
        logger.debug(TAG, "onLoginTypeSelected()")
        notifyLoginViewDataObservers()
    }

    /**
     * Posts the current type, EMAIL by default. It can be null only if the LiveData holds no
     * value.
     */
    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")
        val loginType = loginViewData.value?.loginType
        onEmailLoginClickEvent.postValue(loginType)
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onRegisterClicked() {
        logger.debug(TAG, "onRegisterClicked()")
        onRegisterClickEvent.clearValue()
    }

    /**
     * Runs the GDPR query off the main thread. True opens GDPR; false picks the dashboard or
     * onboarding. Loading is hidden only on success. On error the next screen is chosen as if the
     * result were false.
     */
    fun checkIfGdprNonSet() {
        logger.debug(TAG, "checkIfGdprNonSet()")

        val disposable = gdprNonSetDataInteractor.fetch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { gdprNonSet ->
                            hideLoading()

                            if (gdprNonSet) {
                                onOpenGdprEvent.clearValue()
                            } else {
                                determineWhichScreenToShow()
                            }
                        },
                        { error ->
                            logger.error(TAG, "checkIfGdprNonSet(), onError(), error=${error?.message}", error)
                            determineWhichScreenToShow()
                        }
                )

        disposables.add(disposable)
    }

    /**
     * If onboarding was already shown, the dashboard opens; otherwise the flag is recorded before
     * onboarding opens. Example: on a first launch produce() returns false, request() is called,
     * and the onboarding event is chosen.
     */
    private fun determineWhichScreenToShow() {
        logger.debug(TAG, "determineWhichScreenToShow()")

        // The when only selects the event; clearValue() is then called on whichever one was
        // chosen.
        when {
            getIsOnBoardingShownInteractor.produce() -> onOpenDashboardEvent
            else -> {
                setOnBoardingShownInteractor.request()
                onOpenOnBoardingEvent
            }
        }.clearValue()
    }

    /**
     * Each emission updates the shared texts and the message's texts, then re-posts. Errors are
     * only logged, leaving the texts as they were.
     */
    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug(TAG, "getTranslations(), onNext(), translations=$it")

                            loginViewData.value?.texts?.replaceAllFrom(it)
                            loginViewData.value?.generalMessage?.setTexts(it)

                            notifyLoginViewDataObservers()
                        },
                        {
                            logger.error(TAG, "getTranslations(), onError(), error=${it?.message}", it)
                        }
                )

        disposables.add(disposable)
    }

    /**
     * Re-posts the same instance so observers fire after in-place edits. postValue can be called
     * from any thread, and LiveData delivers the value on the main thread later.
     */
    private fun notifyLoginViewDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        loginViewData.postValue(loginViewData.value)
    }

    /**
     * The hash is sent as is. On success the message shows the e-mail change's verified text.
     */
    fun changeEmail(hash: String) {
        // The spinner is shown before the call; both outcomes hide it.
        showLoading()

        // On error, handleException runs, so a validation error is shown through its handler
        // rather than as a general message.
        val disposable = putChangeEmailInteractor.execute(PutChangeEmailBody(hash))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug(TAG, "confirmEmail(), onSuccess()")
                            hideLoading()
                            showGeneralSuccess("profile_settings_email_change_verified")
                        },
                        {
                            logger.error(TAG, "confirmEmail(), onError(), error=${it?.message}", it)
                            hideLoading()
                            handleException(it)
                        }
                )
        disposables.add(disposable)
    }

    companion object {

        private const val TAG = "LoginViewModel"
    }
}
