package io

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.DeviceException
import app.error.ErrorException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.livedata.SingleLiveEvent
import logging.Logger
import translations.Translations
import app.feature.module.TranslationsProvider
import app.usecases.CompletableUseCase
import app.usecases.Interactor
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException

class VerifyEmailViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider,
    private val verifyEmailInteractor: CompletableUseCase<String>,
    private val loginAfterRegisterInteractor: Interactor,
) : ViewModel() {

    private val subscriptions = CompositeDisposable()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val _openSetPinEvent = SingleLiveEvent<Unit>()
    private val _openLoginEvent = SingleLiveEvent<Unit>()
    private val _onEmailVerificationSuccessEvent = SingleLiveEvent<Unit>()
    private val _onEmailVerificationFailEvent = SingleLiveEvent<String>()
    private val viewLiveData = MutableLiveData<VerifyEmailViewData>()

    val liveData: MutableLiveData<VerifyEmailViewData>
        get() {
            logger.i(TAG, "getViewLiveData()")
            return viewLiveData
        }

    val onBackButtonClickLiveEvent: SingleLiveEvent<Unit>
        get() {
            logger.i(TAG, "getOnBackButtonClickEvent()")
            return onBackButtonClickEvent
        }

    val onEmailVerificationFailEvent: SingleLiveEvent<String>
        get() {
            logger.i(TAG, "getOnEmailVerificationFailEvent()")
            return _onEmailVerificationFailEvent
        }

    val onEmailVerificationSuccessEvent: SingleLiveEvent<Unit>
        get() {
            logger.i(TAG, "getOnEmailVerificationSuccessEvent()")
            return _onEmailVerificationSuccessEvent
        }

    val openLoginEvent: SingleLiveEvent<Unit>
        get() {
            logger.i(TAG, "getOpenLoginEvent()")
            return _openLoginEvent
        }

    val openSetPinEvent: SingleLiveEvent<Unit>
        get() {
            logger.i(TAG, "getOpenSetPinEvent()")
            return _openSetPinEvent
        }

    init {
        viewLiveData.value = VerifyEmailViewData()
        // Loading is shown at once because verification starts by itself when translations load or
        // fail.
        showLoading()
        loadTranslations()
        initExceptionHandler()
    }

    fun onBackButtonClicked() {
        logger.i(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onContinueClicked() {
        logger.i(TAG, "onContinueClicked()")
        login()
    }

    fun onLoginClicked() {
        logger.i(TAG, "onLoginClicked()")
        _openLoginEvent.clearValue()
    }

    fun showGeneralError(key: String?) {
        logger.i(TAG, "showGeneralError(), key=$key")
        viewLiveData.value?.generalMessage?.showError(key.orEmpty())
        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.i(TAG, "onCleared()")
        super.onCleared()
        subscriptions.clear()
    }

    private fun hideLoading() {
        logger.i(TAG, "showLoading()")
        viewLiveData.value?.loading = false
        notifyLiveDataObservers()
    }

    private fun loadTranslations() {
        logger.i(TAG, "getTranslations()")
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onTranslationsLoaded,
                ::onTranslationsError
            )
        subscriptions.add(disposable)
    }

    private fun onTranslationsLoaded(translations: Translations) {
        logger.i(TAG, "getTranslations(), onNext(), translations=$translations")
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations
        // Verification starts only after translations are handled, on either success or error, so
        // it runs exactly once per translations result.
        verify()
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable) {
        logger.e(TAG, "getTranslations(), onError(), error=${error.message}", error)
        verify()
    }

    private fun handleException(throwable: Throwable) {
        logger.e(TAG, "handleExceptions(), throwable=$throwable")
        when (throwable) {
            is DeviceException -> {
                // A DeviceException sends the user to login and leaves the loader showing.
                _openLoginEvent.clearValue()
            }

            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(throwable)
            }

            else -> {
                val key = when (throwable) {
                    is UnknownHostException -> "general_message_internet_lost"
                    else -> "general_message_action_failed"
                }
                showGeneralError(key)
                // Loading is hidden only here; the login and validation paths keep it on.
                hideLoading()
            }
        }
    }

    private fun initExceptionHandler() {
        propertyValidationExceptionHandler.setTexts(
            viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(
            ::showGeneralError)
    }

    private fun login() {
        logger.i(TAG, "login()")
        showLoading()
        val disposable = loginAfterRegisterInteractor.request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onLoginComplete,
                ::onLoginError
            )
        subscriptions.add(disposable)
    }

    private fun onLoginComplete() {
        logger.i(TAG, "login(), onComplete()")
        // After a successful login the set-PIN screen is opened; the loader is not hidden.
        _openSetPinEvent.clearValue()
    }

    private fun onLoginError(error: Throwable) {
        logger.e(TAG, "login(), onError(), error=${error.message}", error)
        handleException(error)
    }

    private fun notifyLiveDataObservers() {
        logger.i(TAG, "notifyLiveDataObservers()")
        viewLiveData.postValue(viewLiveData.value)
    }

    private fun verify() {
        logger.i(TAG, "verify()")
        notifyLiveDataObservers()
        // A missing view data gives an empty hash; the hash is never set in this class, so its
        // default is what gets sent.
        val hash = viewLiveData.value?.hash.orEmpty()
        val disposable = verifyEmailInteractor.execute(hash)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onVerifyComplete,
                ::onVerifyError
            )
        subscriptions.add(disposable)
    }

    private fun onVerifyComplete() {
        logger.i(TAG, "verify(), onComplete()")
        hideLoading()
        _onEmailVerificationSuccessEvent.clearValue()
    }

    private fun onVerifyError(error: Throwable) {
        logger.e(TAG, "verify(), onError(), error=${error.message}", error)
        val key = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is ErrorException -> error.message.orEmpty()
            else -> "general_message_action_failed"
        }
        hideLoading()
        // The failure key goes out as an event, not as the general message, so the view decides
        // how to show it.
        _onEmailVerificationFailEvent.postValue(key)
    }

    private fun showLoading() {
        logger.i(TAG, "showLoading()")
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()
    }

    companion object {
        private const val TAG: String = "VerifyEmailViewModel"
    }
}
