/*
 * Backs a list screen of customer support retail stores. It loads the list from the interactor, or
 * filters a cached full list locally for later searches. Once a device location arrives, it asks a
 * distance matrix service for travel distance and time to up to 25 of the nearest stores, writes
 * them into the stores and sorts by distance. Every result is written into one mutable view-state
 * object, which notifyLiveDataObservers reposts after each change. The local cache is filled only
 * by applyDistanceMatrix, for an unfiltered list. All subscriptions live in one
 * CompositeDisposable that onCleared clears.
 */
package app.providers2

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.credentials.GoogleMapsCredentials
import distancematrix.DistanceMatrix
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.factories.support.GoogleMapsCredentialsProvider
import app.feature.module.TranslationsProvider
import app.interactors.DistanceMatrixProvider
import app.interactors.QueryCustomerSupportQuadaLiaInteractor
import app.livedata.SingleLiveEvent
import logging.Logger
import geo.LatLng as LatLng2
import app.quadalia.CustomerSupportRetailStore
import app.search.SearchData
import app.usecases.ValueUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class CustomerSupportQuadaLiaListViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val queryCustomerSupportQuadaLiaInteractor: QueryCustomerSupportQuadaLiaInteractor,
    private val distanceMatrixProvider: DistanceMatrixProvider,
    private val googleMapsCredentialsProvider: GoogleMapsCredentialsProvider,
    private val getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    /**
     * One view-state instance for the whole lifetime; fields are changed in place, not replaced,
     * so observers must be told through notifyLiveDataObservers.
     */
    private val viewStateLiveData = MutableLiveData<QuadaLiaListViewData>()

    /**
     * Cached after the first credentials emission; loadTravelTimeAndDistance reads its apiKey with
     * !!, so it must be set before that call.
     */
    private var session: GoogleMapsCredentials? = null
    /**
     * Cache of the full list with distances applied; while it is empty, onSearchTextChanged asks
     * the interactor instead of filtering locally.
     */
    private val quadaLia = ArrayList<CustomerSupportRetailStore>()
    private val disposables = CompositeDisposable()
    private val singleLiveEvent = SingleLiveEvent<Unit>()
    /** The latest search's subscription; a new search drops it. */
    private var quadaLiaDisposable: Disposable? = null
    /** The pending credential or distance request for the shown list; a new list drops it. */
    private var distanceDisposable: Disposable? = null
    /** The search text the shown list was loaded with; empty means the list is unfiltered. */
    private var loadedSearchText = ""

    /**
     * The view state is set first because every later step writes into it through value?. and
     * registerExceptionHandler reads its texts.
     */
    init {
        viewStateLiveData.value = QuadaLiaListViewData()

        loadTranslations()
        updateFlavorState()
        loadQuadaLia()
        registerExceptionHandler()
    }

    private fun loadQuadaLia(searchText: String = "") {
        logger.debug(TAG, "getCustomerSupportQuadaLia()")
        // Removing from a CompositeDisposable also disposes, so a slower earlier search cannot
        // overwrite a newer one.
        quadaLiaDisposable?.let { disposables.remove(it) }

        quadaLiaDisposable = queryCustomerSupportQuadaLiaInteractor.getCustomerSupportQuadaLia(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { quadaLia ->
                    logger.debug(TAG, "getCustomerSupportQuadaLia(), onNext(), getCustomerSupportRetailStore=$quadaLia")
                    // Distances are matched to stores by position, so a request built for the
                    // previous list must not land on this one.
                    distanceDisposable?.let { disposables.remove(it) }
                    loadedSearchText = searchText
                    viewStateLiveData.value?.quadaLia = quadaLia
                    // A new list gets its distances computed again.
                    viewStateLiveData.value?.distanceMatrix = null
                    notifyLiveDataObservers()
                },
                { error ->
                    logger.error(TAG, "getCustomerSupportQuadaLia(), onError(), error=${error?.message}", error)
                    // Errors end the subscription, and a message key or the validation handler
                    // takes over.
                    handleException(error)
                }
            ).apply {
                disposables.add(this)
            }
    }

    /**
     * Keeps the cached order, which is the distance order set in applyDistanceMatrix; each store
     * matches when the use case accepts the lowercased query against its lowercased description,
     * address and phone joined without separators.
     */
    private fun filterQuadaLia(searchText: String): ArrayList<CustomerSupportRetailStore> {
        val filteredText = searchText.lowercase()
        val filteredQuadaLia = ArrayList<CustomerSupportRetailStore>()

        for (customerSupportRetailStore in quadaLia) {
            val description = customerSupportRetailStore.description?.lowercase()
            val address = customerSupportRetailStore.address?.lowercase()
            val phone = customerSupportRetailStore.phone?.lowercase()
            val combinedText = "$description$address$phone"

            val found = getIsTextFoundInSearchInteractor.transform(
                SearchData(filteredText, combinedText)
            )
            if (found) {
                filteredQuadaLia.add(customerSupportRetailStore)
            }
        }

        return filteredQuadaLia
    }

    /**
     * Each credentials emission stores the session and starts a distance request. That request
     * then replaces this subscription in distanceDisposable, so a new list drops the request while
     * this subscription stays in disposables.
     */
    private fun getGoogleMapsCredentials(latLng: LatLng2, destinations: ArrayList<LatLng2>) {
        googleMapsCredentialsProvider.stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { credentials ->
                    session = credentials
                    loadTravelTimeAndDistance(latLng, destinations)
                },
                { error -> logger.error(TAG, "getGoogleMapsCredentials(), onError(), error=${error?.message}", error) },
                { logger.error(TAG, "getGoogleMapsCredentials(), onComplete()") }
            ).apply {
                distanceDisposable = this
                disposables.add(this)
            }
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                    // The texts object is updated without reassigning it, so the reference handed
                    // to the exception handler at init is the same object.
                    viewStateLiveData.value?.texts?.replaceAllFrom(translations)
                    viewStateLiveData.value?.generalMessage?.texts = translations
                    notifyLiveDataObservers()
                },
                { error -> logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error) }
            ).apply {
                disposables.add(this)
            }
    }

    /**
     * Both callers ensure session is set. A response with no destination addresses is logged and
     * leaves the list unchanged.
     */
    private fun loadTravelTimeAndDistance(latLng: LatLng2, destinations: ArrayList<LatLng2>) {
        val apiKey = session!!.apiKey
        distanceMatrixProvider.getTravelTimeAndDistance(latLng, destinations, apiKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { distanceMatrix ->
                    if (distanceMatrix?.destinationAddresses?.isNotEmpty() == true) {
                        viewStateLiveData.value?.distanceMatrix = distanceMatrix
                        // This is the shown list, possibly filtered; applyDistanceMatrix writes
                        // distances into its stores by index.
                        val quadaLia = viewStateLiveData.value?.quadaLia

                        applyDistanceMatrix(distanceMatrix, quadaLia!!)
                        notifyLiveDataObservers()
                    } else {
                        logger.error(TAG, "getTravelTimeAndDistance(), onNext(), error=${distanceMatrix?.errorMessage}")
                    }
                },
                { error -> logger.error(TAG, "getTravelTimeAndDistance(), onError(), error=${error?.message}", error) },
                { logger.error(TAG, "getTravelTimeAndDistance(), onComplete()") }
            ).apply {
                distanceDisposable = this
                disposables.add(this)
            }
    }

    /**
     * Maps the error to a translation key for showGeneralError, for example UnknownHostException
     * to general_message_internet_lost; validation errors go to their own handler and return
     * early, so no general message is shown for them.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)
        when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }.apply(::showGeneralError)
    }

    /**
     * The handler shows its own general errors through this view model's showGeneralError.
     */
    private fun registerExceptionHandler() {
        val texts = viewStateLiveData.value?.texts
        propertyValidationExceptionHandler.setTranslations(texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue is used with the same instance because the state was changed in place; it
        // works from any thread and delivers on the main thread.
        viewStateLiveData.postValue(viewStateLiveData.value)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposes every tracked subscription, so no callback writes to the state after clearing.
        disposables.clear()
    }

    private fun updateFlavorState() {
        // This is false when the name of the LT flavor occurs inside the build flavor.
        viewStateLiveData.value?.isRegularPhoneNumberVisible = !BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName)
    }

    /**
     * If the cache is empty, the text goes to the interactor. Otherwise the cache is filtered
     * locally, and its stores keep the distances already applied to them. The stored
     * distanceMatrix is left in place, so loadDistancesFromLocation does not request again.
     */
    fun onSearchTextChanged(searchText: String) {
        logger.debug(TAG, "onSearchTextChanged(), searchText=$searchText")
        if (quadaLia.isEmpty()) {
            loadQuadaLia(searchText)
        } else {
            distanceDisposable?.let { disposables.remove(it) }
            loadedSearchText = searchText
            viewStateLiveData.value?.quadaLia = filterQuadaLia(searchText)
        }
        notifyLiveDataObservers()
    }

    /**
     * Row 0 is the single origin; element i belongs to store i, because loadDistancesFromLocation
     * built the destinations from the list's first stores in order.
     */
    private fun applyDistanceMatrix(distanceMatrix: DistanceMatrix, quadaLia: ArrayList<CustomerSupportRetailStore>) {
        distanceMatrix.rows!![0].elements!!.apply {
            for (index in indices) {
                val element = this[index]
                quadaLia[index].distance = element.distance?.value
                quadaLia[index].time = element.duration?.value
            }

            // subList is a view, so sorting it reorders only the first size stores of the list
            // itself. For example, with 30 stores and 25 elements, the first 25 are ordered by
            // road distance; the last 5 keep their straight-line order.
            val endInclusive = quadaLia.subList(0, this.size)
            endInclusive.sortWith(compareBy { it.distance })

            // An unfiltered list replaces the cache that later backs local search.
            if (loadedSearchText.isEmpty()) {
                this@CustomerSupportQuadaLiaListViewModel.quadaLia.clear()
                this@CustomerSupportQuadaLiaListViewModel.quadaLia.addAll(quadaLia)
            }
        }
    }

    /**
     * Public, and also handed to the validation handler as a callback; a null key becomes an empty
     * string.
     */
    fun showGeneralError(errorMessage: String?) {
        logger.debug(TAG, "showGeneralError(), key=$errorMessage")
        viewStateLiveData.value?.generalMessage?.showError(errorMessage.orEmpty())
        notifyLiveDataObservers()
    }

    fun getCustomerSupportQuadaLiaListViewLiveData(): MutableLiveData<QuadaLiaListViewData> {
        logger.debug(TAG, "getCustomerSupportQuadaLiaListViewLiveData()")
        return viewStateLiveData
    }

    /** The names the list screen and its binding call. */
    fun getViewStateLiveData() = viewStateLiveData

    /**
     * Runs only for a non-empty list, a known location and a list without distances yet. It first
     * sorts the shown list by straight-line distance, so the stores sent for road distances are
     * the nearest ones.
     */
    fun loadDistancesFromLocation(location: Location?) {
        // The !! requires the view state to hold a list; a null list throws here.
        if (!viewStateLiveData.value?.quadaLia?.isEmpty()!! && location != null) {
            if (viewStateLiveData.value?.distanceMatrix == null) {
                val quadaLia = viewStateLiveData.value?.quadaLia

                quadaLia?.sortWith(compareBy { it.distanceFrom(location) })

                val destinations = ArrayList<LatLng2>()
                for (retailLocation in quadaLia!!) {
                    destinations.add(LatLng2(
                        retailLocation.geo.latitude!!,
                        retailLocation.geo.longitude!!
                    ))
                    // limit the number of destinations sent in one request
                    if (destinations.size == 25) {
                        break
                    }
                }
                val currentLatitude = location.latitude
                val currentLongitude = location.longitude

                // Credentials are fetched once, and the distance request follows from their
                // callback.
                if (session == null) {
                    getGoogleMapsCredentials(LatLng2(currentLatitude, currentLongitude), destinations)
                } else {
                    loadTravelTimeAndDistance(LatLng2(currentLatitude, currentLongitude), destinations)
                }
            }
        }
    }

    companion object {
        private const val TAG = "CustomerSupportQuadaLiaListViewModel"
    }
}
