/*
 * Drives a social-network selection screen. On construction it seeds the LiveData with default
 * view state and loads translations on an IO thread. When they arrive on the main thread, it
 * copies them into the view data's map, rebuilds the title in bold from the entry under the
 * translation key, and re-notifies observers. Choosing Google or Facebook changes the same
 * view-data object and re-posts it. The subscription is cleared with the ViewModel.
 */
package socialnetwork

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import app.format.TextFormatter
import logging.Logger
import app.register.SocialNetworkData
import app.register.model.SocialNetwork
import app.feature.module.TranslationsProvider

open class SocialNetworkSelectViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    val viewLiveData = MutableLiveData<SocialNetworkSelectViewData>()
    val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Only the translations callback reads this, so it must be set before that callback runs for
     * the title to use it. A missing key gives an empty title.
     */
    private var translationKey: String = ""

    fun setTranslationKey(key: String) {
        translationKey = key
    }

    val viewLiveData_: MutableLiveData<SocialNetworkSelectViewData>
        get() {
            logger.debug("SocialNetworkSelectViewModel", "getViewLiveData()")
            return viewLiveData
        }

    init {
        // The default data has to exist before loading starts. The callback changes
        // viewLiveData.value through safe calls, which do nothing while it is null.
        viewLiveData.setValue(SocialNetworkSelectViewData())
        loadTranslations()
    }

    private fun loadTranslations() {
        logger.debug("SocialNetworkSelectViewModel", "getTranslations()")
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    logger.debug(
                        "SocialNetworkSelectViewModel",
                        "getTranslations(), onNext(), translations=$translations"
                    )
                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    viewLiveData.value?.title = stringFormatUtils.highlightBold(viewLiveData.value?.texts?.get(translationKey) ?: "")
                    notifyViewChanged()

                }, { e ->
                    logger.error(
                        "SocialNetworkSelectViewModel",
                        "getTranslations(), onError(), error=" + e?.message,
                        e
                    )
                }
            )
        disposables.add(disposable)
    }

    private fun notifyViewChanged() {
        logger.debug(
            "SocialNetworkSelectViewModel",
            "notifyLiveDataObservers()"
        )
        // Posts the same changed object again so observers run. postValue delivers on the main
        // thread later, not right away.
        viewLiveData.postValue(viewLiveData.value)
    }

    open fun onSignInError() {
    }

    open fun onSocialNetworkData(socialNetworkData: SocialNetworkData) {
    }

    open fun refreshView() {
        notifyViewChanged()
    }

    fun onGoogleSelected_() {
        logger.debug("SocialNetworkSelectViewModel", "onGoogleSelected()")
        viewLiveData.value?.selectedSocialNetwork = SocialNetwork.GOOGLE
        refreshView()
    }

    fun onFacebookSelected_() {
        logger.debug("SocialNetworkSelectViewModel", "onFacebookSelected()")
        viewLiveData.value?.selectedSocialNetwork = SocialNetwork.FACEBOOK
        refreshView()
    }

    override fun onCleared() {
        logger.debug("SocialNetworkSelectViewModel", "onCleared()")
        disposables.clear()
        super.onCleared()
    }

    companion object {
    }
}
