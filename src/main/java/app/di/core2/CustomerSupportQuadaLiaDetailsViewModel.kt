/*
 * Loads one customer support retail store by id and keeps a single view-data object up to date for
 * the details screen. The store arrives from the query interactor; the view model then fetches map
 * credentials once, asks the distance matrix provider for travel time and distance, and formats
 * them into a title once translations are present. Every Rx result is delivered on the main
 * thread, mutates the held view-data object in place and then reassigns it so observers fire.
 * Errors from each request go through handleException, which either hands them to the validation
 * handler or shows a general status message. All subscriptions share one CompositeDisposable that
 * is released in onCleared.
 */
package app.di.core2

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.credentials.GoogleMapsCredentials
import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import app.factories.support.GoogleMapsCredentialsProvider
import app.interactors.DistanceMatrixProvider
import app.livedata.SingleLiveEvent
import app.feature.module.TranslationsProvider
import app.quadalia.CustomerSupportRetailStore
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import geo.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import logging.Logger

class CustomerSupportQuadaLiaDetailsViewModel(
    private val logger: Logger,
    private val queryCustomerSupportRetailStoreInteractor: QueryCustomerSupportQuadaLiaInteractor,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val distanceMatrixProvider: DistanceMatrixProvider,
    private val googleMapsCredentialsProvider: GoogleMapsCredentialsProvider,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {
    /**
     * Holds every subscription made here, so that onCleared can stop pending store, credential,
     * translation and distance requests together.
     */
    private val disposables = CompositeDisposable()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onDirectionClickEvent = SingleLiveEvent<Unit>()
    private val onPhoneClickEvent = SingleLiveEvent<Unit>()
    private val onBusinessPhoneClickEvent = SingleLiveEvent<Unit>()
    private val detailsViewLiveData = MutableLiveData<CustomerSupportQuadaLiaDetailsViewData>()
    /**
     * Stays null until the first successful credentials fetch, and is then reused by later
     * loadStore calls without fetching again.
     */
    private var googleMapsCredentials: GoogleMapsCredentials? = null

    init {
        // The view data must exist before the two calls below, because both read it through safe
        // calls and would silently do nothing on a null value.
        detailsViewLiveData.value = CustomerSupportQuadaLiaDetailsViewData()

        loadTranslations()
        // Runs after the view data is created, so the handler receives this instance's texts
        // rather than null.
        registerErrorHandler()
    }

    companion object {
        private const val TAG = "CustomerSupportQuadaLiaDetailsViewModel"
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()
        disposables.dispose()
    }

    /**
     * Query store by id.
     */
    fun loadStore(id: String) {
        logger.debug(TAG, "getCustomerSupportRetailStore()")
        // Each call adds a new subscription, and earlier ones stay active until the view model is
        // cleared.
        disposables.add(
            queryCustomerSupportRetailStoreInteractor
                .observe(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { retailStore ->
                        logger.debug(
                            TAG,
                            "getCustomerSupportRetailStore(), onNext(), getCustomerSupportRetailStore=${retailStore}"
                        )

                        // The store is written before branching because formatStoreTitle reads it
                        // from the view data.
                        detailsViewLiveData.value?.retailStore = retailStore
                        // A latitude other than 0.0, or a null one, takes the distance path.
                        // Credentials are fetched on the first pass, and that fetch then calls
                        // fetchTravelTimeAndDistance itself.
                        if (detailsViewLiveData.value?.latitude != 0.0) {
                            if (googleMapsCredentials == null) {
                                fetchGoogleMapsCredentials(retailStore.geo)
                            } else {
                                fetchTravelTimeAndDistance(retailStore.geo)
                            }
                        } else {
                            formatStoreTitle()
                        }
                        // The phone flags and the store are set first, so observers see them
                        // together in the single notify below.
                        updatePhoneVisibility(retailStore.phone)
                        notifyLiveDataObservers()
                    },
                    { error ->
                        logger.error(
                            TAG,
                            "getCustomerSupportRetailStore(), onError(), error=${error.message}",
                            error
                        )

                        handleException(error)
                    }
                )
        )
    }

    /**
     * Fetch google map credentials.
     */
    private fun fetchGoogleMapsCredentials(geo: CustomerSupportRetailStore.Geo) {
        // The loading flag is raised for the credentials request and cleared on both success and
        // error.
        detailsViewLiveData.value?.isLoading = true
        notifyLiveDataObservers()

        disposables.add(
            googleMapsCredentialsProvider
                .stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { googleMapsCredentials ->
                        logger.debug(
                            TAG,
                            "getGoogleMapsCredentials(), onNext()"
                        )

                        detailsViewLiveData.value?.isLoading = false
                        notifyLiveDataObservers()

                        // Credentials must be cached before the next call, because
                        // fetchTravelTimeAndDistance dereferences their apiKey with a non-null
                        // assertion.
                        this.googleMapsCredentials = googleMapsCredentials
                        fetchTravelTimeAndDistance(geo)
                    },
                    { error ->
                        logger.error(
                            TAG,
                            "getGoogleMapsCredentials(), onError(), error=${error.message}",
                            error
                        )

                        detailsViewLiveData.value?.isLoading = false
                        notifyLiveDataObservers()

                        handleException(error)
                    }
                )
        )
    }

    /**
     * Query USt translations.
     */
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        disposables.add(
            translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translations ->
                        logger.debug(TAG, "getTranslations(), onNext(), translations=${translations}")

                        // Translations fill both the screen texts and the status message texts, so
                        // later error messages can be resolved from their keys.
                        detailsViewLiveData.value?.texts?.replaceAllFrom(translations)
                        detailsViewLiveData.value?.statusMessage?.texts = translations
                        // The title depends on texts, so it is formatted again here in case
                        // distance and time arrived before the translations did.
                        formatStoreTitle()
                        notifyLiveDataObservers()
                    },
                    {
                        logger.debug(TAG, "getTranslations(), onError()")
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    private fun fetchTravelTimeAndDistance(geo: CustomerSupportRetailStore.Geo) {
        val lat1 = detailsViewLiveData.value?.latitude
        val lng1 = detailsViewLiveData.value?.longitude
        val lat2 = geo.latitude
        val lng2 = geo.longitude

        // If any coordinate is null, the method returns without raising the loading flag or making
        // a request.
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) {
            return
        } else {
            detailsViewLiveData.value?.isLoading = true
            notifyLiveDataObservers()

            // This requires googleMapsCredentials to be set. Both callers reach this point only
            // after the credentials have been cached.
            disposables.add(
                distanceMatrixProvider
                    .getTravelTimeAndDistance(LatLng(lat1, lng1), arrayListOf(LatLng(lat2, lng2)), googleMapsCredentials?.apiKey!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { distanceMatrix ->
                            logger.debug(
                                TAG,
                                "getTravelTimeAndDistance(), onNext(), distanceMatrix=$distanceMatrix"
                            )

                            // Only the first element of the first row is read, since the request
                            // has one origin and exactly one destination.
                            if (distanceMatrix != null && !distanceMatrix?.rows.isNullOrEmpty()) {
                                val time = distanceMatrix.rows!![0].elements!![0].duration?.value
                                val distance = distanceMatrix.rows!![0].elements!![0].distance?.value

                                detailsViewLiveData.value?.distance = distance!!
                                detailsViewLiveData.value?.time = time!!

                                formatStoreTitle()
                            }

                            // Loading is cleared even when the matrix had no rows, leaving any
                            // earlier distance and time unchanged.
                            detailsViewLiveData.value?.isLoading = false
                            notifyLiveDataObservers()
                        },
                        { error ->
                            logger.error(
                                TAG,
                                "getTravelTimeAndDistance(), onError(), error=${error.message}",
                                error
                            )

                            detailsViewLiveData.value?.isLoading = false
                            notifyLiveDataObservers()

                            handleException(error)
                        }
                    )
            )
        }
    }

    /**
     * Show general error snack bar.
     */
    fun showGeneralError(key: String?) {
        logger.debug(TAG, "showGeneralError(), key=$key")

        // A null key is replaced with an empty string before it is passed to the status message.
        detailsViewLiveData.value?.statusMessage?.showError(key ?: "")
        notifyLiveDataObservers()
    }

    /**
     * Handle exception.
     */
    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        // An UnknownHostException is treated as lost connectivity. Any other non-validation error
        // gets the generic action-failed key.
        val isInternetConnectionException = error is UnknownHostException

        // Validation errors are handled only by the dedicated handler and return before any
        // general message is shown.
        if (error is PropertyValidationException) {
            propertyValidationExceptionHandler.handle(error)
            return
        }

        when {
            // For example, a failed credentials fetch caused by a DNS failure shows the
            // general_message_internet_lost message.
            isInternetConnectionException -> showGeneralError("general_message_internet_lost")
            else -> showGeneralError("general_message_action_failed")
        }
    }

    /**
     * Register error handler.
     */
    private fun registerErrorHandler() {
        propertyValidationExceptionHandler.setTexts(detailsViewLiveData.value?.texts)
        // Validation errors display through this same status message path, because
        // showGeneralError is passed to the handler here.
        propertyValidationExceptionHandler.setShowGeneralError(this::showGeneralError)
    }

    /**
     * Notify LiveData observers.
     */
    private fun notifyLiveDataObservers() {
        // This relies on being called on the main thread, since assigning value directly requires
        // it. Every Rx callback here observes on AndroidSchedulers.mainThread().
        logger.debug(TAG, "notifyLiveDataObservers()")

        // Forces to fire change event.
        detailsViewLiveData.value = detailsViewLiveData.value
    }

    /**
     * Update phone number visibility depending on the LT flavor.
     */
    private fun updatePhoneVisibility(phone: String?) {
        // The branch is taken unless the LT flavor name is a substring of the build flavor,
        // as the stores list shows the store's own phone.
        if (!BuildConfig.FLAVOR.contains(BuildFlavor.LT.flavorName)) {
            // Outside the LT flavor, the business number is always hidden, and the store number is
            // shown only when a phone is present.
            if (phone != null) {
                detailsViewLiveData.value?.isShowBusinessNumber = false
                detailsViewLiveData.value?.isShowNumber = true
            } else {
                detailsViewLiveData.value?.isShowBusinessNumber = false
                detailsViewLiveData.value?.isShowNumber = false
            }
        } else {
            // In the LT flavor, only the store number flag is cleared, and the business number
            // flag keeps its current value.
            detailsViewLiveData.value?.isShowNumber = false
        }
    }

    /**
     * Format store title.
     */
    private fun formatStoreTitle() {
        val texts = detailsViewLiveData.value?.texts

        // The title is built only when texts are non-empty and distance is non-zero, so a distance
        // of 0 leaves timeAndDistance unchanged.
        if (!texts?.isEmpty()!! && detailsViewLiveData.value?.distance != 0) {
            val retailStore = detailsViewLiveData.value?.retailStore
            // Distance and time are copied into the store so that its formatters can use them
            // together with the texts.
            retailStore?.distance = detailsViewLiveData.value?.distance!!
            retailStore?.time = detailsViewLiveData.value?.time!!

            val time = retailStore?.formatDuration(detailsViewLiveData.value?.texts!!)
            val distance = retailStore?.formatDistance(detailsViewLiveData.value?.texts!!)
            // The result has the form "time (distance)"; for example, formatted values "12 min"
            // and "3 km" give "12 min (3 km)".
            detailsViewLiveData.value?.timeAndDistance = String.format("%s (%s)", time, distance)
        }
    }

    /**
     * Get USt details view LiveData.
     */
    fun getDetailsViewLiveData(): MutableLiveData<CustomerSupportQuadaLiaDetailsViewData> {
        logger.debug(TAG, "getCustomerSupportQuadaLiaDetailsViewLiveData()")

        // The returned instance is the same object that every update mutates and reassigns.
        return detailsViewLiveData
    }

    /**
     * Get back button click event.
     */
    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")

        return onBackButtonClickEvent
    }

    /**
     * Get phone click event.
     */
    fun getOnPhoneClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCustomerSupportRetailStoreDetailsPhoneClickEvent()")

        return onPhoneClickEvent
    }

    /**
     * Get business phone click event.
     */
    fun getOnBusinessPhoneClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCustomerSupportRetailStoreDetailsBusinessPhoneClickEvent()")

        return onBusinessPhoneClickEvent
    }

    /**
     * Get direction click event.
     */
    fun getOnDirectionClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnCustomerSupportRetailStoreDetailsDirectionClickEvent()")

        return onDirectionClickEvent
    }

    /**
     * On back button clicked. Only to clear pending event.
     */
    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")

        // This only clears the pending event value and changes no view data.
        onBackButtonClickEvent.clearValue()
    }

    /**
     * On phone button clicked. Used to clear pending event.
     */
    fun onPhoneClicked() {
        logger.debug(TAG, "onCustomerSupportRetailStoreDetailsPhoneClicked()")

        onPhoneClickEvent.clearValue()
    }

    /**
     * On business phone_number button clicked. Used to clear pending event.
     */
    fun onBusinessPhoneClicked() {
        logger.debug(TAG, "onCustomerSupportRetailStoreDetailsBusinessPhoneClicked()")

        onBusinessPhoneClickEvent.clearValue()
    }

    /**
     * On direction button clicked. Used to clear pending event.
     */
    fun onDirectionClicked() {
        logger.debug(TAG, "onCustomerSupportRetailStoreDetailsDirectionClicked()")

        onDirectionClickEvent.clearValue()
    }

    /** The names the details screen's binding calls. */
    fun onBackClicked() = onBackButtonClicked()

    /**
     * These four forward the binding's method names to the existing handlers and add no behaviour
     * of their own.
     */
    fun onDirectionsClicked() = onDirectionClicked()

    fun onStorePhoneClicked() = onPhoneClicked()

    fun onCollapsedWorkingHoursClicked() = onWorkingHoursCollapsedClicked()

    fun onExpandedWorkingHoursClicked() = onWorkingHoursExpandedClicked()

    /**
     * On working hours collapsed clicked.
     */
    fun onWorkingHoursCollapsedClicked() {
        logger.debug(TAG, "onCustomerSupportRetailStoreDetailsWorkingHoursCollapsedClicked()")

        // A click on the collapsed working hours expands them by clearing isCollapsed, and the
        // expanded handler below sets it back.
        detailsViewLiveData.value?.isCollapsed = false
        notifyLiveDataObservers()
    }

    /**
     * On working hours expanded clicked.
     */
    fun onWorkingHoursExpandedClicked() {
        logger.debug(TAG, "onCustomerSupportRetailStoreDetailsWorkingHoursExpandedClicked()")

        detailsViewLiveData.value?.isCollapsed = true
        notifyLiveDataObservers()
    }
}
