/*
 * Drives the settings screen by keeping one mutable SettingsViewData in a LiveData, changing its
 * fields in place and re-posting the same instance so that observers redraw. Translations load
 * once at construction and fill the shared texts map, which the validation handler also holds.
 * Clicks either raise one-shot SingleLiveEvent values for navigation, the back button and the
 * full-version link, or start Rx requests that run on the io scheduler and deliver their results
 * on the main thread. All subscriptions are collected so that onCleared can dispose of any still
 * running.
 */
package app.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import app.usecases.Interactor
import app.usecases.SingleUseCase
import app.validation.PropertyValidationExceptionHandler
import logging.Logger

class SettingsViewModel(

    private val logger: Logger,
    private val getLinkToFullVersionInteractor: SingleUseCase<String, String>,
    private val logoutInteractor: Interactor,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider

): ViewModel() {

    /**
     * Collects every Rx subscription started here; clear() in onCleared disposes of them but
     * leaves the container usable.
     */
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    private val backButtonClickEvent = SingleLiveEvent<Unit>()
    private val settingsNavigationClickEvent = SingleLiveEvent<SettingsSection>()
    private val linkToFullVersionEvent = SingleLiveEvent<String>()

    /**
     * After init it holds one SettingsViewData instance, which this class mutates and re-posts
     * rather than replacing.
     */
    private val settingsViewLiveData: MutableLiveData<SettingsViewData> = MutableLiveData()

    init {

        // This must run first, because loadTranslations and bindPropertyValidation read value, and
        // a null value would make their safe calls pass null or skip updates. setValue is
        // synchronous, so the value exists at once.
        settingsViewLiveData.setValue(SettingsViewData())

        loadTranslations()
        bindPropertyValidation()
    }

    // Validation errors are shown as general error messages.
    private fun bindPropertyValidation() {

        // This passes the same map instance that onTranslationsLoaded later fills through
        // replaceAllFrom, so no second setTexts call follows the load.
        propertyValidationExceptionHandler.setTexts(settingsViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorListener(::showGeneralError)
    }

    private fun loadTranslations() {

        logger.debug(TAG, "getTranslations()")
        // Work runs on io and results arrive on the main thread, so onTranslationsLoaded mutates
        // view state on the main thread.
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { translations: TranslationsMap -> onTranslationsLoaded(translations) },
                { error: Throwable? -> onTranslationsError(error) }
            )
        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {

        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Entries are copied into the existing map instead of swapping it, so the reference held
        // by the validation handler sees them. The message object gets the new map itself.
        settingsViewLiveData.value?.texts?.replaceAllFrom(translations)
        settingsViewLiveData.value?.generalMessage?.texts = translations
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {

        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun notifyLiveDataObservers() {

        logger.debug(TAG, "notifyLiveDataObservers()")
        // Posting the same instance makes observers run again after in-place changes. postValue
        // delivers later on the main thread, so several quick calls may merge into one delivery.
        settingsViewLiveData.postValue(settingsViewLiveData.value)
    }

    private fun showLoading() {

        logger.debug(TAG, "showLoading()")
        settingsViewLiveData.value?.showLoading = true
        notifyLiveDataObservers()
    }

    private fun hideLoading() {

        logger.debug(TAG, "hideLoading()")
        settingsViewLiveData.value?.showLoading = false
        notifyLiveDataObservers()
    }

    private fun onLinkToFullVersionReceived(url: String) {

        logger.debug(TAG, "onLinkToFullVersionClicked() link=${url}")
        linkToFullVersionEvent.pending(url)
    }

    private fun onLinkToFullVersionError(error: Throwable?) {

        logger.error(TAG, "onLinkToFullVersionClicked(), onError(), error=${error?.message}", error)
        // On failure the generic action-failed key is shown; the doFinally in
        // onLinkToFullVersionClicked hides loading.
        showGeneralError("general_message_action_failed")
    }

    private fun onLogoutComplete() {

        logger.debug(TAG, "onComplete()")
        onLogoutFinished()
    }

    private fun onLogoutError(error: Throwable?) {

        logger.error(TAG, "onError(), error=${error?.message}", error)
        onLogoutFinished()
    }

    /**
     * Both success and failure reach this, so the view gets the LOGOUT navigation even when the
     * request failed.
     */
    private fun onLogoutFinished() {

        logger.debug(TAG, "onLogoutFinished()")
        settingsNavigationClickEvent.pending(SettingsSection.LOGOUT)
        hideLoading()
    }

    fun getBackButtonClickEvent(): SingleLiveEvent<Unit> {

        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return backButtonClickEvent
    }

    fun onBackButtonClicked() {

        logger.debug(TAG, "onBackButtonClicked()")
        backButtonClickEvent.clearValue()
    }

    fun getSettingsNavigationClickEvent(): SingleLiveEvent<SettingsSection> {

        logger.debug(TAG, "getOnSettingsNavigationClickEvent()")
        return settingsNavigationClickEvent
    }

    fun onAppSettingsClicked() {

        logger.debug(TAG, "onAppSettingsClicked()")
        settingsNavigationClickEvent.pending(SettingsSection.APP_SETTINGS)
    }

    fun onGdprSettingsClicked() {

        logger.debug(TAG, "onGdprSettingsClicked()")
        settingsNavigationClickEvent.pending(SettingsSection.GDPR_SETTINGS)
    }

    fun onPassphraseClicked() {

        logger.debug(TAG, "onPassphraseClicked()")
        settingsNavigationClickEvent.pending(SettingsSection.PASSPHRASE)
    }

    fun onProfileSettingsClicked() {

        logger.debug(TAG, "onProfileSettingsClicked()")
        settingsNavigationClickEvent.pending(SettingsSection.PROFILE_SETTINGS)
    }

    fun onPaymentSettingsClicked() {

        logger.debug(TAG, "onPaymentSettingsClicked()")
        settingsNavigationClickEvent.pending(SettingsSection.PAYMENT_SETTINGS)
    }

    fun onLinkToFullVersionClicked() {

        logger.debug(TAG, "onLinkToFullVersionClicked()")
        // If the lookup returns null, for example before translations load, an empty string is
        // passed to the interactor.
        val link: String = settingsViewLiveData.value?.texts?.get(SETTINGS_LINK_TO_FULL_VERSION_URL) ?: ""
        val disposable = getLinkToFullVersionInteractor.fetch(link)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ url -> onLinkToFullVersionReceived(url) }, { error -> onLinkToFullVersionError(error) })
        disposables.add(disposable)
    }

    fun getLinkToFullVersionEvent(): SingleLiveEvent<String> {

        return linkToFullVersionEvent
    }

    fun onLogoutClicked() {

        logger.debug(TAG, "onLogoutClicked()")
        // Loading is hidden in onLogoutFinished, which both outcomes reach; if the subscription is
        // disposed before it ends, hideLoading never runs.
        showLoading()
        val disposable = logoutInteractor.request()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onLogoutComplete() }, { error -> onLogoutError(error) })
        disposables.add(disposable)
    }

    override fun onCleared() {

        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // This disposes of pending translation, link and logout requests so that their callbacks
        // do not run against a cleared model.
        disposables.clear()
    }

    fun getSettingsViewLiveData(): MutableLiveData<SettingsViewData> {

        logger.debug(TAG, "getSettingsViewLiveData()")
        return settingsViewLiveData
    }

    fun showGeneralError(key: String?) {

        logger.debug(TAG, "showGeneralError(), key=$key")
        // A null key becomes an empty string; this method also serves as the validation error
        // listener.
        settingsViewLiveData.value?.generalMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    fun showGeneralSuccess(key: String?) {

        logger.debug(TAG, "showGeneralSuccess(), key=$key")
        settingsViewLiveData.value?.generalMessage?.showSuccess(key ?: "")
        notifyLiveDataObservers()
    }

    companion object {
        private const val TAG = "SettingsViewModel"
        private const val SETTINGS_LINK_TO_FULL_VERSION_URL = "settings_link_to_full_version_url"
    }
}
