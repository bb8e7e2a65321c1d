/*
 * Backs the TV services transactions screen with a single mutable TvServicesTransactionsViewData
 * in stateLiveData. Rx subscriptions change its fields in place and then re-post the same object
 * to notify observers. On creation it subscribes to translations, the transactions stream and the
 * selected date; after a network recovery it drops all subscriptions and subscribes again. Month
 * navigation allows only the current month and the five months before it. A choice is written
 * through saveCalendar and comes back via observeCalendar into selectedDate. Errors become one of
 * two message keys shown through ErrorView.
 */
package tvservices2

import activity.CalendarUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dashboard2.ErrorView
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import app.injection4.Resource
import app.livedata.SingleLiveEvent
import app.usecases.StreamProvider
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Calendar
import logging.Logger
import network.NetworkRecoverListener

class TvServicesTransactionsViewModel constructor(
        private val logger: Logger,
        private val getTvServicesTransactionsInteractor: StreamProvider<Resource<TvServicesTransactions>>,
        private val propertyValidationExceptionHandler: PropertyValidationExceptionHandler,
        private val selectedDateHelper: CalendarDataSource,
        private val networkRecoverListener: NetworkRecoverListener,
        private val translationsProvider: TranslationsProvider,
        private val stringFormatUtils: TextFormatter,
        private val dashboardFragmentListener: ErrorView
) : ViewModel() {

    /**
     * Holds every subscription. It is cleared on network recovery and disposed for good in
     * onCleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The value is one shared instance, mutated in place; every loader writes through value?., so
     * nothing happens while it is null.
     */
    val stateLiveData: MutableLiveData<TvServicesTransactionsViewData> = MutableLiveData<TvServicesTransactionsViewData>()
    private val dateSelectorEvents: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()

    /**
     * The initial view data must be set before the loaders run, or their value?. writes would be
     * dropped. initPropertyValidation passes the texts of this initial object, which
     * loadTranslations later fills through replaceAllFrom.
     */
    init {
        stateLiveData.value = TvServicesTransactionsViewData()

        loadTranslations()
        registerNetworkRecover()
        initPropertyValidation()
        loadTransactions()
        loadSelectedDate()
    }

    /**
     * A null key is shown as an empty string.
     */
    private fun showGeneralError(messagesKey: String?) {
        logger.debug(TAG, "showGeneralError(), key=$messagesKey")
        dashboardFragmentListener.showMessage(messagesKey ?: "")
    }

    /**
     * Index 0 is the current month and index 5 is five months back, each kept on today's day of
     * month with time cleared. If today is the 31st, a 30-day month's entry lands on the 30th,
     * because Calendar.add clamps the day.
     */
    private fun buildLastSixMonths(): List<Calendar> {
        val result = mutableListOf<Calendar>()
        for (offset in 0 until 6) {
            result += Calendar.getInstance().apply {
                CalendarUtils.clearTime(this)
                add(Calendar.MONTH, -offset)
            }.clone() as Calendar
        }
        return result
    }

    /**
     * observeCalendar emits the stored date at once, so the loading flag usually clears on the
     * first emission.
     */
    private fun loadSelectedDate() {
        logger.debug(TAG, "getSelectedDate()")
        stateLiveData.value?.selectedDateLoading = true
        notifyLiveDataObservers()
        disposables.add(selectedDateHelper.observeCalendar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { selectedDate ->
                            logger.debug(TAG, "getSelectedDate(), onNext(), selectedDate=$selectedDate")
                            stateLiveData.value?.selectedDate = selectedDate
                            stateLiveData.value?.selectedDateLoading = false
                            notifyLiveDataObservers()
                        },
                        { error ->
                            logger.e(TAG, "getSelectedDate(), onError(), error=${error.message}", error)
                            stateLiveData.value?.selectedDateLoading = false
                            notifyLiveDataObservers()
                            handleException(error)
                        }))
    }

    /**
     * fold's first lambda keeps the loading flag on; the second clears it and stores the mapped
     * transactions. Either way the observers are notified afterward.
     */
    private fun loadTransactions() {
        logger.debug(TAG, "getTransactions()")
        stateLiveData.value?.transactionsLoading = true
        notifyLiveDataObservers()
        disposables.add(getTvServicesTransactionsInteractor.stream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { tvService ->
                            logger.debug(TAG, "getTransactions(), onNext(), tvService=$tvService")
                            tvService.fold(
                                    { stateLiveData.value?.transactionsLoading = true },
                                    { transactions ->
                                        stateLiveData.value?.transactionsLoading = false
                                        stateLiveData.value?.transactions = transactions
                                    }
                            )
                            notifyLiveDataObservers()
                        },
                        { error ->
                            logger.e(TAG, "getTransactions(), onError(), error=${error.message}", error)
                            stateLiveData.value?.transactionsLoading = false
                            notifyLiveDataObservers()
                            handleException(error)
                        }))
    }

    /**
     * Translation errors are only logged; no message reaches the user and the texts keep their
     * earlier content.
     */
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        disposables.add(translationsProvider.translations
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { translations ->
                            logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
                            stateLiveData.value?.texts?.replaceAllFrom(translations)
                            notifyLiveDataObservers()
                        },
                        { error ->
                            logger.e(TAG, "getTranslations(), onError(), error=${error.message}", error)
                        }))
    }

    /**
     * A failed DNS lookup (UnknownHostException) maps to the internet-lost key; every other error,
     * including null, maps to the generic action-failed key.
     */
    private fun handleException(error: Throwable?) {
        logger.e(TAG, "handleException() error=${error?.message}", error)
        when (error) {
            is UnknownHostException -> showGeneralError("general_message_internet_lost")
            else -> showGeneralError("general_message_action_failed")
        }
    }

    private fun registerNetworkRecover() {
        networkRecoverListener.register {
            // clear, unlike dispose, leaves the CompositeDisposable usable, so the loaders below
            // can add new subscriptions to it.
            disposables.clear()
            loadTransactions()
            loadTranslations()
            loadSelectedDate()
        }
    }

    private fun initPropertyValidation() {
        propertyValidationExceptionHandler.setTranslations(stateLiveData.value?.texts)
        propertyValidationExceptionHandler.setErrorHandler(this::showGeneralError)
    }

    /**
     * Re-posting the same object is what wakes observers after in-place edits. postValue delivers
     * on the main thread, and several calls made before it runs may reach observers as one update.
     */
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        stateLiveData.postValue(stateLiveData.value)
    }

    /**
     * Completion only resets dateSelectLoading; selectedDate itself changes when
     * loadSelectedDate's subscription receives the saved value from observeCalendar.
     */
    private fun onDateSelected(selectedDate: Calendar) {
        logger.debug(TAG, "onDateSelected(), selectedDate=$selectedDate")
        stateLiveData.value?.dateSelectLoading = true
        notifyLiveDataObservers()
        disposables.add(selectedDateHelper.saveCalendar(selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug(TAG, "onDateSelected(), onComplete()")
                            stateLiveData.value?.dateSelectLoading = false
                            notifyLiveDataObservers()
                        },
                        { error ->
                            logger.e(TAG, "onDateSelected(), onError(), error=${error.message}", error)
                            stateLiveData.value?.dateSelectLoading = false
                            notifyLiveDataObservers()
                            handleException(error)
                        }))
    }

    fun onDateSelectorClicked() {
        logger.debug(TAG, "onDateSelectorClicked()")
        dateSelectorEvents.clearValue()
    }

    fun onNextMonthClicked() {
        // The state's date is cloned so the shift never mutates it. canSelectNextMonth shifts its
        // own copy of the state's date rather than this one.
        val selectedDate = stateLiveData.value?.selectedDate?.clone() as? Calendar ?: return
        selectedDate.add(Calendar.MONTH, 1)
        if (canSelectNextMonth()) {
            onDateSelected(selectedDate)
        }
    }

    fun onPreviousMonthClicked() {
        val selectedDate = stateLiveData.value?.selectedDate?.clone() as? Calendar ?: return
        selectedDate.add(Calendar.MONTH, -1)
        if (canSelectPreviousMonth()) {
            onDateSelected(selectedDate)
        }
    }

    /**
     * Year*12+month turns each date into a running month count. If the current month is the
     * selected one, the candidate equals the limit (current+1), so the result is false. One month
     * back, the candidate is the current month, which is below the limit, so the result is true.
     */
    fun canSelectNextMonth(): Boolean {
        val selectedDate = stateLiveData.value?.selectedDate?.clone() as? Calendar ?: return false
        selectedDate.add(Calendar.MONTH, 1)

        val currentMonth = Calendar.getInstance().apply {
            CalendarUtils.clearTime(this)
            add(Calendar.MONTH, 1)
        }
        return selectedDate.get(Calendar.YEAR) * 12 + selectedDate.get(Calendar.MONTH) <
            currentMonth.get(Calendar.YEAR) * 12 + currentMonth.get(Calendar.MONTH)
    }

    /**
     * The limit is today minus six months with time cleared, and the candidate must be strictly
     * after it. With the selected date five months back on today's day, the candidate equals the
     * limit and is refused; from four months back it is allowed.
     */
    fun canSelectPreviousMonth(): Boolean {
        val selectedDate = stateLiveData.value?.selectedDate?.clone() as? Calendar ?: return false
        selectedDate.add(Calendar.MONTH, -1)

        val currentMonth = Calendar.getInstance().apply {
            CalendarUtils.clearTime(this)
            add(Calendar.MONTH, -6)
        }
        return selectedDate.after(currentMonth)
    }

    /**
     * Labels follow buildLastSixMonths' order, newest month first, so a label's position is the
     * index onMonthSelected expects.
     */
    fun getMonthLabels(): List<String> {
        return buildLastSixMonths().map {
            stringFormatUtils.formatDateWithOptionalYear(it.timeInMillis)
        }
    }

    fun getDateSelectorEvents() = dateSelectorEvents

    /**
     * Calendar.equals needs the same instant and settings, so only a selected date on today's day
     * with cleared time matches. No match gives -1, which coerceAtLeast turns into 0, the current
     * month.
     */
    fun getSelectedMonthIndex(): Int {
        return buildLastSixMonths().indexOfFirst { it == stateLiveData.value?.selectedDate }.coerceAtLeast(0)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // dispose ends every subscription permanently; later additions to disposables are disposed
        // immediately.
        disposables.dispose()
        networkRecoverListener.unregister()
    }

    /**
     * index must be 0..5; any other value makes the list lookup throw IndexOutOfBoundsException.
     */
    fun onMonthSelected(index: Int) {
        val newDate = buildLastSixMonths()[index]
        onDateSelected(newDate)
    }

    companion object {
        private const val TAG = "TvServicesTransactionsViewModel"
    }
}
