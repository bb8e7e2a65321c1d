/*
 * Drives the account picker screen by holding one AccountSelectViewData object, mutating it in
 * place and reposting it so observers redraw. On creation it loads translations into that state
 * and wires up the validation error handler. applyAccountSelectData then sets the full account
 * list and the selection, and each queryAccounts call filters that list through the injected use
 * case off the main thread. A search shows its loading flag only if it runs longer than 500 ms,
 * and any failure becomes a general error message chosen by the error's type.
 */
package accountselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Completable
import app.livedata.SingleLiveEvent
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.usecases.SingleUseCase
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

private const val TAG = "AccountSelectViewModel"

class AccountSelectViewModel(
    private val logger: Logger,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val queryAccountsInteractor: SingleUseCase<QueryAccountsInteractorData, ArrayList<Pair<String, String>>>,
    private val translationsProvider: TranslationsProvider
) : ViewModel() {

    private val accountSelectViewLiveData = MutableLiveData<AccountSelectViewData>()
    private val onBackButtonClickEvent = SingleLiveEvent<Unit>()
    private val onAccountSelectEvent = SingleLiveEvent<Unit>()

    private val disposables = CompositeDisposable()
    /**
     * Holds only the search's loading timer and query subscription. It is kept apart from
     * disposables so that a new search can clear it without stopping the translations
     * subscription.
     */
    private var loaderDisposables = CompositeDisposable()

    companion object {}

    init {
        // The state must exist before the other init steps run, since they read and mutate
        // accountSelectViewLiveData.value and silently skip when it is null.
        accountSelectViewLiveData.setValue(AccountSelectViewData())

        loadTranslations()
        initErrorHandling()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")

        val disposable = translationsProvider.translations
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translations ->
                    onTranslationsLoaded(translations)
                },
                { error ->
                    onTranslationsError(error)
                }
            )

        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")

        // Fills the existing texts map in place instead of replacing it, so the same map handed to
        // the validation handler in initErrorHandling also receives the translations.
        accountSelectViewLiveData.value?.texts?.replaceAllFrom(translations)
        accountSelectViewLiveData.value?.generalMessage?.texts = translations

        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable) {
        logger.error(TAG, "getTranslations(), onError(), error=${error.message}", error)
    }

    private fun handleException(error: Throwable) {
        logger.error(TAG, "handleException() error=${error.message}", error)

        // A PropertyValidationException goes to its handler and returns without a general error.
        // An UnknownHostException maps to the internet-lost key, and any other error maps to the
        // action-failed key.
        val generalErrorKey = when (error) {
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> return propertyValidationExceptionHandler.handle(error)
            else -> "general_message_action_failed"
        }

        showGeneralError(generalErrorKey)
    }

    private fun initErrorHandling() {
        propertyValidationExceptionHandler.setTexts(accountSelectViewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError { message -> showGeneralError(message) }
    }

    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // Reposts the same mutated object. postValue also works from the delay timer's background
        // thread, and observers receive the change on the main thread.
        accountSelectViewLiveData.postValue(accountSelectViewLiveData.value)
    }

    private fun onSearchDebounced() {
        accountSelectViewLiveData.value?.queryAccountsLoading = true

        notifyLiveDataObservers()
    }

    private fun onAccountsQueried(
        loaderDisposable: Disposable,
        accounts: ArrayList<Pair<String, String>>
    ) {
        logger.debug(TAG, "queryAccounts() onNext() accounts=$accounts")

        accountSelectViewLiveData.value?.queryAccountsLoading = false
        accountSelectViewLiveData.value?.queriedAccounts = accounts

        // Removing the timer also disposes it, so a result that arrives within 500 ms never turns
        // the loading flag on.
        loaderDisposables.remove(loaderDisposable)

        notifyLiveDataObservers()
    }

    private fun onAccountsQueryError(error: Throwable) {
        logger.error(TAG, "queryAccounts(), onError(), error=${error.message}", error)

        accountSelectViewLiveData.value?.queryAccountsLoading = false

        notifyLiveDataObservers()

        // Loading is cleared before the error is mapped, so the spinner stops even when the error
        // is sent to the validation handler.
        handleException(error)
    }

    fun getAccountSelectViewLiveData(): MutableLiveData<AccountSelectViewData> {
        logger.debug(TAG, "getAccountSelectViewLiveData()")
        return accountSelectViewLiveData
    }

    fun getOnAccountSelectEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnAccountSelectEvent()")
        return onAccountSelectEvent
    }

    fun getOnBackButtonClickEvent(): SingleLiveEvent<Unit> {
        logger.debug(TAG, "getOnBackButtonClickEvent()")
        return onBackButtonClickEvent
    }

    fun showGeneralError(message: String?) {
        logger.debug(TAG, "showGeneralError(), key=$message")
        accountSelectViewLiveData.value?.generalMessage?.showError(message ?: "")
        notifyLiveDataObservers()
    }

    fun onBackButtonClicked() {
        logger.debug(TAG, "onBackButtonClicked()")
        onBackButtonClickEvent.clearValue()
    }

    fun onSearchTextChanged(searchText: String) {
        logger.debug(TAG, "onSearchTextChanged(), searchText=$searchText")
        queryAccounts(searchText)
    }

    fun queryAccounts(searchText: String = "") {
        // Cancels the previous search and its timer, including a query still in flight, so only
        // the newest search text can update queriedAccounts.
        loaderDisposables.clear()

        // The loading state is shown only if the query is still running after 500 ms
        val loaderDisposable = Completable.complete()
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribe { onSearchDebounced() }

        loaderDisposables.add(loaderDisposable)

        // The search always filters allAccounts as set by applyAccountSelectData. Before that
        // call, it filters an empty list and returns no results.
        val params = QueryAccountsInteractorData(
            searchText,
            accountSelectViewLiveData.value?.allAccounts ?: arrayListOf()
        )
        val disposable = queryAccountsInteractor
            .fetch(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { accounts ->
                    onAccountsQueried(loaderDisposable, accounts)
                },
                { error ->
                    loaderDisposables.remove(loaderDisposable)
                    onAccountsQueryError(error)
                }
            )

        loaderDisposables.add(disposable)
    }

    fun applyAccountSelectData(data: AccountSelectData?) {
        accountSelectViewLiveData.value?.let {
            // Null data clears both the selection and the list. queriedAccounts keeps its old
            // value until the next queryAccounts call.
            accountSelectViewLiveData.value?.selectedAccount = data?.selectedAccount ?: ""
            accountSelectViewLiveData.value?.allAccounts = data?.accounts ?: arrayListOf()
        }

        notifyLiveDataObservers()
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")

        super.onCleared()

        // Disposing both composites stops any pending timer or query, so none of them posts to the
        // state after the ViewModel is cleared.
        disposables.clear()
        loaderDisposables.clear()
    }
}
