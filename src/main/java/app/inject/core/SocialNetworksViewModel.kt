/*
 * Drives the social networks screen: on creation it subscribes to translations and the current
 * user, and later runs connect and delete requests, each on the io scheduler with results observed
 * on the main thread. Every result mutates the single SocialNetworksViewData held in viewLiveData
 * and then re-posts it, so the screen reads one shared object. Errors from loading the user,
 * connecting or deleting all go through handleException, which picks a general message or defers
 * to the validation handler. All subscriptions sit in one CompositeDisposable that is cleared with
 * the ViewModel.
 */
package app.inject.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.livedata.SingleLiveEvent
import logging.Logger
import app.requests.PostSocialConnectionRequest
import app.user2.User
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import com.facebook.login.LoginManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class SocialNetworksViewModel(
    private val logger: Logger,
    private val getUserInteractor: StreamProvider<User>,
    private val postSocialConnectionInteractor: PostSocialConnectionInteractor,
    private val deleteSocialConnectionInteractor: SocialConnectionStreamInteractor,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    companion object {
        const val TAG = "SocialNetworksViewModel"
    }

    /**
     * Collects every subscription made here so onCleared can dispose of them together, after which
     * their callbacks no longer write to viewLiveData.
     */
    private val disposables = CompositeDisposable()

    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onFacebookClickEvent = SingleLiveEvent<Unit>()
    private val onGoogleClickEvent = SingleLiveEvent<Unit>()

    /**
     * Starts with a default instance so the value?. calls below have an object to mutate; within
     * this class that instance is only re-posted, never replaced.
     */
    private val viewLiveData = MutableLiveData<SocialNetworksViewData>().apply {
        value = SocialNetworksViewData()
    }

    /**
     * The fetches only subscribe; their results arrive later through the callbacks, and each
     * success callback ends in notifyObservers.
     */
    init {
        fetchTranslations()
        fetchUser()

        setupExceptionHandler()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()

        // Disposes of the translation, user, connect and delete subscriptions so no callback
        // updates state after the ViewModel is gone.
        disposables.clear()
    }

    private fun onDeleteSocialConnectionComplete() {
        hideLoading()

        logger.debug(TAG, "deleteSocialConnection(), onComplete()")
    }

    private fun onDeleteSocialConnectionError(e: Throwable?) {
        logger.debug(TAG, "deleteSocialConnection(), onError()")

        // Loading is cleared before the error is routed, so the spinner goes away even when a
        // message is shown.
        hideLoading()

        handleException(e)
    }

    private fun hideLoading() {
        logger.debug(TAG, "hideLoading()")

        viewLiveData.value?.loading = false

        notifyObservers()
    }

    /**
     * Returns null when no user has loaded yet or the user has no connection under that network
     * name.
     */
    private fun getSocialConnectionId(socialNetwork: String): Long? {
        return viewLiveData.value?.user?.findSocialConnection(socialNetwork)?.id
    }

    private fun fetchTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable =
            translationsProvider
                .getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onTranslationsLoaded(it) },
                    { onTranslationsError(it) }
                )

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // texts is a val, so translations are applied to the existing map instead of assigning a
        // new one; the validation handler keeps the instance passed in setupExceptionHandler, and
        // generalMessage gets the same translations.
        viewLiveData.value?.texts?.replaceAllFrom(translations)
        viewLiveData.value?.generalMessage?.texts = translations

        notifyObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        // Only logged: the screen keeps its current texts, and missing keys resolve to empty
        // strings in the view data getters.
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun fetchUser() {
        logger.debug(TAG, "getUser()")

        val disposable =
            getUserInteractor
                .getStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onUserLoaded(it) },
                    { onUserError(it) }
                )

        disposables.add(disposable)
    }

    private fun onUserLoaded(user: User) {
        logger.debug(TAG, "getUser(), onNext(), user=$user")

        viewLiveData.value?.user = user

        notifyObservers()
    }

    private fun onUserError(error: Throwable) {
        logger.error(TAG, "getUser(), onError(), message=${error.message}", error)

        handleException(error)
    }

    /**
     * For example, an UnknownHostException shows the key "general_message_internet_lost"; a
     * PropertyValidationException goes to the validation handler; anything else, null included,
     * shows "general_message_action_failed".
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        when (error) {
            is UnknownHostException -> {
                showGeneralError(key = "general_message_internet_lost")
            }
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
            }
            else -> {
                showGeneralError(key = "general_message_action_failed")
            }
        }
    }

    /**
     * Gives the validation handler the view data's texts and this ViewModel's showGeneralError, so
     * validation failures surface through the same general message.
     */
    private fun setupExceptionHandler() {
        propertyValidationExceptionHandler.setTexts(
            viewLiveData.value?.texts,
        )

        propertyValidationExceptionHandler.setShowGeneralError(
            this::showGeneralError
        )
    }

    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        // The same object is posted back because its fields were changed in place; postValue
        // delivers it to observers on the main thread even when called from another thread.
        viewLiveData.postValue(viewLiveData.value)
    }

    /**
     * successTitle is used as the message key handed to showGeneralSuccess.
     */
    private fun onPostSocialConnectionComplete(successTitle: String) {
        hideLoading()

        logger.debug(TAG, "postSocialConnection(), onComplete()")

        showGeneralSuccess(successTitle)
    }

    private fun onPostSocialConnectionError(error: Throwable?) {
        logger.debug(TAG, "postSocialConnection(), onError()")
        hideLoading()
        // Log out of Facebook after a failed connection attempt
        LoginManager.getInstance().logOut()
        handleException(error)
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")

        return onBackButtonClickEvent
    }

    /**
     * The click handlers touch the event objects only through clearValue; the screen reaches those
     * objects through the matching getters.
     */
    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")

        onBackButtonClickEvent.clearValue()
    }

    fun getOnFacebookClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnFacebookClickEvent()")

        return onFacebookClickEvent
    }

    fun onFacebookLinkClicked() {
        logger.debug(TAG, "onFacebookLinkClicked()")

        onFacebookClickEvent.clearValue()
    }

    fun getOnGoogleClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnGoogleClickEvent()")

        return onGoogleClickEvent
    }

    fun onGoogleLinkClicked() {
        logger.debug(TAG, "onGoogleLinkClicked()")

        onGoogleClickEvent.clearValue()
    }

    /**
     * The loading flag is set before subscribing, and either the complete or the error callback
     * clears it.
     */
    fun postSocialConnection(request: PostSocialConnectionRequest, successTitle: String) {
        showLoading()

        logger.debug(TAG, "postSocialConnection()")

        val disposable =
            postSocialConnectionInteractor
                .execute(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onPostSocialConnectionComplete(successTitle) },
                    { error -> onPostSocialConnectionError(error) }
                )

        disposables.add(disposable)
    }

    fun deleteSocialConnection(socialNetwork: String) {
        // Without a known connection id nothing happens: no loading state, no request and no
        // message.
        val socialConnectionId = getSocialConnectionId(socialNetwork) ?: return

        showLoading()

        logger.debug(TAG, "deleteSocialConnection()")

        val disposable =
            deleteSocialConnectionInteractor
                .stream(socialConnectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onDeleteSocialConnectionComplete() },
                    { error -> onDeleteSocialConnectionError(error) }
                )

        disposables.add(disposable)
    }

    fun showLoading() {
        logger.debug(TAG, "showLoading()")

        viewLiveData.value?.loading = true

        notifyObservers()
    }

    /**
     * A null key becomes an empty string before it reaches generalMessage.showError.
     */
    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")

        viewLiveData.value?.generalMessage?.showError(key ?: "")

        notifyObservers()
    }

    fun showGeneralSuccess(key: String?) {
        logger.debug(TAG, "showGeneralSuccess(), key=$key")

        viewLiveData.value?.generalMessage?.showSuccess(key ?: "")

        notifyObservers()
    }

    fun getViewLiveData(): MutableLiveData<SocialNetworksViewData> {
        logger.debug(TAG, "getViewLiveData()")

        return viewLiveData
    }

    // The names the screen's binding calls.

    fun getSocialViewDataLiveData(): MutableLiveData<SocialNetworksViewData> = getViewLiveData()

    fun onFirstNetworkClick() = onFacebookLinkClicked()

    fun onSecondNetworkClick() = onGoogleLinkClicked()

    fun onBackButtonClick() = onBackButtonClicked()

}
