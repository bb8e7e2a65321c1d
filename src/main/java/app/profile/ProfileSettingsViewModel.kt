/*
 * Backs the profile settings form. One ProfileSettingsViewData object is created in init and
 * changed in place, and every change is published by posting that same object again. Construction
 * starts loading the user and the translations and binds the validation error handler. Each e-mail
 * edit triggers a validation, and save sends name, surname and e-mail, turning the outcome or the
 * exception type into a status message. Button clicks are forwarded as single events, and all
 * subscriptions are collected in one CompositeDisposable that is cleared in onCleared.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.AuthException
import app.error.ConfigException
import app.error.LimitException
import app.error.PaymentException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.factory.provider.EmailValidator
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import logging.Logger
import app.user2.User
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import app.usecases.SingleUseCase
import app.ui.ErrorModel

/** The use case that saves the changed name and e-mail, and answers a message key. */
private typealias NetworkConnectionUtils = SingleUseCase<ProfileSettingsParams, String>

class ProfileSettingsViewModel(
    private val logger: Logger,
    private val getUserInteractor: StreamProvider<User>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val emailValidator: EmailValidator,
    private val changeUserProfileSettingsInteractor: NetworkConnectionUtils,
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    private val onBackButtonEvent: SingleLiveEvent<Unit>
    private val profileSettingsLiveData: MutableLiveData<ProfileSettingsViewData>
    private val onChangePasswordClickEvent: SingleLiveEvent<Unit>
    private val clearFocusEvent: SingleLiveEvent<Unit>
    private val onSocialNetworksClickEvent: SingleLiveEvent<Unit>
    private val authorizeIdBanklinkEvent: SingleLiveEvent<Unit>
    // Every subscription started by this class is added here. Clearing it disposes them, so no
    // result callback touches the state afterwards.
    private val disposables: CompositeDisposable
    private val authorizeIdESignatureEvent: SingleLiveEvent<Unit>

    // Order matters here. The disposables and the view data must exist before loadUser and
    // getTranslations run, because those add subscriptions and set the loading flag through the
    // current value. setValue is main-thread only, so the view model has to be built on the main
    // thread.
    init {
        this.disposables = CompositeDisposable()
        this.onBackButtonEvent = SingleLiveEvent()
        this.onSocialNetworksClickEvent = SingleLiveEvent()
        this.onChangePasswordClickEvent = SingleLiveEvent()
        this.authorizeIdBanklinkEvent = SingleLiveEvent()
        this.authorizeIdESignatureEvent = SingleLiveEvent()
        this.clearFocusEvent = SingleLiveEvent()
        this.profileSettingsLiveData = MutableLiveData()
        this.profileSettingsLiveData.setValue(ProfileSettingsViewData(stringFormatUtils = stringFormatUtils))
        loadUser()
        getTranslations()
        // Hands over the texts map of the initial view data. onTranslationsLoaded refills that
        // same map with replaceAllFrom rather than assigning a new one.
        bindGeneralErrorHandler()
    }

    /**
     * Focus is cleared and loading is shown before the request starts. Only name, surname and
     * e-mail are sent; a missing state sends three empty strings.
     */
    private fun changeUserProfile() {
        logger.debug(ProfileSettingsViewModel.TAG, "changeUserProfile()")
        this.clearFocusEvent.call()
        // The params below are read from this same object after the loading flag is set, so they
        // carry whatever the form holds at that moment.
        val sensitivity_settings_livedata_profile_settings: ProfileSettingsViewData? = this.profileSettingsLiveData.value
        if (sensitivity_settings_livedata_profile_settings != null) {
            sensitivity_settings_livedata_profile_settings.setLoading(true)
        }

        // Published before the request starts, so the screen shows loading while it runs.
        notifyLiveDataObservers()

        val view_model = this

        // A success delivers a message key that onUserProfileChanged shows as a success message;
        // any error goes to onChangeUserProfileError.
        val disposable: Disposable =
            changeUserProfileSettingsInteractor.fetch(
                ProfileSettingsParams(
                    sensitivity_settings_livedata_profile_settings?.getName() ?: "",
                    sensitivity_settings_livedata_profile_settings?.getSurname() ?: "",
                    sensitivity_settings_livedata_profile_settings?.getEmail() ?: ""
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { key: String -> view_model.onUserProfileChanged(key) },
                { error: Throwable? -> view_model.onChangeUserProfileError(error) }
            )
        this.disposables.add(disposable)

    }

    private fun onTranslationsError(throwable: Throwable?) {
        logger.error(ProfileSettingsViewModel.TAG, "getTranslations(), onError(), error=" + throwable?.message, throwable)
    }

    // Loading is cleared before handleException picks the message: lost connection, a property
    // validation passed to the handler, or a generic failure.
    private fun onUserError(throwable: Throwable) {
        logger.error(ProfileSettingsViewModel.TAG, "getUser(), onError(), message=" + throwable.message, throwable)
        val sensitivity_settings_livedata_profile_settings: ProfileSettingsViewData? = this.profileSettingsLiveData.value
        if (sensitivity_settings_livedata_profile_settings != null) {
            sensitivity_settings_livedata_profile_settings.setLoading(false)
        }
        notifyLiveDataObservers()
        handleException(throwable)
    }

    // The exception type decides the outcome. A PaymentException shows
    // profile_settings_email_update_failed and restores oldEmail. A ConfigException shows the
    // success profile_settings_only_full_name_updated and also restores oldEmail. An AuthException
    // shows only-email-updated and keeps the new e-mail. Anything else, null included, goes to
    // handleException, which shows general_message_action_failed for null.
    private fun onChangeUserProfileError(throwable: Throwable?) {
        val tag = ProfileSettingsViewModel.TAG
        val tmp = throwable?.message
        logger.error(tag, "changeUserProfile(), onError(), error=" + tmp, throwable)
        val sensitivity_settings_livedata_profile_settings: ProfileSettingsViewData? = this.profileSettingsLiveData.value
        if (sensitivity_settings_livedata_profile_settings != null) {
            sensitivity_settings_livedata_profile_settings.setLoading(false)
        }
        // The checks are independent ifs; the last one only catches throwables that match none of
        // the five types.
        if (throwable is UnknownHostException) {
            showGeneralError("general_message_internet_lost")
        }
        if (throwable is PaymentException) {
            showGeneralError("profile_settings_email_update_failed")
            revertEmailToOldEmail()
        }
        if (throwable is LimitException) {
            showGeneralError("profile_settings_full_name_update_failed")
        }
        if (throwable is ConfigException) {
            showGeneralSuccess("profile_settings_only_full_name_updated")
            revertEmailToOldEmail()
        }
        if (throwable is AuthException) {
            showGeneralSuccess("profile_settings_only_email_updated")
        }
        if (throwable !is UnknownHostException && throwable !is PaymentException &&
            throwable !is LimitException && throwable !is ConfigException && throwable !is AuthException) {
            handleException(throwable)
        }
        // revertEmailToOldEmail does not publish on its own, so this final notify is what carries
        // the restored e-mail to observers.
        notifyLiveDataObservers()
    }

    private fun onUserProfileChanged(key: String) {
        logger.debug(ProfileSettingsViewModel.TAG, "changeUserProfile(), onNext(), key=" + key + " ")
        // The use case's key is passed straight to the status message; nothing else in the form
        // changes besides the loading flag.
        showGeneralSuccess(key)
        val sensitivity_settings_livedata_profile_settings2: ProfileSettingsViewData? = this.profileSettingsLiveData.value
        if (sensitivity_settings_livedata_profile_settings2 != null) {
            sensitivity_settings_livedata_profile_settings2.setLoading(false)
        }
        notifyLiveDataObservers()
    }

    private fun loadUser() {
        val sensitivity_settings_livedata_profile_settings: ProfileSettingsViewData? = this.profileSettingsLiveData.value
        if (sensitivity_settings_livedata_profile_settings != null) {
            sensitivity_settings_livedata_profile_settings.setLoading(true)
        }

        notifyLiveDataObservers()
        logger.debug(ProfileSettingsViewModel.TAG, "getUser()")

        val view_model = this

        // Each User the stream emits overwrites name, surname and e-mail, including unsaved edits,
        // and resets the old snapshot fields.
        val disposable: Disposable = getUserInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value: User -> view_model.onUserLoaded(value) },
                { error: Throwable -> view_model.onUserError(error) }
            )

        this.disposables.add(disposable)
    }

    private fun getTranslations() {
        logger.debug(ProfileSettingsViewModel.TAG, "getTranslations()")
        val view_model = this

        // Translation errors are only logged; the form keeps its current texts.
        val disposable: Disposable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value: TranslationsMap -> view_model.onTranslationsLoaded(value) },
                { error: Throwable? -> view_model.onTranslationsError(error) }
            )

        this.disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(ProfileSettingsViewModel.TAG, "getTranslations(), onNext(), translations=" + translations)

        // The form's texts are refilled in place, while the status message is given the loaded map
        // itself.
        this.profileSettingsLiveData.value?.getTranslations()?.replaceAllFrom(translations)
        this.profileSettingsLiveData.value?.getStatusMessage()?.texts = translations

        this.notifyLiveDataObservers()

    }

    private fun onUserLoaded(user: User) {
        logger.debug(ProfileSettingsViewModel.TAG, "getUser(), onNext(), User=$user")

        // Name, surname and e-mail are stored twice: as editable values and as the old snapshot
        // fields. revertEmailToOldEmail restores the e-mail from that snapshot.
        this.profileSettingsLiveData.value?.setName(user.getName())
        this.profileSettingsLiveData.value?.setInitialName(user.getName())
        this.profileSettingsLiveData.value?.setSurname(user.getSurname())
        this.profileSettingsLiveData.value?.setPersonalId(user.getPersonalId())
        this.profileSettingsLiveData.value?.setInitialSurname(user.getSurname())
        this.profileSettingsLiveData.value?.setEmail(user.getEmail())
        this.profileSettingsLiveData.value?.setOldEmail(user.getEmail())
        // The loading flag set in loadUser is cleared here on the first user, or in onUserError.
        this.profileSettingsLiveData.value?.setLoading(false)

        this.notifyLiveDataObservers()
    }

    private fun showEmailError(message: String) {
        logger.debug(ProfileSettingsViewModel.TAG, "showEmailError(), message=$message")
        this.profileSettingsLiveData.value?.getEmailError()?.setVisible(true) // ErrorModel
        this.profileSettingsLiveData.value?.getEmailError()?.setMessage(message) // ErrorModel
        this.notifyLiveDataObservers()
    }

    // Also serves as the callback given to the property validation handler. A null key shows an
    // empty string.
    fun showGeneralError(key: String?) {
        logger.debug(ProfileSettingsViewModel.TAG, "showGeneralError(), key=$key")
        this.profileSettingsLiveData.value?.getStatusMessage()?.showError(key ?: "")

        this.notifyLiveDataObservers()
    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(ProfileSettingsViewModel.TAG, "showGeneralSuccess(), key=$key")
        this.profileSettingsLiveData.value?.getStatusMessage()?.showSuccess(key ?: "")

        this.notifyLiveDataObservers()
    }

    private fun validateEmail(email: String) {
        val view_model = this

        // Each call starts its own validation: a success hides the e-mail error, and any failure
        // shows it.
        val disposable: Disposable = emailValidator.validate(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view_model.onEmailValidated() },
                { error: Throwable? -> view_model.onEmailValidationError(error) }
            )

        this.disposables.add(disposable)
    }

    private fun onEmailValidationError(throwable: Throwable?) {
        // The kind of error is ignored. Every failure shows the text under
        // email_login_incorrect_format, or an empty message when the lookup gives null.
        val string = this.profileSettingsLiveData.value?.getTranslations()?.get("email_login_incorrect_format") as String?
        showEmailError(string ?: "")
    }

    private fun onEmailValidated() {
        // A valid address hides the error and empties its message.
        hideEmailError()
        logger.debug(ProfileSettingsViewModel.TAG, "validateEmail(), onSuccess()")
    }

    private fun hideEmailError() {
        logger.debug(ProfileSettingsViewModel.TAG, "hideEmailError()")
        this.profileSettingsLiveData.value?.getEmailError()?.setVisible(false)
        this.profileSettingsLiveData.value?.getEmailError()?.setMessage("")
        this.notifyLiveDataObservers()
    }

    private fun bindGeneralErrorHandler() {
        propertyValidationExceptionHandler.setTranslations(
            this.profileSettingsLiveData.value?.getTranslations())
        // Through this method reference, messages from the handler go through showGeneralError and
        // so also publish the state.
        propertyValidationExceptionHandler.setErrorHandler(this::showGeneralError)
    }

    // An UnknownHostException shows general_message_internet_lost, and an IllegalStateException
    // shows general_message_action_failed. A PropertyValidationException goes to the handler, and
    // the return leaves the whole method, so showGeneralError is not called here. Any message from
    // the handler arrives only through the callback bound in bindGeneralErrorHandler.
    private fun handleException(throwable: Throwable?) {
        logger.error(ProfileSettingsViewModel.TAG, "handleException() error=" + throwable?.message, throwable)
        val property_validation_handler = if (throwable is UnknownHostException) {
                "general_message_internet_lost"
            } else if (throwable is PropertyValidationException) {
                propertyValidationExceptionHandler.handle(throwable)

                return
            } else {
                "general_message_action_failed"
            }
        showGeneralError(property_validation_handler)
    }

    private fun revertEmailToOldEmail() {
        logger.debug(ProfileSettingsViewModel.TAG, "revertEmailToOldEmail()")
        // Changes only the value; callers publish it afterwards. If oldEmail reads as null, the
        // e-mail becomes empty.
        this.profileSettingsLiveData.value?.setEmail(this.profileSettingsLiveData.value?.getOldEmail() ?: "")
    }

    private fun notifyLiveDataObservers() {
        logger.debug(ProfileSettingsViewModel.TAG, "notifyLiveDataObservers()")
        // Observers see in-place changes only because the same object is posted again. postValue
        // can be called from any thread and delivers on the main thread. Several posts made before
        // it runs collapse into one delivery.
        this.profileSettingsLiveData.postValue(this.profileSettingsLiveData.value)
    }

    // refreshLiveData and refreshViewState do the same thing: they publish the current state
    // again.
    fun refreshLiveData() {
        notifyLiveDataObservers()
    }

    fun getClearFocusEvent(): SingleLiveEvent<Unit> {
        logger.debug(ProfileSettingsViewModel.TAG, "getClearFocusEvent()")
        return this.clearFocusEvent
    }

    fun getAuthorizeIdBanklinkEvent(): SingleLiveEvent<Unit> {
        return this.authorizeIdBanklinkEvent
    }

    fun getAuthorizeIdESignatureEvent(): SingleLiveEvent<Unit> {
        return this.authorizeIdESignatureEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(ProfileSettingsViewModel.TAG, "getOnBackButtonClickEvent()")
        return this.onBackButtonEvent
    }

    fun getOnChangePasswordClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(ProfileSettingsViewModel.TAG, "getOnChangePasswordClickEvent()")
        return this.onChangePasswordClickEvent
    }

    fun getOnSocialNetworksClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(ProfileSettingsViewModel.TAG, "getOnSocialNetworksClickEvent()")
        return this.onSocialNetworksClickEvent
    }

    override fun onCleared() {
        logger.debug(ProfileSettingsViewModel.TAG, "onCleared()")
        super.onCleared()
        // Runs after super.onCleared; later results never reach this object.
        this.disposables.clear()
    }

    // Click handlers change no state; they only fire the matching single event.
    fun onAuthorizeIdBanklinkClicked() {
        logger.debug(ProfileSettingsViewModel.TAG, "onAuthorizeIdBanklinkClicked()")
        this.authorizeIdBanklinkEvent.call()
    }

    fun onAuthorizeIdESignatureClicked() {
        logger.debug(ProfileSettingsViewModel.TAG, "onAuthorizeIdESignatureClicked()")
        this.authorizeIdESignatureEvent.call()
    }

    /** The state under the name the screen reads it. */
    @get:JvmName("profileSettingsViewLiveData")
    val profileSettingsViewLiveData: MutableLiveData<ProfileSettingsViewData>
        get() = profileSettingsLiveData

    // Returns the same object as the property above. The JvmName keeps the property's getter from
    // clashing with this function on the JVM.
    fun getProfileSettingsViewLiveData(): MutableLiveData<ProfileSettingsViewData> {
        logger.debug(ProfileSettingsViewModel.TAG, "getProfileSettingsViewLiveData()")
        return this.profileSettingsLiveData
    }

    fun onBackButtonClicked() {
        logger.debug(ProfileSettingsViewModel.TAG, "onBackButtonClicked()")
        this.onBackButtonEvent.call()
    }

    fun onChangePasswordClicked() {
        logger.debug(ProfileSettingsViewModel.TAG, "onChangePasswordClicked()")
        this.onChangePasswordClickEvent.call()
    }

    // The text is only validated here; this method does not write it into the view data.
    fun onEmailTextChanged(charSequence: kotlin.CharSequence) {
        logger.debug(ProfileSettingsViewModel.TAG, "onEmailTextChanged()")
        validateEmail(charSequence.toString())
    }

    fun refreshViewState() {
        notifyLiveDataObservers()
    }

    /** Name and surname are written into the view data by the binding; the form only re-renders. */
    fun onNameTextChanged() = refreshLiveData()

    fun onSurnameTextChanged() = refreshViewState()

    fun onSaveClicked() {
        logger.debug(ProfileSettingsViewModel.TAG, "onSaveClicked()")
        changeUserProfile()
    }

    fun onSocialNetworksClicked() {
        logger.debug(ProfileSettingsViewModel.TAG, "onSocialNetworksClicked()")
        this.onSocialNetworksClickEvent.call()
    }

    companion object {
        private const val TAG: String = "ProfileSettingsViewModel"
    }
}

