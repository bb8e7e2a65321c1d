/*
 * Backs the email login screen by keeping one mutable EmailLoginViewData in LiveData, filling its
 * texts from the translations provider and checking email and password on every text change
 * through the validators. The resulting error flags decide whether the login button is enabled.
 * Each async call runs on the io scheduler and delivers on the main thread, and each subscription
 * is kept in one CompositeDisposable that onCleared empties. Login runs the interactor with the
 * current credentials, then reports success or routes the failure to a general error or to the
 * property validation handler.
 */
package app.emaillogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.error.DeviceException
import app.factory.provider.EmailValidator
import app.factory.provider.PasswordValidator
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.login3.LoginView
import app.usecases.CompletableUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import authentication.EmailLoginData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger

class EmailLoginViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val loginFragmentListener: LoginView,
    private val emailLoginInteractor: CompletableUseCase<EmailLoginData>,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * Holds a single EmailLoginViewData instance for the whole lifetime; methods change its fields
     * in place and then re-post the same object so observers see the change.
     */
    private val loginViewData = MutableLiveData<EmailLoginViewData>()
    /**
     * Collects the translation, validation and login subscriptions; every keystroke adds a new
     * one, and all of them are disposed together in onCleared.
     */
    private val disposables = CompositeDisposable()
    private val forgotPasswordEvent = SingleLiveEvent<Unit>()

    init {
        // Set before anything else because the translation callback, initExceptionHandler and
        // updateLoginButtonState all read this value and would otherwise find null.
        loginViewData.value = EmailLoginViewData()

        loadTranslations()

        // Prefilled credentials for debug builds only; the build type is fixed at compile time
        if ("release" == "debug") {
            if (BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)) {
                loginViewData.value?.email = "demo@login.example"
                loginViewData.value?.password = "<password>"
            } else {
                loginViewData.value?.email = "tester@mail.example"
                loginViewData.value?.password = "<password>"
            }
        }

        // The button starts disabled, and only updateLoginButtonState enables it once validation
        // results have arrived.
        loginFragmentListener.disableLoginButton()
        loginFragmentListener.showLoginButton()
        initExceptionHandler()
    }

    fun getLoginViewData(): MutableLiveData<EmailLoginViewData> {
        logger.debug(TAG, "getLoginViewData()")
        return loginViewData
    }

    fun getForgotPasswordEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnForgotPasswordClickEvent()")
        return forgotPasswordEvent
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onTranslationsLoaded,
                ::onTranslationsError
            )

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // Merges into the existing texts object rather than assigning a new one; texts is never
        // reassigned here, so the reference handed to the exception handler in
        // initExceptionHandler sees the loaded strings as well.
        loginViewData.value?.texts?.replaceAllFrom(translations)
        notifyLoginViewDataChanged()
    }

    private fun onTranslationsError(e: Throwable) {
        // A translation failure is only logged, so texts keep their initial contents and later key
        // lookups may find nothing.
        logger.error(TAG, "getTranslations(), onError(), error=${e.message}", e)
    }

    fun onEmailTextChanged(email: CharSequence) {
        logger.debug(TAG, "onEmailTextChanged(), email=$email")
        // Validation is asynchronous; the result comes back on the main thread through
        // onEmailValid or onEmailInvalid.
        validateEmail(email.toString())
    }

    private fun validateEmail(email: String) {
        logger.debug(TAG, "validateEmail(), email=$email")

        val disposable = emailValidator.validate(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onEmailValid,
                ::onEmailInvalid
            )

        disposables.add(disposable)
    }

    private fun onEmailValid() {
        logger.debug(TAG, "validateEmail(), onSuccess")
        hideEmailError()
        notifyLoginViewDataChanged()
    }

    private fun onEmailInvalid(e: Throwable) {
        // The message is looked up by key in the translated texts; if the view data, its texts or
        // the key is missing, the error is still flagged but with a blank message.
        val message = (loginViewData.value?.texts as HashMap<*, *>?)
            ?.get("email_login_incorrect_format") as String? ?: ""

        showEmailError(message)
        notifyLoginViewDataChanged()
    }

    private fun hideEmailError() {
        logger.debug(TAG, "hideEmailError()")

        with(loginViewData.value) {
            this?.emailError?.visible = false
            this?.emailError?.message = ""
        }

        notifyLoginViewDataChanged()
        updateLoginButtonState()
    }

    private fun showEmailError(message: String) {
        logger.debug(TAG, "showEmailError(), message=$message")

        with(loginViewData.value) {
            this?.emailError?.visible = true
            this?.emailError?.message = message
        }

        notifyLoginViewDataChanged()
        updateLoginButtonState()
    }

    fun onPasswordTextChanged(password: CharSequence) {
        logger.debug(TAG, "onPasswordTextChanged()")
        validatePassword(password.toString())
    }

    private fun validatePassword(password: String) {
        logger.debug(TAG, "validatePassword()")

        val disposable = passwordValidator.validate(password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onPasswordValid,
                ::onPasswordInvalid
            )

        disposables.add(disposable)
    }

    private fun onPasswordValid() {
        logger.debug(TAG, "validatePassword(), onSuccess")
        hidePasswordError()
        notifyLoginViewDataChanged()
    }

    private fun onPasswordInvalid(e: Throwable) {
        logger.error(TAG, "onError(), error=${e.message}", e)

        val message = (loginViewData.value?.texts as HashMap<*, *>?)
            ?.get("email_login_incorrect_format") as String? ?: ""

        showPasswordError(message)
        notifyLoginViewDataChanged()
    }

    private fun hidePasswordError() {
        logger.debug(TAG, "hidePasswordError()")

        with(loginViewData.value) {
            this?.passwordError?.visible = false
            this?.passwordError?.message = ""
        }

        notifyLoginViewDataChanged()
        updateLoginButtonState()
    }

    private fun showPasswordError(message: String) {
        logger.debug(TAG, "showPasswordError(), message=$message")

        with(loginViewData.value) {
            this?.passwordError?.visible = true
            this?.passwordError?.message = message
        }

        notifyLoginViewDataChanged()
        updateLoginButtonState()
    }

    private fun updateLoginButtonState() {
        logger.debug(TAG, "handleLoginButton()")

        val viewData = loginViewData.value
        val showError = viewData?.emailError?.visible == true
            || viewData?.passwordError?.visible == true
            || viewData?.email.isNullOrEmpty()
            || viewData?.password.isNullOrEmpty()

        if (showError) {
            loginFragmentListener.disableLoginButton()
        } else {
            loginFragmentListener.enableLoginButton()
        }
    }

    fun onForgotPasswordClicked() {
        logger.debug(TAG, "onForgotPasswordClicked()")
        forgotPasswordEvent.clearValue()
    }

    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")

        // Loading is shown before the request; onLoginFailed dismisses it with onBackPressed,
        // while on success the view is told through onLoginSuccessful.
        loginFragmentListener.showLoading()

        val disposable = emailLoginInteractor.execute(getEmailLoginData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onLoginCompleted,
                ::onLoginError
            )

        disposables.add(disposable)
    }

    private fun getEmailLoginData(): EmailLoginData {
        logger.debug(TAG, "getEmailLoginData()")

        // Missing values become empty strings so the interactor always receives non-null
        // credentials.
        return EmailLoginData(
            email = loginViewData.value?.email ?: "",
            password = loginViewData.value?.password ?: ""
        )
    }

    /**
     * Runs once from init, so the handler gets the texts object as it is before translations load
     * and relies on that same object being filled in later.
     */
    private fun initExceptionHandler() {
        propertyValidationExceptionHandler.setTranslations(loginViewData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(loginFragmentListener::showGeneralError)
    }

    private fun notifyLoginViewDataChanged() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        // Assigning the same object back makes LiveData dispatch to observers again, because
        // setValue does not compare values; setValue must run on the main thread, which holds here
        // because every caller is reached from a main-thread callback.
        loginViewData.value = loginViewData.value
    }

    private fun onLoginCompleted() {
        logger.debug(TAG, "onSuccess()")
        onLoginSuccess()
    }

    private fun onLoginError(e: Throwable) {
        logger.error(TAG, "onError(), error=${e.message}", e)
        onLoginFailed(e)
    }

    private fun onLoginFailed(e: Throwable) {
        logger.debug(TAG, "onLoginFailed(), exception=$e")

        loginFragmentListener.let {
            // Loading is hidden before any error is shown, whatever the failure type.
            it.onBackPressed()

            // Device errors also disable the button, so the user cannot retry until a later field
            // change runs updateLoginButtonState again.
            if (e is DeviceException) {
                it.showGeneralError("email_login_failed")
                it.disableLoginButton()
            } else {
                val errorMessage: String

                if (e is UnknownHostException) {
                    errorMessage = "general_message_internet_lost"
                } else if (e is PropertyValidationException) {
                    // Field validation failures are shown by the handler, using the texts and
                    // general error callback set in initExceptionHandler; returning skips the
                    // general error below.
                    propertyValidationExceptionHandler.handle(e)
                    return
                } else {
                    errorMessage = "general_message_action_failed"
                }

                it.showGeneralError(errorMessage)
            }
        }
    }

    private fun onLoginSuccess() {
        logger.debug(TAG, "onLoginSuccess()")
        loginFragmentListener.onLoginSuccessful()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        // Disposes pending subscriptions so that no callback reaches the view after the ViewModel
        // is gone; clear keeps the container usable, unlike dispose.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "EmailLoginViewModel"
    }
}
