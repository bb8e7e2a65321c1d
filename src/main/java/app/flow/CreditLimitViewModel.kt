/*
 * Backs the page with one mutable view data object that every stream writes into and then posts
 * again. Construction subscribes to translations and to the credit limit settings. Each settings
 * emission chooses between the legal text and the limit, and the first emission with an active
 * skip starts the credit limit stream. User actions only write new settings through the use case,
 * and the page changes once the settings stream reports them. Errors from every stream become a
 * message key shown through the error view.
 */
package app.flow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditlimit.CreditLimit
import app.creditlimit.CreditLimitSettings
import app.dashboard2.ErrorView
import app.error.ValidationException
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.livedata.SingleLiveEvent
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import creditlimit.VelbeNexPaymentLimitViewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit
import logging.Logger
import app.creditlimit3.CreditLimitSettings as CreditLimitSettingsEntity

/**
 * The expanded payment limit page: the legal text with its check button until the user agrees to
 * the credit check, then the limit, what is used and what is left, and the auto update switch.
 * Agreeing stores a skip of the legal text for a day; auto update keeps the limit shown for good.
 */
open class CreditLimitViewModel(
    private val logger: Logger,
    private val stringFormatUtils: TextFormatter,
    private val translationsProvider: TranslationsProvider,
    private val getCreditLimitInteractor: StreamProvider<CreditLimit>,
    private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
    private val getCreditLimitSettingsInteractor: StreamProvider<CreditLimitSettings>,
    private val setCreditLimitSettingsUseCase: CompletableUseCase<CreditLimitSettingsEntity>,
    private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Non-null while the credit limit stream is subscribed, which stops a second subscription. It
     * is set back to null on error, so a later settings emission can subscribe again.
     */
    private var creditLimitDisposable: Disposable? = null
    /**
     * Holds default values until the settings stream first emits; both click handlers build new
     * settings from it.
     */
    private var settings = CreditLimitSettings()

    val viewLiveData = MutableLiveData<VelbeNexPaymentLimitViewData>()

    /** Fires when the auto update tooltip is tapped; the page opens the info dialog. */
    val tooltipRelay = SingleLiveEvent<Unit>()

    /**
     * The view data must exist before the loaders run, because they all write into
     * viewLiveData.value and skip the write when it is null.
     */
    init {
        viewLiveData.value = VelbeNexPaymentLimitViewData()
        loadTranslations()
        loadCreditLimitSettings()
        // Hands over the view data's texts object. loadTranslations updates that object in place
        // through replaceAllFrom rather than assigning a new one, so the handler holds the same
        // texts the page reads.
        propertyValidationExceptionHandler.setTranslations(viewLiveData.value?.texts)
        propertyValidationExceptionHandler.setShowGeneralError { key -> showGeneralError(key) }
    }

    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(
            translationsProvider.getTranslations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ translations: TranslationsMap ->
                    viewLiveData.value?.texts?.replaceAllFrom(translations)
                    // The fields changed inside the same object, which LiveData cannot notice, so
                    // the object is posted again.
                    notifyLiveDataObservers()
                }, { error -> handleException(error) })
        )
    }

    private fun loadCreditLimitSettings() {
        logger.debug(TAG, "getCreditLimitSettings()")
        disposables.add(
            getCreditLimitSettingsInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settings -> onCreditLimitSettings(settings) }, { error -> handleException(error) })
        )
    }

    /**
     * The limit is asked for only while the check is agreed to (skip active); until then the legal
     * text shows. The limit stream is subscribed once and follows the stored limit from then on.
     */
    private fun onCreditLimitSettings(creditLimitSettings: CreditLimitSettings) {
        logger.debug(TAG, "getCreditLimitSettings(), onNext(), settings=$creditLimitSettings")
        settings = creditLimitSettings
        viewLiveData.value?.autoUpdate = creditLimitSettings.autoUpdate
        // Example: the first emission with isSkipActive true hides the legal text and subscribes
        // to the limit. Later active emissions leave that subscription alone, and an inactive one
        // shows the legal text again without unsubscribing.
        if (creditLimitSettings.isSkipActive) {
            viewLiveData.value?.showLegalInfo = false
            if (creditLimitDisposable == null) loadCreditLimit()
        } else {
            viewLiveData.value?.showLegalInfo = true
        }
        notifyLiveDataObservers()
    }

    private fun loadCreditLimit() {
        logger.debug(TAG, "getCreditLimit()")
        // Loading shows before subscribing and clears at the first limit or at an error.
        viewLiveData.value?.loading = true
        notifyLiveDataObservers()
        creditLimitDisposable = getCreditLimitInteractor.stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ creditLimit -> onCreditLimit(creditLimit) }, { error ->
                logger.error(TAG, "getCreditLimit(), onError(), message=${error.message}", error)
                creditLimitDisposable = null
                viewLiveData.value?.loading = false
                notifyLiveDataObservers()
                handleException(error)
            })
            .also { disposables.add(it) }
    }

    private fun onCreditLimit(creditLimit: CreditLimit) {
        logger.debug(TAG, "getCreditLimit(), onNext(), creditLimit=$creditLimit")
        viewLiveData.value?.apply {
            loading = false
            // Converting through Float and then Int truncates toward zero, so an unpaid amount of
            // 12.99 shows as 12.
            amountUsed = creditLimit.unpaidAmount.toFloat().toInt()
            amountLeft = stringFormatUtils.formatAmount(creditLimit.availableAmount, true)
            amountLimitString = creditLimit.maxAmount
            // The date line is the current month and year when the limit arrives, not a date taken
            // from the limit.
            date = String.format("%s %s", stringFormatUtils.getMonthName(Date()), stringFormatUtils.formatYear(Date()))
            amountUsedWithSign = String.format("%s \u20ac ", creditLimit.unpaidAmount)
        }
        notifyLiveDataObservers()
    }

    /** The user agrees to the credit check: the legal text is skipped for a day and the limit is fetched. */
    fun onShowCreditLimitClicked() {
        logger.debug(TAG, "onShowCreditLimitClicked()")
        // Keeps the current autoUpdate and sets skipUntil to now plus 86,400,000 ms. The page
        // changes only when the settings stream delivers the saved settings.
        saveSettings(settings.autoUpdate, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
    }

    /** Auto update on keeps the limit shown (and refreshed) without asking again; off leaves the skip as it was. */
    fun onAutoUpdateSwitched(checked: Boolean) {
        logger.debug(TAG, "onAutoUpdateSwitched(), checked=$checked")
        // Saving only on a real change avoids a write when the switch reports the value it already
        // shows. skipUntil is carried over unchanged.
        if (checked != settings.autoUpdate) saveSettings(checked, settings.skipUntil)
    }

    fun onTooltipClicked() {
        logger.debug(TAG, "onTooltipClicked()")
        tooltipRelay.call()
    }

    private fun saveSettings(autoUpdate: Boolean, skipUntil: Long) {
        disposables.add(
            setCreditLimitSettingsUseCase.execute(CreditLimitSettingsEntity(autoUpdate = autoUpdate, skipUntil = skipUntil))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logger.debug(TAG, "saveSettings(), onComplete()") }, { error -> handleException(error) })
        )
    }

    private fun handleException(error: Throwable?) {
        logger.error(TAG, "handleException(), throwable=$error")
        // Example: an UnknownHostException shows general_message_internet_lost, while any other
        // unlisted error, or a null one, falls to general_message_action_failed.
        val key = when (error) {
            is ValidationException -> "credit_limit_check_rejected"
            is UnknownHostException -> "general_message_internet_lost"
            is PropertyValidationException -> {
                // Property errors go to the handler, which shows its own general errors through
                // showGeneralError, so no key is shown here.
                propertyValidationExceptionHandler.handle(error)
                return
            }
            else -> "general_message_action_failed"
        }
        showGeneralError(key)
    }

    fun showGeneralError(message: String?) {
        logger.debug(TAG, "showGeneralError(), key=$message")
        // A null key is passed on as an empty string.
        dashboardFragmentListener.showMessage(message ?: "")
        notifyLiveDataObservers()
    }

    private fun notifyLiveDataObservers() {
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // clear() disposes every subscription, the credit limit one included, and leaves the
        // container usable.
        disposables.clear()
    }

    companion object {
        private const val TAG = "VelbeNexPaymentLimitExpandedViewModel"
    }
}