// The view data's fields under the accessor names this view model uses.
private fun ProfileSettingsViewData.getTranslations(): TranslationsMap = texts
private fun ProfileSettingsViewData.getStatusMessage() = generalMessage
private fun ProfileSettingsViewData.getEmailError() = emailError
private fun ProfileSettingsViewData.getName() = name
private fun ProfileSettingsViewData.getSurname() = surname
private fun ProfileSettingsViewData.getEmail() = email
private fun ProfileSettingsViewData.getOldEmail() = oldEmail
private fun ProfileSettingsViewData.setLoading(value: Boolean) { loading = value }
private fun ProfileSettingsViewData.setName(value: String) { name = value }
/**
 * The initial setters write the old fields, which hold the snapshot taken when the user loads.
 */
private fun ProfileSettingsViewData.setInitialName(value: String) { oldName = value }
private fun ProfileSettingsViewData.setSurname(value: String) { surname = value }
private fun ProfileSettingsViewData.setInitialSurname(value: String) { oldSurname = value }
private fun ProfileSettingsViewData.setPersonalId(value: String) { personalId = value }
private fun ProfileSettingsViewData.setEmail(value: String) { email = value }
private fun ProfileSettingsViewData.setOldEmail(value: String) { oldEmail = value }
private fun User.getName() = name
private fun User.getSurname() = surname
private fun User.getPersonalId() = personalId
private fun User.getEmail() = email
/**
 * The e-mail error is shown and hidden through these two fields.
 */
private fun ErrorModel.setVisible(value: Boolean) { visible = value }
private fun ErrorModel.setMessage(value: String) { message = value }
