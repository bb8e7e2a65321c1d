/*
 * Drives the billing-account picker screen from one mutable MireRenViewData held in LiveData,
 * running searches through the query use case, loading translations and saving the chosen account
 * through the selection use case. Each result or error mutates that shared object in place and
 * then re-posts it, so observers re-read every field. A new search cancels the previous one
 * together with its pending loader timer, and a successful save fires the back event. Errors
 * become translated general messages, except validation errors, which go to the injected handler.
 */
package mireren

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.livedata.SingleLiveEvent
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.CompletableUseCase
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class MireRenViewModel(

    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val queryBillingAccountsInteractor: StreamUseCase<String, ArrayList<BillingAccounts.AccountItem>>,
    private val setBillingAccountSelectedInteractor: CompletableUseCase<String>,
    private val translationsProvider: TranslationsProvider

) : ViewModel() {

    private val viewDataLiveData: MutableLiveData<MireRenViewData> =
        MutableLiveData()

    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()

    private val onMireRenEvent = SingleLiveEvent<Unit>()

    private val onAddClickedEvent = SingleLiveEvent<Unit>()


    /**
     * When non-empty, each query result is rewritten so that only the account whose accountNumber
     * equals this value is marked selected; when empty, the repository's flags are left as they
     * are.
     */
    var forceSelectBillingAccount: String = ""

    /**
     * disposables holds translation and save work, while loaderDisposables holds only the current
     * search and its timer, so each new search can clear it without touching the rest.
     */
    private val disposables = CompositeDisposable()

    private val loaderDisposables = CompositeDisposable()


    companion object {
        private const val TAG = "MireRenViewModel"

        // The loader flag is raised only when a search has not answered within this time, so fast
        // results never show it.
        private const val SHOW_LOADER_DELAY_MS: Long = 500L
    }


    init {
        // Must run first, because every later step reaches viewDataLiveData.value through safe
        // calls that would silently do nothing on null.
        viewDataLiveData.value = MireRenViewData()

        queryBillingAccounts("")

        loadTranslations()

        // Hands over the current texts instance, which onTranslationsLoaded later fills in place
        // rather than reassigning.
        initErrorHandling()
    }


    /**
     * Returns billing account select view LiveData object
     */
    val mireRenViewLiveData: MutableLiveData<MireRenViewData> get() {
        logger.debug(TAG, "getAndObserveMireRenViewLiveData()")

        return viewDataLiveData
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun getOnMireRenEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnMireRenEvent()")
        return onMireRenEvent
    }

    fun getOnAddClickedEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnAddClickedEvent()")
        return onAddClickedEvent
    }


    /**
     * Called when search text has been changed.
     * Queries billing accounts matching the search text.
     */
    fun onSearchTextChanged(searchText: String) {
        logger.debug(TAG, "onSearchTextChanged(), searchText=$searchText")

        queryBillingAccounts(searchText)
    }


    fun onAddClicked() {
        logger.debug(TAG, "onAddClicked()")

        onAddClickedEvent.clearValue()
    }

    /**
     * Called when user clicked view back button.
     */
    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")

        onBackButtonClickEvent.clearValue()
    }


    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val observable = translationsProvider.getTranslations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({ translations: TranslationsMap ->
            onTranslationsLoaded(translations)
        }, { error: Throwable ->
            onTranslationsError(error)
        })

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        viewDataLiveData.value?.texts?.replaceAllFrom(translations)
        viewDataLiveData.value?.generalMessage?.texts = translations

        notifyObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }


    private fun initErrorHandling() {
        propertyValidationExceptionHandler.setTranslations(viewDataLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError(::showGeneralError)
    }


    private fun onLoaderShown() {
        // Runs on the delay timer's thread, which is RxJava's computation scheduler by default,
        // not the main thread; postValue in notifyObservers accepts calls from any thread.
        viewDataLiveData.value?.queryBillingAccountsLoading = true
        notifyObservers()
    }


    private fun onBillingAccountsQueried(delayObservable: Disposable, billingAccounts: ArrayList<BillingAccounts.AccountItem>) {
        logger.debug(TAG, "queryBillingAccounts(), onNext(), billingAccounts=$billingAccounts")

        viewDataLiveData.value?.queryBillingAccountsLoading = false
        viewDataLiveData.value?.queriedBillingAccounts = billingAccounts

        // Removing the timer disposes it, so a result within 500 ms cancels the loader before it
        // appears; if the timer already fired, the flag was reset just above. Later repository
        // emissions find nothing to remove.
        loaderDisposables.remove(delayObservable)

        // Runs before the notify, so observers never see the unforced flags. Example: with "A2"
        // forced, a selected A1 and an unselected A2 become A1 false and A2 true.
        forceSelectIfNeeded()

        notifyObservers()
    }

    private fun onQueryError(error: Throwable) {
        logger.error(TAG, "queryBillingAccounts(), onError(), error=${error.message}", error)

        viewDataLiveData.value?.queryBillingAccountsLoading = false

        notifyObservers()

        handleException(error)
    }


    private fun forceSelectIfNeeded() {
        logger.debug(TAG, "handleForceSelect()")

        if (forceSelectBillingAccount.length > 0) {
            viewDataLiveData.value?.queriedBillingAccounts?.forEach { account ->
                account.isSelected = account.accountNumber == forceSelectBillingAccount
            }
        }
    }


    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException() error=${error?.message}", error)

        var msgKey = ""
        // A null error falls to the else branch and shows the action-failed message.
        when (error) {

            is UnknownHostException -> {
                msgKey = "general_message_internet_lost"
            }

            is PropertyValidationException -> {
                propertyValidationExceptionHandler.handle(error)
                // Returns early, so validation errors appear only through the handler and not also
                // as a general message.
                return
            }

            else -> {
                msgKey = "general_message_action_failed"
            }
        }

        showGeneralError(msgKey)
    }


    private fun notifyObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")

        // Re-posting the same instance makes observers re-read its mutated fields; postValue
        // delivers later on the main thread, and several posts made before delivery collapse into
        // one.
        viewDataLiveData.postValue(viewDataLiveData.value)
    }

    /**
     * Public because initErrorHandling also hands it to the validation handler; a null key is
     * shown as an empty key.
     */
    fun showGeneralError(msgKey: String?) {
        logger.debug(TAG, "showGeneralError(), key=$msgKey")

        viewDataLiveData.value?.generalMessage?.showError(
            key = msgKey ?: ""
        )

        notifyObservers()
    }


    fun onBillingAccountSelected(accountNumber: String) {
        logger.debug(TAG, "onBillingAccountSelected(), accountNumber=$accountNumber")

        // The flag is posted before the save is subscribed, so the loading state covers the whole
        // request.
        viewDataLiveData.value?.mireRenLoading = true
        notifyObservers()

        val observable = setBillingAccountSelectedInteractor.execute(accountNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe({
            onMireRenComplete()

        }, { error: Throwable ->
            onMireRenError(error)

        })

        disposables.add(disposable)
    }

    /**
     * Success reuses the back event to close the screen; mireRenLoading is reset
     * without a notify, as the screen is leaving.
     */
    private fun onMireRenComplete() {
        logger.debug(TAG, "onBillingAccountSelected(), onComplete()")

        viewDataLiveData.value?.mireRenLoading = false

        onBackButtonClickEvent.clearValue()
    }

    private fun onMireRenError(error: Throwable) {
        logger.error(TAG, "onBillingAccountSelected(), onError(), error=${error.message}", error)

        handleException(error)
    }


    private fun queryBillingAccounts(searchText: String) {

        // Clearing disposes the previous search and its loader timer, so a slow older search can
        // neither overwrite newer results nor raise the loader late.
        loaderDisposables.clear()

        // Show loader after delay
        val delayObservable = Completable.complete()
            .delay(SHOW_LOADER_DELAY_MS, TimeUnit.MILLISECONDS)
            .subscribe {
                onLoaderShown()
            }

        loaderDisposables.add(delayObservable)


        val queryObservable = queryBillingAccountsInteractor.observe(searchText)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The timer's disposable is passed along so the first result can cancel the loader, and
        // each further repository emission replaces the list again.
        val queryDisposable = queryObservable.subscribe({ billingAccounts ->
            onBillingAccountsQueried(delayObservable, billingAccounts)

        }, { error: Throwable ->
            onQueryError(error)

        })

        loaderDisposables.add(queryDisposable)
    }


    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()

        // Clearing disposes all work still running, so no callback touches the view data after the
        // ViewModel is gone.
        disposables.clear()
        loaderDisposables.clear()
    }

}
