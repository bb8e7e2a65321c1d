package emailauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.error.DeviceException
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.feature.module.TranslationsProvider
import logging.Logger
import app.register.RegisterView
import app.register.SocialNetworkData
import app.register.data.RegisterMode
import app.register.model.SocialNetwork
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import app.factory.provider.EmailValidator
import app.factory.provider.PasswordStrengthValidator
import java.net.UnknownHostException
import java.util.HashMap

/**
 * Screen state and registration flow for the email or social sign-up form; every stream is
 * disposed in onCleared, and results are observed on the scheduler from xe.a_2.a().
 */
class EmailRegisterViewModel(private val logger: Logger, private val registerFragmentListener: RegisterView, private val loginAfterRegisterInteractor: Interactor,
                             private val translationsProvider: TranslationsProvider, private val passwordStrengthValidator: PasswordStrengthValidator, private val emailValidator: EmailValidator,
                             private val stringFormatUtils: TextFormatter, private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
                             private val emailRegisterInteractor: SingleUseCase<EmailRegisterData, RegisterMode>, private val socialRegisterInteractor: SingleUseCase<SocialRegisterData, RegisterMode>)
    : ViewModel() {

    companion object {
        private const val TAG = "EmailRegisterViewModel"
        private const val PRIMARY_SPAN = 0
        private const val SECONDARY_SPAN = 1
    }
    private val emailLiveData = MutableLiveData<EmailRegisterViewData>()
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val primaryEvent = SingleLiveEvent<Unit>()
    private val secondaryEvent = SingleLiveEvent<Unit>()

    init {
        // The state object must exist before getTranslations and initPropertyValidation run, since
        // both read it and skip their work through ?. on null.
        emailLiveData.setValue(EmailRegisterViewData())
        getTranslations()
        // Reads texts once, right after getTranslations subscribes, so the handler gets the same
        // texts map that getTranslations later fills in place.
        initPropertyValidation()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Disposing here stops pending registration, validation and translation callbacks from
        // touching the view after the screen is gone.
        disposables.clear()
        super.onCleared()
    }

    fun getEmailviewLiveData(): MutableLiveData<EmailRegisterViewData> {
        logger.debug(TAG, "getEmailviewLiveData()")
        return emailLiveData
    }

    fun getPrimaryEvent(): SingleLiveEvent<Unit> = primaryEvent

    fun getSecondaryEvent(): SingleLiveEvent<Unit> = secondaryEvent

    fun showGeneralError() {
        logger.debug(TAG, "showGeneralError()")
        registerFragmentListener.showGeneralError("general_message_action_failed")
    }

    fun onEmailTextChanged(email: CharSequence) {
        logger.debug(TAG, "onEmailTextChanged(), email=$email")
        validateEmail(email.toString())
    }

    fun onPasswordTextChanged(password: CharSequence) {
        logger.debug(TAG, "onPasswordTextChanged()")
        // Runs the match check only when a repeated password is present or the state is null, so
        // typing the first password alone shows no mismatch error.
        if (emailLiveData.value?.repeatedPassword?.isEmpty() != true) {
            checkPasswordMatch(password = password.toString())
        }
        // Strength is checked on every change, whether or not a repeated password exists.
        checkPasswordStrength(password.toString())
    }

    fun onRepeatedPasswordTextChanged(repeatedPassword: CharSequence) {
        logger.debug(TAG, "onRepeatedPasswordTextChanged()")
        checkPasswordMatch(repeatPassword = repeatedPassword.toString())
    }

    fun onTermsAndConditionsCheckedChanged(checked: Boolean) {
        logger.debug(TAG, "onTermsAndConditionsCheckedChanged(), checked=$checked")
        emailLiveData.value?.termsAndConditionsChecked = checked
        notifyLiveDataObservers()
    }

    fun setSocialNetworkData(socialNetworkData: SocialNetworkData) {
        logger.debug(TAG, "setSocialNetworkData(), socialNetworkData=$socialNetworkData")
        // Skipped when the state is null; fields not set here (password, terms) keep their values.
        emailLiveData.value?.apply {
            email = socialNetworkData.email
            socialId = socialNetworkData.id
            socialNetwork = socialNetworkData.socialNetwork
        }
        notifyLiveDataObservers()
    }

    fun onRegisterClicked() {
        logger.debug(TAG, "onRegisterClicked()")
        // Every path that ends the request hides the loader again: the success handler directly,
        // the error handler through handleExceptions.
        registerFragmentListener.showLoading()
        disposables.add(getRegisterCompletable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ registeredUserType ->
                    logger.debug(TAG, "onRegisterClicked(), onSuccess(), registeredUserType=$registeredUserType")
                    registerFragmentListener.hideLoading()
                    when (registeredUserType) {
                        // Each mode leads to a different screen; any other mode only hides the
                        // loader and does nothing else.
                        RegisterMode.NOT_BITE -> registerFragmentListener.onRegisterClicked()
                        // Login shows its own loader after the one above was hidden.
                        RegisterMode.PREAUTHORIZED -> login()
                        RegisterMode.BITE -> registerFragmentListener.onRegisterSuccess()
                        else -> {
                        }
                    }
                }, { error ->
                    logger.error(TAG, "onRegisterClicked() onError, error=${error.message}", error)
                    handleExceptions(error)
                }))
    }

    private fun setSpannableTexts() {
        logger.debug(TAG, "setSpannableTexts()")
        val emailRegisterViewData = emailLiveData.value
                ?: return
        // A null texts map turns every lookup below into an empty string instead of a failure.
        val translations: HashMap<String, String>? = emailRegisterViewData.texts as HashMap<String, String>?
        with(emailRegisterViewData) {
            emailTitle = stringFormatUtils.highlightBold(translations?.get("registration_email_text")
                    ?: "")
            passwordTitle = stringFormatUtils.highlightBold(translations?.get("reset_password_instructions_text")
                    ?: "")
            val termsAndConditions = translations?.get("registration_email_terms_and_conditions") ?: ""
            // The formatter reports which span was clicked by its index, which moveSpan turns into
            // a one-shot event.
            termsAndConditionsTitle = stringFormatUtils.buildClickableSpans(termsAndConditions) { which -> moveSpan(which) }
        }
    }

    // Index of the clicked span in the terms text; other indices are ignored.
    private fun moveSpan(which: Int) {
        when (which) {
            PRIMARY_SPAN -> primaryEvent.setValue()
            SECONDARY_SPAN -> secondaryEvent.setValue()
        }
    }

    private fun showEmailError(message: String) {
        logger.debug(TAG, "showEmailError(), message=$message")
        emailLiveData.value?.emailError?.visible = true
        emailLiveData.value?.emailError?.message = message
        notifyLiveDataObservers()
    }

    private fun hideEmailError() {
        logger.debug(TAG, "hideEmailError()")
        emailLiveData.value?.emailError?.visible = false
        emailLiveData.value?.emailError?.message = ""
        notifyLiveDataObservers()
    }

    private fun showPasswordError(message: String) {
        logger.debug(TAG, "showPasswordError(), message=$message")
        emailLiveData.value?.repeatPasswordError?.visible = true
        emailLiveData.value?.repeatPasswordError?.message = message
        notifyLiveDataObservers()
    }

    private fun hidePasswordError() {
        logger.debug(TAG, "hidePasswordError()")
        emailLiveData.value?.repeatPasswordError?.visible = false
        emailLiveData.value?.repeatPasswordError?.message = ""
        notifyLiveDataObservers()
    }

    private fun validateEmail(email: String) {
        logger.debug(TAG, "validateEmail(), email=$email")
        disposables.add(emailValidator.validate(email)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    logger.debug(TAG, "validateEmail(), onSuccess")
                    hideEmailError()
                    // Notifies a second time after hideEmailError has already notified.
                    notifyLiveDataObservers()
                }, {
                    // Any validation failure shows the same invalid-email text, whatever the error
                    // was.
                    val translations: HashMap<String, String>? = emailLiveData.value?.texts as HashMap<String, String>?
                    showEmailError(translations?.get("registration_email_invalid") ?: "")
                    notifyLiveDataObservers()
                }))
    }

    /**
     * Defaults read the stored state, so a caller passes only the value that just changed.
     */
    private fun checkPasswordMatch(password: String = emailLiveData.value?.password ?: "",
                                   repeatPassword: String = emailLiveData.value?.repeatedPassword ?: "") {
        logger.debug(TAG, "checkPasswordMatch()")
        // Two empty fields never count as matching, for example "" and "" gives false.
        val isMatching = (password == repeatPassword) && repeatPassword.isNotEmpty()
        emailLiveData.value?.passwordMatch = isMatching
        handlePasswordMatch()
        notifyLiveDataObservers()
    }

    private fun handlePasswordMatch() {
        logger.debug(TAG, "handlePasswordMatch()")
        // A null state or null flag counts as no match and shows the error.
        if (emailLiveData.value?.passwordMatch == true) {
            hidePasswordError()
        } else {
            val translations: HashMap<String, String>? = emailLiveData.value?.texts as HashMap<String, String>?
            showPasswordError(translations?.get("profile_settings_password_does_not_match") ?: "")
        }
    }

    private fun checkPasswordStrength(password: String) {
        logger.debug(TAG, "checkPasswordStrength()")
        emailLiveData.value?.passwordStrength = passwordStrengthValidator.validate(password)
        notifyLiveDataObservers()
    }

    private fun getRegisterCompletable(): io.reactivex.Single<RegisterMode> {
        logger.debug(TAG, "getRegisterCompletable()")
        // A null state is not NONE, so it takes the social path with empty values and type NONE.
        return if (emailLiveData.value?.socialNetwork == SocialNetwork.NONE) {
            emailRegisterInteractor.fetch(getEmailRegisterData())
        } else {
            socialRegisterInteractor.fetch(getSocialNetworkRegisterData())
        }
    }

    private fun getEmailRegisterData(): EmailRegisterData {
        logger.debug(TAG, "getEmailRegisterData()")
        // Missing values fall back to empty strings; checking them is left to the interactor,
        // whose PropertyValidationException goes to propertyValidationExceptionHandler.
        val email = emailLiveData.value?.email ?: ""
        val password = emailLiveData.value?.password ?: ""
        return EmailRegisterData(email, password)
    }

    private fun getSocialNetworkRegisterData(): SocialRegisterData {
        logger.debug(TAG, "getSocialNetworkRegisterData()")
        val email = emailLiveData.value?.email ?: ""
        val password = emailLiveData.value?.password ?: ""
        val type = emailLiveData.value?.socialNetwork ?: SocialNetwork.NONE
        val id = emailLiveData.value?.socialId ?: ""
        return SocialRegisterData(email, password, type, id)
    }

    private fun initPropertyValidation() {
        propertyValidationExceptionHandler.apply {
            setTranslations(emailLiveData.value?.texts)
            setErrorListener(registerFragmentListener::showGeneralError)
        }
    }

    private fun getTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(translationsProvider.getTranslations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                    // The existing map is refilled in place rather than replaced, so holders of
                    // that map, like the validation handler, see the new texts.
                    emailLiveData.value?.texts?.apply {
                        replaceAllFrom(translations)
                    }
                    notifyLiveDataObservers()
                    // Runs after the texts are filled, because the titles are built from them.
                    setSpannableTexts()
                }, { error ->
                    logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
                }))
    }

    private fun handleExceptions(exception: Throwable) {
        logger.debug(TAG, "handleExceptions(), exception=$exception")
        registerFragmentListener.hideLoading()
        when (exception) {
            is UnknownHostException -> registerFragmentListener.showGeneralError("general_message_internet_lost")
            is PropertyValidationException -> propertyValidationExceptionHandler.handle(exception)
            else -> registerFragmentListener.showGeneralError("general_message_action_failed")
        }
    }

    private fun login() {
        logger.debug(TAG, "login()")
        registerFragmentListener.showLoading()
        disposables.add(loginAfterRegisterInteractor.request()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    logger.debug(TAG, "login(), onSuccess()")
                    // Success after PREAUTHORIZED hands off to onSocialNetworkSelected and leaves
                    // the loader for the next screen to hide.
                    registerFragmentListener.onSocialNetworkSelected()
                }, { error ->
                    logger.error(TAG, "login(), onError(), error=${error?.message}", error)
                    if (error is DeviceException) {
                        // A DeviceException sends the user on to onEmailSelected instead of
                        // showing an error.
                        registerFragmentListener.onEmailSelected()
                    } else {
                        val errorMessage = when (error) {
                            is UnknownHostException -> "general_message_internet_lost"
                            else -> "general_message_action_failed"
                        }
                        registerFragmentListener.showGeneralError(errorMessage)
                    }
                    registerFragmentListener.hideLoading()
                }))
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Posts the same mutated object again so observers run after in-place changes.
        emailLiveData.postValue(emailLiveData.value)
    }
}
