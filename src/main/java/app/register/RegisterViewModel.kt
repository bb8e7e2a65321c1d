package app.register

import app.analytics.Navigator
import app.analytics.ScreenId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import logging.Logger
import app.login4.LoginType
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.validation.PropertyValidationExceptionHandler

class RegisterViewModel(
    private val logger: Logger,
    private val analyticsEventHandler: Navigator,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider

) : ViewModel(), RegisterView {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Event data

    private val backButtonClickEvent = SingleLiveEvent<Unit>()
    private val loginClickEvent = SingleLiveEvent<Unit>()
    private val socialNetworkSelectedEvent = SingleLiveEvent<SocialNetworkData>()
    private val registerSuccessEvent = SingleLiveEvent<Unit>()
    private val registerVerificationEvent = SingleLiveEvent<Unit>()
    private val loginSuccessEvent = SingleLiveEvent<Unit>()

    // View data

    private val _viewLiveData = MutableLiveData<RegisterViewData>()

    /**
     * Initial data must be set first: the later steps read it through f() and would do nothing on
     * null.
     */
    init {
        _viewLiveData.setValue(RegisterViewData())
        loadTranslations()
        onRegisterTypeSelected()
        // Runs before translations arrive, so the handler gets the same texts map that
        // onTranslationsLoaded later fills in place.
        bindPropertyValidation()
    }

    // Main
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.translations
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onTranslationsLoaded(it) }, { onTranslationsError(it) })

        disposables.add(disposable)
    }

    private fun bindPropertyValidation() {
        val viewData = _viewLiveData.value
        propertyValidationExceptionHandler.setTranslations(viewData?.texts)
        propertyValidationExceptionHandler.setErrorListener { showGeneralError(it) }
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Fills the existing map instead of replacing it, so holders of that map, such as the
        // validation handler, see the new texts.
        _viewLiveData.value?.texts?.replaceAllFrom(translations)
        _viewLiveData.value?.generalMessage?.setTextTranslations(translations)
        // Pushes the same instance back so observers redraw after the in-place edits.
        notifyObservers()
    }

    private fun onTranslationsError(e: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=" + e?.message, e)
    }

    /**
     * Event handlers
     */

    val onBackButtonClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnBackButtonClickEvent()")
            return backButtonClickEvent
        }

    val onLoginClickEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOnLoginClickEvent()")
            return loginClickEvent
        }

    val onSocialNetworkSelectedEvent: SingleLiveEvent<SocialNetworkData>
        get() {
            logger.debug(TAG, "getOnSocialNetworkSelectedEvent()")
            return socialNetworkSelectedEvent
        }

    val openRegisterSuccessEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOpenRegisterSuccessEvent()")
            return registerSuccessEvent
        }

    val openRegisterVerificationEvent: SingleLiveEvent<Unit>
        get() {
            logger.debug(TAG, "getOpenRegisterVerificationEvent()")
            return registerVerificationEvent
        }

    fun showPreauthorizedMessage() {
        logger.debug(TAG, "showPreauthorizedMessage()")
        showGeneralSuccess("registration_user_not_registered")
    }

    /**
     * Global errors handling
     */


    override fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")
        _viewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyObservers()
    }


    override fun hideLoading() {
        logger.debug(TAG, "hideLoading()")
        _viewLiveData.value?.loading = false
        notifyObservers()
    }

    private fun showGeneralSuccess(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")
        _viewLiveData.value?.generalMessage?.showSuccess(key ?: "")
        notifyObservers()
    }


    override fun showLoading() {
        logger.debug(TAG, "showLoading()")
        _viewLiveData.value?.loading = true
        notifyObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        disposables.clear()
    }


    fun onLoginClicked() {
        logger.debug(TAG, "onLoginClicked()")
        openLogin()
    }


    val viewLiveData: MutableLiveData<RegisterViewData>
        get() {
            logger.debug(TAG, "getViewLiveData()")
            return _viewLiveData
        }

    /**
     * Registration event handlers
     */


    override fun onLoginSuccessful() {
        logger.debug(TAG, "onLoginSuccessful()")
        // These events are fired through clearValue; what observers receive depends on
        // SingleLiveEvent.
        loginSuccessEvent.clearValue()
    }


    override fun onRegisterSuccessful() {
        logger.debug(TAG, "onRegisterSuccessful()")
        registerSuccessEvent.clearValue()
    }

    override fun onRegisterSuccessfulNonCustomer() {
        logger.debug(TAG, "onRegisterSuccessfulNotContosoUser()")
        registerVerificationEvent.clearValue()
    }

    override fun onSocialNetworkAuthenticated(socialNetworkData: SocialNetworkData) {
        // The access token must not reach the log, so only the network is written
        logger.debug(TAG, "onSocialNetworkAuthenticated(), socialNetwork=${socialNetworkData.socialNetwork}")
        // Set before registerType changes, so the social data event goes out ahead of the SOCIAL
        // state and its analytics screen.
        socialNetworkSelectedEvent.postValue(socialNetworkData)
        _viewLiveData.value?.registerType = LoginType.SOCIAL
        onRegisterTypeSelected()
    }

    /**
     * Utils
     */

    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Re-posts the same mutable instance; every state change must end with this or observers
        // never hear of it.
        _viewLiveData.postValue(_viewLiveData.value)
    }

    /**
     * Anonymous / navigation event handlers
     */



    val onLoginSuccessEvent: SingleLiveEvent<Unit>
        get() {
            return loginSuccessEvent
        }

    override fun openLogin() {
        logger.debug(TAG, "openLogin()")
        loginClickEvent.clearValue()
    }

    /**
     * General callbacks
     */

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        backButtonClickEvent.clearValue()
    }

    fun onRegisterTypeSelected() {
        logger.debug(TAG, "onRegisterTypeSelected()")
        notifyObservers()
        sendAnalytics()
    }

    /**
     * Analytics
     */

    private fun sendAnalytics() {
        logger.debug(TAG, "sendAnalytics")
        // A null state or any other login type sends no analytics at all.
        val screenId: ScreenId = when (_viewLiveData.value?.registerType) {
            LoginType.EMAIL -> ScreenId.REGISTER_EMAIL
            LoginType.SOCIAL -> ScreenId.REGISTER_SOCIAL
            else -> return
        }
        analyticsEventHandler.navigateTo(screenId)
    }

    companion object {

        private const val TAG = "RegisterViewModel"
    }
}
