package app.factory.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.provider.EmailValidator
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.request.PostResetPasswordRequest
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

/**
 * Contains data and business logic for forgot password screen
 *
 * Uses [EmailValidator]
 */
class ForgotPasswordViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val emailValidator: EmailValidator,
    private val postResetPasswordInteractor: CompletableUseCase<PostResetPasswordRequest>,

    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    companion object {
        private const val TAG = "ForgotPasswordViewModel"
    }

    private val disposables = CompositeDisposable()

    // region LiveData objects
    /**
     * Live data for view rendering
     */
    private val viewState = MutableLiveData<ForgotPasswordViewData>()

    /**
     * Live data for navigation to back
     */
    private val backButtonClickEvent = SingleLiveEvent<Unit>()

    /**
     * Live data for event emitted after reset link was sent
     */
    private val sendLinkClickEvent = SingleLiveEvent<Unit>()

    /**
     * Live data for navigation open mail app
     */
    private val openMailClickEvent = SingleLiveEvent<Unit>()

    /**
     * Live data for navigation to register screen
     */
    private val registerClickEvent = SingleLiveEvent<Unit>()
    // endregion

    init {
        // Seeds the state before loadTranslations and initExceptionHandler run, because both read
        // viewState.value through safe calls and would otherwise silently do nothing.
        viewState.setValue(ForgotPasswordViewData())

        loadTranslations()

        initExceptionHandler()
    }

    // region Override methods
    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()

        disposables.clear()
    }
    // endregion

    // region LiveData events
    fun getViewLiveData(): MutableLiveData<ForgotPasswordViewData> {
        logger.debug(TAG, "getViewLiveData()")

        return viewState
    }

    /**
     * Emits event to navigate back
     */
    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")

        return backButtonClickEvent
    }

    /**
     * Emits event after reset link was sent
     */
    fun getOnSendLinkClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnSendLinkClickEvent()")

        return sendLinkClickEvent
    }

    /**
     * Emits event to open mail application
     */
    fun getOnOpenMailClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnOpenMailClickEvent()")

        return openMailClickEvent
    }

    /**
     * Emits event to navigate to register screen
     */
    fun getOnRegisterClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnRegisterClickEvent()")

        return registerClickEvent
    }
    // endregion

    // region Interactions with view
    /**
     * Handles click of back button
     */
    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")

        backButtonClickEvent.call()
    }

    /**
     * Handles click of send link
     */
    fun onSendLinkClicked() {
        logger.debug(TAG, "onSendLinkClicked()")

        validateEmail()
    }

    /**
     * Handles click of open mail client
     */
    fun onOpenMailClicked() {
        logger.debug(TAG, "onOpenMailClicked()")

        openMailClickEvent.call()
    }

    /**
     * Handles click of register
     */
    fun onRegisterClicked() {
        logger.debug(TAG, "onRegisterClicked()")

        registerClickEvent.call()
    }

    /**
     * Handles text change of email field and hides its error
     */
    fun onEmailTextChanged() {
        logger.debug(TAG, "onEmailTextChanged()")

        hideEmailError()
    }
    // endregion

    // region Private
    private fun initExceptionHandler() {
        // texts is a val, so the handler keeps the same map instance that loadTranslations later
        // fills through replaceAllFrom, even if translations arrive after this call.
        propertyValidationExceptionHandler.setTexts(viewState.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    /**
     * Load all texts for view
     */
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable =
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

                    // Translations are written into the existing state object instead of a new
                    // value, so observers only see them after notifyObservers re-emits it.
                    viewState.value?.texts?.replaceAllFrom(translations)
                    viewState.value?.generalMessage?.setTexts(translations)
                    // force re-render of data on view
                    notifyObservers()

                }, { error ->
                    logger.error(TAG, "getTranslations(), onError(), message=${error.message}", error)
                })

        disposables.add(disposable)
    }

    /**
     * A null or unrecognised error falls to the generic "action failed" message. Only a missing
     * host maps to the lost-connection message.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        when (error) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(error)
            else -> showGeneralError("general_message_action_failed")
        }
    }

    /**
     * Notify observers about current value for data in [LiveData]
     */
    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        // Re-emits the same instance. Every state change mutates fields in place, so without this
        // call the view would not re-render.
        viewState.postValue(viewState.value)
    }

    /**
     * Hides validation error for email field
     */
    private fun hideEmailError() {
        logger.debug(TAG, "hideEmailError()")

        // Both the visibility and the message are reset, so a later showEmailError starts from a
        // clean field.
        viewState.value?.emailError?.visible = false
        viewState.value?.emailError?.message = ""

        // force re-render of data on view
        notifyObservers()
    }

    /**
     * Show validation error for email field
     */
    private fun showEmailError(message: String) {
        logger.debug(TAG, "showEmailError(), message=$message")

        viewState.value?.emailError?.visible = true
        viewState.value?.emailError?.message = message

        // force re-render of data on view
        notifyObservers()
    }

    /**
     * Validates email and on success sends reset password request
     */
    private fun validateEmail() {
        logger.debug(TAG, "validateEmail()")

        // If viewState has no value, null is passed to the validator. Any validation error,
        // whatever its cause, is shown as the incorrect-format message.
        val disposable = emailValidator.validateEmail(viewState.value?.email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "validateEmail(), onNext()")

                    // Loading is set before the request starts and is cleared in both request
                    // callbacks. A failure therefore never leaves the spinner running.
                    viewState.value?.loading = true
                    sendResetPassword()

                    // force re-render of data on view
                    notifyObservers()
                },
                { error ->
                    showEmailError(viewState.value?.texts?.get("email_login_incorrect_format") ?: "")
                }
            )

        disposables.add(disposable)
    }

    private fun sendResetPassword() {
        // Falls back to an empty email only if the state is missing. The validated email is
        // re-read here rather than passed in.
        val disposable = postResetPasswordInteractor.execute(
            PostResetPasswordRequest(viewState.value?.email ?: "")
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "onSuccess()")

                    // The sent event fires before loading is cleared, so observers react to the
                    // event while the state still shows loading.
                    sendLinkClickEvent.call()

                    viewState.value?.loading = false
                    notifyObservers()
                },
                { error ->
                    logger.error(TAG, "onError(), error=${error?.message}", error)

                    // Loading is cleared before handleException. showGeneralError notifies
                    // observers inside it, and that render already reflects the cleared flag.
                    viewState.value?.loading = false
                    handleException(error)

                    notifyObservers()
                }
            )

        disposables.add(disposable)
    }

    /**
     * Shows message in {@link StatusMessage} as general error
     * @param messageKey translation key
     */
    fun showGeneralError(messageKey: String?) {
        logger.debug(TAG, "showGeneralError(), key=$messageKey")

        // A null key is shown as an empty key instead of being skipped.
        viewState.value?.generalMessage?.showError(messageKey ?: "")
        notifyObservers()
    }
    // endregion
}
