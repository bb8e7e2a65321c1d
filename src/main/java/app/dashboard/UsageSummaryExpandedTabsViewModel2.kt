/*
 * Drives the expanded usage summary's month picker and tabs: the view data lives in viewLiveData,
 * is changed in place, then re-posted. At creation the model fixes the month bounds and subscribes
 * to the selected-date stream and to translations, both run on io and delivered on the main
 * thread, keeping both in disposables until onCleared. Month steps mutate selectedMonth and pass
 * it to setSelectedDateInteractor, while selectMonth only asks the interactor. Tabs are rebuilt
 * from the texts each time translations arrive.
 */
package app.dashboard

import activity.clearTime
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.module.TranslationsMap
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import logging.Logger
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import java.util.ArrayList
import java.util.Calendar

open class UsageSummaryExpandedTabsViewModel2(
    private val logger: Logger,
    private val setSelectedDateInteractor: CompletableUseCase<Calendar>,
    private val getUsageSummarySelectedDateChangedInteractor: StreamProvider<Calendar>,
    private val translationsProvider: TranslationsProvider,
    private val stringFormatUtils: TextFormatter
) : ViewModel() {

    /**
     * Mutated in place through its texts and tabs, so changes reach observers only through
     * notifyLiveDataObservers.
     */
    val viewLiveData = MutableLiveData<UsageSummaryExpandedTabsViewData>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * The month shown; replaced by each date the stream emits, and otherwise stepped in place by
     * the goTo methods.
     */
    private var selectedMonth = Calendar.getInstance()
    /**
     * Lower bound, set only in initDates to five months before today.
     */
    private val minMonth = Calendar.getInstance()
    private val currentDate = Calendar.getInstance()

    companion object {
        private const val TAG = "UsageSummaryExpandedTabsViewModel"
    }

    /**
     * Order matters: the view data must exist before the translation and date callbacks read
     * viewLiveData.value, and dates are set before any date change can arrive.
     */
    init {
        // LiveData.setValue must run on the main thread, so the model has to be built there.
        viewLiveData.value = UsageSummaryExpandedTabsViewData()

        initDates()
        observeUsageSummaryDateChange()
        loadTranslations()
    }

    /**
     * Every emission rebuilds the tabs; an error is only logged, leaving the tabs as they were.
     */
    private fun loadTranslations() {
        logger.debug(TAG, "getTranslations()")
        val disposable = translationsProvider.getTranslations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onTranslationsLoaded(it)
                },
                {
                    onTranslationsError(it)
                }
            )
        disposables.add(disposable)
    }

    private fun onTranslationsLoaded(translations: TranslationsMap) {
        logger.debug(TAG, "getTranslations(), onNext(), translations=$translations")
        // Translations are merged into the existing map, so the tab names built next read the new
        // texts.
        viewLiveData.value?.texts?.replaceAllFrom(translations)

        initTabs()
        // initTabs has already posted; postValue keeps only the latest pending value, so the two
        // posts may reach observers as one.
        notifyLiveDataObservers()
    }

    private fun onTranslationsError(error: Throwable?) {
        logger.error(TAG, "getTranslations(), onError(), error=${error?.message}", error)
    }

    private fun observeUsageSummaryDateChange() {
        logger.debug(TAG, "getUsageSummaryDateChange()")
        // Kept until onCleared; an error ends this subscription, after which date changes are no
        // longer received.
        val disposable = getUsageSummarySelectedDateChangedInteractor.stream
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onDateChanged(it)
                },
                {
                    onDateChangeError(it)
                }
            )
        disposables.add(disposable)
    }

    private fun onDateChanged(calendar: Calendar) {
        logger.debug(TAG, "getUsageSummaryDateChange() onNext")
        // The emitted Calendar is kept by reference, not copied, so later goToNext/PreviousMonth
        // calls mutate that object.
        selectedMonth = calendar
        notifyLiveDataObservers()
    }

    private fun onDateChangeError(error: Throwable?) {
        logger.debug(TAG, "getUsageSummaryDateChange() onError")
    }

    /**
     * Both bounds are today with the time cleared, so a five-month back limit gives six selectable
     * months, matching the six labels from getMonthLabels.
     */
    private fun initDates() {
        // Both bounds come from the clock at creation and do not move afterwards.
        minMonth.timeInMillis = System.currentTimeMillis()
        minMonth.clearTime()
        // Five months back is the oldest selectable month; canGoToPreviousMonth stops there.
        minMonth.add(Calendar.MONTH, -5)

        currentDate.timeInMillis = System.currentTimeMillis()
        currentDate.clearTime()

        // Copies the millis, not the instance, so stepping selectedMonth never moves currentDate.
        selectedMonth.timeInMillis = currentDate.timeInMillis
    }

    private fun initTabs() {
        logger.debug(TAG, "initTabs() $this")

        // With no view data or texts, every key lookup yields null and all four tab names are
        // empty.
        val texts = viewLiveData.value?.texts
        // Tab order here sets the pager order; a missing translation key gives an empty tab name
        // instead of failing.
        val tabs = arrayOf(
            UsageSummaryTab(
                UsageSummaryTab.TabType.DATA,
                texts?.get("summary_tab_data") ?: ""
            ),
            UsageSummaryTab(
                UsageSummaryTab.TabType.CALLS,
                texts?.get("summary_tab_calls") ?: ""
            ),
            UsageSummaryTab(
                UsageSummaryTab.TabType.SMS,
                texts?.get("summary_tab_messages") ?: ""
            ),
            UsageSummaryTab(
                UsageSummaryTab.TabType.COSTS,
                texts?.get("summary_tab_costs") ?: ""
            )
        )
        val tabList = arrayListOf(*tabs)
        // Replaces the tab list wholesale, so each translation load starts from a fresh list of
        // four tabs.
        viewLiveData.value?.tabs = tabList

        notifyLiveDataObservers()
    }

    // Re-posts the current view data so that observers redraw.
    private fun notifyLiveDataObservers() {
        logger.debug(TAG, "notifyLiveDataObservers()")
        // postValue of the same instance forces a redraw even though the content was changed in
        // place rather than replaced.
        viewLiveData.postValue(viewLiveData.value)
    }

    override fun onCleared() {
        logger.debug(TAG, "onCleared()")
        super.onCleared()
        // Disposing both subscriptions stops callbacks from touching this model after it is
        // cleared.
        disposables.clear()
    }

    /**
     * Months become one number, year times 12 plus month, so year ends compare correctly: month 0
     * of year y gives 12y and month 11 of year y-1 gives 12y-1, one less, so a step forward from
     * there is allowed.
     */
    fun canGoToNextMonth(): Boolean {
        // Compared by month, so once selectedMonth reaches the month of currentDate, moving forward is refused;
        // selectedMonth starts at currentDate, so initially only going back is allowed.
        return selectedMonth.get(Calendar.YEAR) * 12 + selectedMonth.get(Calendar.MONTH) <
            currentDate.get(Calendar.YEAR) * 12 + currentDate.get(Calendar.MONTH)
    }

    fun canGoToPreviousMonth(): Boolean {
        // Strict as well: selectedMonth may step down to minMonth but not below it, five steps
        // back from the start.
        return minMonth.before(selectedMonth)
    }

    /**
     * Uses the same formatter and millis as selectedMonthIndex, so the label and the index agree
     * on one month.
     */
    val selectedMonthLabel: String get() {
        return stringFormatUtils.formatDateWithOptionalYear(selectedMonth.timeInMillis)
    }

    // Labels of the current month and the five months before it, newest first.
    val monthLabels: ArrayList<String> get() {
        val availableDates = arrayListOf<String>()
        // Calendar.add clamps the day: stepping from day 31 into a 30-day month gives day 30, and
        // later steps keep 30, not 31.
        val minDateCalendar = Calendar.getInstance()
        minDateCalendar.clearTime()
        for (i in 0 until 6) {
            val monthLabel = stringFormatUtils.formatDateWithOptionalYear(minDateCalendar.timeInMillis)
            minDateCalendar.add(Calendar.MONTH, -1)
            availableDates.add(monthLabel)
        }

        return availableDates
    }

    /**
     * Matching is by formatted label, so any two months that format alike would match the first;
     * with no match the newest month, index 0, is returned.
     */
    val selectedMonthIndex: Int get() {
        // monthLabels is rebuilt on each read, so the index follows the clock at the time of the
        // call.
        val labels = monthLabels
        for ((index, month) in labels.withIndex()) {
            if (month == stringFormatUtils.formatDateWithOptionalYear(selectedMonth.timeInMillis)) {
                return index
            }
        }

        return 0
    }

    /**
     * Position 0 is the current day with time cleared and each next position is one month earlier,
     * e.g. 2 means two months back; a position outside 0..5 throws IndexOutOfBounds.
     */
    private fun getMonthStartMillis(position: Int): Long {
        val monthMillis = arrayListOf<Long>()
        val minDateCalendar = Calendar.getInstance()
        minDateCalendar.clearTime()
        for (i in 0 until 6) {
            monthMillis.add(minDateCalendar.timeInMillis)
            minDateCalendar.add(Calendar.MONTH, -1)
        }

        return monthMillis[position]
    }

    fun goToNextMonth() {
        if (canGoToNextMonth()) {
            // Calendar.add mutates in place, and the same instance is passed to the interactor, so
            // later steps change the object it received.
            selectedMonth.add(Calendar.MONTH, 1)
            notifyLiveDataObservers()
            setSelectedDateInteractor.execute(selectedMonth)
        }
    }

    /**
     * Mirrors goToNextMonth: refused silently at the lower bound, otherwise steps back, re-posts
     * and informs the interactor.
     */
    fun goToPreviousMonth() {
        if (canGoToPreviousMonth()) {
            selectedMonth.add(Calendar.MONTH, -1)
            notifyLiveDataObservers()
            setSelectedDateInteractor.execute(selectedMonth)
        }
    }

    /**
     * Keeps no tab state; it only re-posts the current view data.
     */
    fun onTabSelected() {
        logger.debug(TAG, "onTabSelected()")
        notifyLiveDataObservers()
    }

    /**
     * Only the interactor is told here; selectedMonth changes when the date stream emits back
     * through onDateChanged.
     */
    fun selectMonth(position: Int) {
        // Built fresh from the position's millis; a position outside 0..5 throws before the
        // interactor is called.
        val date = Calendar.getInstance()
        date.timeInMillis = getMonthStartMillis(position)
        setSelectedDateInteractor.execute(date)
    }
}
