package bankselect.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.bank.BankType
import app.banks.BankList
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import logging.Logger

open class BankSelectViewModel(
    private val logger: Logger,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter,
    private val bankLinksProvider: BankList
) : ViewModel() {

    private val viewData: MutableLiveData<BankSelectViewData> = MutableLiveData()
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * An empty key until setCurrentKey is called; it must be set before translations arrive, or
     * the title stays empty.
     */
    private var currentKey: String = ""

    init {
        // The value must be set before the loads, because they change viewData's current value in
        // place.
        viewData.setValue(BankSelectViewData())
        loadTranslations()
        loadBankLinks()
    }

    private fun loadBankLinks() {
        viewData.value?.bankLinks = bankLinksProvider.getBanks()
        publishViewData()
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        // Translations load on a background scheduler and are delivered on the observer scheduler,
        // where viewData is changed.
        val disposable = translationsProvider.observeTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onTranslationsLoaded(it) },
                { onTranslationsError(it) }
            )
        // Kept so that onCleared can dispose of it.
        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        viewData.value?.texts?.replaceAllFrom(translations)
        viewData.value?.let { data ->
            val text = viewData.value?.texts?.get(currentKey) ?: ""
            data.title = stringFormatUtils.highlightBold(text)
        }
        publishViewData()
    }

    private fun onTranslationsError(e: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${e?.message}", e)
    }

    private fun publishViewData() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // The same changed object is published again so that observers are notified of in-place
        // changes.
        viewData.postValue(viewData.value)
    }

    fun getViewLiveData(): MutableLiveData<BankSelectViewData> {
        logger.debug(TAG, "getBankSelectViewLiveData()")
        return viewData
    }

    fun getDisposables(): io.reactivex.disposables.CompositeDisposable {
        return disposables
    }

    fun onBankButtonClicked(bank: BankType) {
        logger.debug(TAG, "onBankButtonClicked(), bank=$bank")
        viewData.value?.selectedBank = bank
        refresh()
    }

    /**
     * Open so subclasses can re-publish or do more work.
     */
    open fun refresh() {
        publishViewData()
    }

    fun setCurrentKey(key: String) {
        this.currentKey = key
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "BankSelectViewModel"
    }
}
