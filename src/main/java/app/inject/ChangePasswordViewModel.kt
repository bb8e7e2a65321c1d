/*
 * Drives the change-password screen by keeping one ChangePasswordViewData inside a LiveData,
 * editing its fields in place and re-posting that same object after each change. Text edits update
 * the strength from PasswordStrengthValidator and the match flag. A submit sends a
 * ChangePasswordRequest through PutChangePasswordInteractor. Translations load at construction and
 * fill the view data's texts and general message. Errors become a general message key or go to
 * PropertyValidationExceptionHandler. All subscriptions are held together and disposed when the
 * view model is cleared.
 */
package app.inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory.provider.PasswordStrengthValidator
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.password.ChangePasswordRequest
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class ChangePasswordViewModel(private val logger: Logger,
                              private val passwordStrengthValidator: PasswordStrengthValidator,
                              private val putChangePasswordInteractor: PutChangePasswordInteractor,
                              private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
                              private val translationsProvider: TranslationsProvider) : ViewModel() {

    companion object {
        private const val TAG = "ChangePasswordViewModel"
    }

    /**
     * Holds the translation and change-password subscriptions, so that onCleared can stop their
     * callbacks from writing into the view data.
     */
    private val disposables = CompositeDisposable()

    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onPasswordChangedEvent = SingleLiveEvent<Unit>()
    private val viewLiveData = MutableLiveData<ChangePasswordViewData>()

    init {
        // Must be set before the two calls below, since both read viewLiveData.value. With a null
        // value their safe calls would skip the updates, and the handler would get null texts.
        viewLiveData.value = ChangePasswordViewData()

        loadTranslations()
        bindPropertyValidation()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        disposables.add(translationsProvider.translations
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

                    // The existing texts object is kept, not reassigned, so the reference handed
                    // to the validation handler in bindPropertyValidation is still the one the
                    // view data holds.
                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    viewLiveData.value?.generalMessage?.texts = translations
                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getTranslations(), onError(), error=${error.message}", error)
                }
            )
        )
    }

    private fun bindPropertyValidation() {
        // Runs during init, before any translations arrive, so the handler gets the view data's
        // texts object itself rather than a finished copy.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        // Validation errors the handler reports are shown through the same general message as
        // other failures.
        propertyValidationExceptionHandler.setErrorHandler(this::showGeneralError)
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnPasswordChangedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnPasswordChangedEvent()")
        return onPasswordChangedEvent
    }

    fun getViewLiveData(): MutableLiveData<ChangePasswordViewData> {
        logger.debug(TAG, "getViewLiveData()")
        return viewLiveData
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onPasswordTextChanged(charSequence: CharSequence) {
        logger.debug(TAG, "onPasswordTextChanged()")

        // The match is checked only when a repeated password exists. With a null view data, `!=
        // true` still calls checkPasswordMatch, which then only re-posts.
        if (viewLiveData.value?.repeatedPassword?.isEmpty() != true) {
            // Only the new text is passed; repeatPassword defaults to the stored value. For
            // example, stored "abc" and typed "abc" give passwordMatch and resetEnabled true.
            checkPasswordMatch(password = charSequence.toString())
        }

        // Strength is recomputed on every edit, whether or not the match was checked.
        updatePasswordStrength(charSequence.toString())
    }

    fun onRepeatedPasswordTextChanged(charSequence: CharSequence) {
        logger.debug(TAG, "onRepeatedPasswordTextChanged()")

        // The check uses the stored password, so the match is evaluated only once a password has
        // been entered.
        if (viewLiveData.value?.password?.isEmpty() != true) {
            checkPasswordMatch(repeatPassword = charSequence.toString())
        }
    }

    fun onChangePasswordClicked() {
        logger.debug(TAG, "onChangePasswordClicked()")
        changePassword()
    }

    private fun changePassword() {
        // Posted before the request starts, so the screen can show progress while it runs.
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()

        // Missing values become empty strings, so a request is always built.
        val currentPassword = viewLiveData.value?.currentPassword ?: ""
        val password = viewLiveData.value?.password ?: ""
        val passwordRequest = ChangePasswordRequest(currentPassword, password)

        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // they edit the view data.
        disposables.add(putChangePasswordInteractor.execute(passwordRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.debug(TAG, "onSuccess()")

                    viewLiveData.value?.loading = false
                    // On success the form fields are left as they are; only loading is reset and
                    // the changed event is sent.
                    onPasswordChangedEvent.clearValue()

                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "onError(), error=${error.message}", error)

                    // On failure all three password fields are emptied and reset is disabled. This
                    // state is published before handleException adds the message.
                    viewLiveData.value?.loading = false
                    viewLiveData.value?.currentPassword = ""
                    viewLiveData.value?.password = ""
                    viewLiveData.value?.repeatedPassword = ""
                    viewLiveData.value?.resetEnabled = false
                    notifyLiveDataObservers()

                    handleException(error)
                }
            ))
    }

    /**
     * Each caller overrides one side with the live text, and the other side falls back to the
     * stored field. Two empty strings count as a match, and resetEnabled always equals
     * passwordMatch.
     */
    private fun checkPasswordMatch(password: String = viewLiveData.value?.password ?: "",
                                   repeatPassword: String = viewLiveData.value?.repeatedPassword ?: "") {
        logger.debug(TAG, "checkPasswordMatch()")

        viewLiveData.value?.let {
            val match = (password == repeatPassword)
            it.passwordMatch = match
            it.resetEnabled = match
        }
        notifyLiveDataObservers()
    }

    private fun updatePasswordStrength(password: String) {
        viewLiveData.value?.passwordStrength = passwordStrengthValidator.validate(password)
        notifyLiveDataObservers()
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the same instance so observers re-read the mutated fields. postValue hands off
        // to the main thread, and several posts before dispatch reach observers as one update.
        viewLiveData.postValue(this.viewLiveData.value)
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        // A null error falls to the else branch and gets the generic action-failed key.
        val userMessageKey = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                // Returns early so the handler alone reports the error and showGeneralError is not
                // called here.
                return
            }
            else -> "general_message_action_failed"
        }

        showGeneralError(userMessageKey)
    }

    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key is passed on as an empty string.
        viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Stops any pending request or translation callbacks once the screen's owner is gone.
        disposables.dispose()
    }
}
