/*
 * Drives a reset-password screen by keeping one mutable ResetPasswordViewData inside viewLiveData,
 * changing its fields in place and re-posting that same object so observers redraw. Translations
 * are requested from the constructor. Strength and match checks run as the user types, and a reset
 * click sends a PutResetPasswordRequest through the interactor. Each Rx chain subscribes on io,
 * delivers on the Android main thread and is held in one CompositeDisposable that onCleared
 * empties. Failures from both chains go through handleException, which picks either a general
 * message key or the shared validation handler.
 */
package app.di.auth

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.provider.PasswordStrengthValidator
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import logging.Logger
import app.requests.PutResetPasswordRequest
import io.reactivex.schedulers.Schedulers

@Suppress("SameParameterValue")
class ResetPasswordViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val passwordStrengthValidator: PasswordStrengthValidator,
    private val putResetPasswordInteractor: CompletableUseCase<PutResetPasswordRequest>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * Holds every subscription made here so onCleared can cancel work that is still running.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Handed out through the public getters; this class touches each event only by calling
     * clearValue(), once per back click or successful reset.
     */
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onPasswordChangedEvent = SingleLiveEvent<Unit>()

    /**
     * Seeded with a default object so the value?. reads below find one from the start; this class
     * only mutates it and never assigns a different instance.
     */
    private val viewLiveData: MutableLiveData<ResetPasswordViewData> =
        MutableLiveData<ResetPasswordViewData>().apply { value = ResetPasswordViewData() }

    /**
     * Translations arrive later through the main thread, so subscribeToErrors runs while texts
     * still holds its construction-time contents.
     */
    init {
        loadTranslations()
        subscribeToErrors()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.translations
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                translations: TranslationsMap ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=" + translations)

                    // replaceAllFrom is called on the texts object already in the state instead of
                    // assigning a new one, so the reference given to the validation handler in
                    // subscribeToErrors still points at it.
                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    viewLiveData.value?.generalMessage?.setTexts(translations)

                    notifyLiveDataObservers()

            }, { error ->
                logger.error(TAG, "getTranslations(), onError(), message=" + error.message, error)
                // A failed load is reported like any other failure; for example an
                // UnknownHostException shows the internet-lost key.
                handleException(error)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * A PropertyValidationException goes to the shared handler; a null error falls to the else
     * branch and shows the action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=" + error?.message, error)

        when (error) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(error)
            else -> showGeneralError("general_message_action_failed")
        }
    }

    /**
     * The shared handler receives the current texts object and a callback that routes its general
     * errors into this view's generalMessage via showGeneralError.
     */
    private fun subscribeToErrors() {
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError {
            message ->
                showGeneralError(message)
        }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // State is changed in place, so the same object is posted again to make LiveData notify
        // observers; postValue delivers on the main thread later, and several posts made before
        // that arrive as one update.
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun setPasswordStrength(password: String) {
        logger.debug(TAG, "setPasswordStrength()")

        viewLiveData.value?.passwordStrength = passwordStrengthValidator.validate(password)
        notifyLiveDataObservers()
    }

    /**
     * The defaults read the stored values, so callers pass only the side that just changed; a
     * missing state gives empty strings, and two empty strings count as a match.
     */
    private fun setPasswordsMatch(
        password: String = viewLiveData.value?.password ?: "",
        repeatedPassword: String = viewLiveData.value?.repeatedPassword ?: ""
    ) {
        logger.debug(TAG, "setPasswordsMatch()")

        viewLiveData.value?.passwordMatch = password == repeatedPassword
        notifyLiveDataObservers()
    }

    private fun resetPassword() {
        // Loading is switched on before the input check, so an empty password or hash still posts
        // true and then false, which observers may receive as one update.
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()

        val password = viewLiveData.value?.password
        val hash = viewLiveData.value?.hash

        // If password or hash is null or empty, no request is made and loading is cleared again.
        if (!password.isNullOrEmpty() && !hash.isNullOrEmpty()) {
            val disposable = putResetPasswordInteractor.execute(PutResetPasswordRequest(password, hash))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        logger.debug(TAG, "onSuccess()")

                        // On success the password-changed event is raised; both branches clear
                        // loading, so the flag ends false either way.
                        onPasswordChangedEvent.clearValue()
                        viewLiveData.value?.loading = false
                        notifyLiveDataObservers()

                    }, { error ->
                        logger.error(TAG, "onError(), error=" + error?.message, error)

                        handleException(error)
                        viewLiveData.value?.loading = false
                        notifyLiveDataObservers()
                    })

            compositeDisposable.add(disposable)
        } else {
            viewLiveData.value?.loading = false
            notifyLiveDataObservers()
        }
    }

    // Public

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnPasswordChangedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnPasswordChangedEvent()")
        return onPasswordChangedEvent
    }

    fun getViewLiveData(): MutableLiveData<ResetPasswordViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    /**
     * Also reached through the callback set in subscribeToErrors; a null key is turned into an
     * empty string before showError.
     */
    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=" + key)
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onResetClicked() {
        logger.debug(TAG, "onResetClicked()")
        resetPassword()
    }

    fun onPasswordTextChanged(charSequence: CharSequence) {
        logger.debug(TAG, "onPasswordTextChanged()")

        setPasswordStrength(charSequence.toString())
        // Skip the match check while the repeated password is still empty
        if (viewLiveData.value?.repeatedPassword == null || viewLiveData.value?.repeatedPassword?.isNotEmpty()!!) {
            // Only the new password is passed, and the repeated one comes from the stored state; a
            // stored "abc" with typed "abc" gives true, while a stored "" keeps the previous
            // result.
            setPasswordsMatch(password = charSequence.toString())
        }
    }

    fun onRepeatedPasswordTextChanged(charSequence: CharSequence) {
        logger.debug(TAG, "onRepeatedPasswordTextChanged()")
        // There is no empty check on this path, so clearing this field sets passwordMatch to false
        // unless the stored password is also empty.
        setPasswordsMatch(repeatedPassword = charSequence.toString())
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()
        // clear() disposes every pending translation or reset subscription, so their callbacks no
        // longer change this state.
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "ResetPasswordViewModel"
    }
}
