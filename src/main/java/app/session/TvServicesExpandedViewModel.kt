/*
 * Drives the expanded TV services screen by writing the results of the tab stream and the
 * translations stream into a single TvServicesExpandedViewData held in LiveData. Both
 * subscriptions work on the io scheduler and deliver on the main thread. Every change mutates the
 * held object and then re-posts it so observers react. A network recovery listener restarts both
 * subscriptions, and errors from the tab stream become a message key shown through the dashboard
 * listener.
 */
package app.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView as DashboardFragmentListener
import app.feature.module.TranslationsProvider
import app.injection4.Resource
import logging.Logger
import network.NetworkRecoverListener
import app.session.TvServicesTab.TabType
import app.usecases.StreamProvider
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

/**
 * The ViewModel implementation.
 */
class TvServicesExpandedViewModel(
    private val logger: Logger,
    private val getTvServicesTabsInteractor: StreamProvider<Resource<ArrayList<TvServicesTab>>>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val networkRecoverListener: NetworkRecoverListener,
    private val translationsProvider: TranslationsProvider,
    private val dashboardFragmentListener: DashboardFragmentListener
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val viewData: MutableLiveData<TvServicesExpandedViewData> = MutableLiveData()

    init {
        // This must run first, because every later step reads viewData.value and the ?. calls
        // would do nothing on a null value.
        this.viewData.setValue(TvServicesExpandedViewData())

        fetchTranslations()
        setupRetry()
        // Hands the texts map to the validation handler before any translations arrive;
        // replaceAllFrom later fills this same instance.
        applyTranslations()
        fetchTabs()
    }

    override fun onCleared() {
        logger.debug("TvServicesExpandedViewModel", "onCleared()")
        super.onCleared()
        // Disposing both subscriptions stops any callback from writing to viewData after clearing,
        // and unregistering the listener stops retries.
        disposables.clear()
        networkRecoverListener.unregister()
    }

    fun getViewData(): MutableLiveData<TvServicesExpandedViewData> {
        return viewData
    }

    private fun fetchTabs() {
        logger.debug("TvServicesExpandedViewModel", "getTabs()")

        val tabsSubscription = this.getTvServicesTabsInteractor.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tvServices ->
                logger.debug("TvServicesExpandedViewModel", "getTabs(), onNext(), tvService=$tvServices")

                // The first branch is the case without tab data and is shown as loading; the
                // second branch stores the tabs.
                tvServices.fold({
                    viewData.value?.setLoading(true)

                    notifyLiveDataObservers()
                }, { tabs ->
                    viewData.value?.setLoading(false)
                    viewData.value?.setTabs(tabs)

                    // Keeps the selection only if it is still among the new tabs. Example:
                    // TRANSACTIONS_HISTORY is selected and the services now have no products, so
                    // only INFORMATION comes back and the selection resets to INFORMATION.
                    val tab = tabs.firstOrNull {
                        it.getValue() == viewData.value?.getSelectedTab()
                    }

                    if (tab == null) {
                        viewData.value?.setSelectedTab(TabType.INFORMATION)
                    }

                    notifyLiveDataObservers()
                })
            }, { error ->
                logger.error("TvServicesExpandedViewModel", "getTabs(), onError(), error=${error?.message}", error)

                // On error the screen stays in the loading state, and the tab stream is not
                // subscribed again until the network recovery callback runs.
                viewData.value?.setLoading(true)

                notifyLiveDataObservers()

                handleException(error)
            })

        disposables.add(tabsSubscription)
    }

    private fun showGeneralError(key: String?) {
        logger.debug("TvServicesExpandedViewModel", "showGeneralError(), key=$key")
        // A null key becomes an empty string.
        dashboardFragmentListener.showMessage(key ?: "")
    }

    private fun fetchTranslations() {
        logger.debug("TvServicesExpandedViewModel", "getTranslations()")

        val fetchPaymentCategoryTranslationsSubscription = this.translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ translations ->
                logger.debug("TvServicesExpandedViewModel", "getTranslations(), onNext(), translations=$translations")
                viewData.value?.getTexts()?.replaceAllFrom(translations)

                notifyLiveDataObservers()
            }, { error ->
                logger.error("TvServicesExpandedViewModel", "getTranslations(), onError(), error=${error?.message}", error)
            })

        disposables.add(fetchPaymentCategoryTranslationsSubscription)
    }

    private fun handleException(error: Throwable?) {
        logger.error("TvServicesExpandedViewModel", "handleException() error=${error?.message}", error)

        // A failed host lookup maps to the lost-connection key; any other error, null included,
        // maps to the generic failure key.
        val errorMessage = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            else -> "general_message_action_failed"
        }

        showGeneralError(errorMessage)
    }

    private fun setupRetry() {
        networkRecoverListener.register {
            // clear() disposes the current subscriptions but leaves the container usable, so the
            // two fetches below can add their new ones.
            disposables.clear()
            fetchTabs()
            fetchTranslations()
        }
    }

    private fun applyTranslations() {
        propertyValidationExceptionHandler.setTranslations(viewData.value?.getTexts())
        propertyValidationExceptionHandler.setErrorListener(::showGeneralError)
    }

    /**
     * Notify observers by re-emitting the current view data.
     */
    private fun notifyLiveDataObservers() {
        logger.debug("TvServicesExpandedViewModel", "notifyLiveDataObservers()")
        // Posts the same instance because the setters change it in place, which LiveData cannot
        // detect. postValue delivers to observers later on the main thread.
        viewData.postValue(this.viewData.value)
    }

    companion object
}
