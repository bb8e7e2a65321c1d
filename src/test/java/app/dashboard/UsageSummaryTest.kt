/*
 * Drives the usage summary screens on Robolectric, with in-memory Room databases and lambda
 * services instead of the network, and every Rx scheduler replaced by trampoline so work runs on
 * the calling thread. The detailed interactor combines the selected MSISDN, the PeldeRioSource
 * plan data and the detailed repository, whose data service records each requested month. The tabs
 * view model moves the selected month through that same repository, so month changes show up as
 * new fetches. The tests cover month navigation and its limits, the mapping of detailed figures
 * with a failing calls service, and the preview's allowances by kind.
 */
package app.dashboard

import activity.clearTime
import androidx.room.Room
import app.cylenor.CyleNorModule
import app.dashboard.UsageSummaryDetailed.Costs.Cost
import app.dashboard.UsageSummaryDetailed.UsageLimit
import app.feature.module.TranslationsProvider
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.format2.DataFormatter
import app.subscription.di.UsageSummaryPreview.UsageSummary.UsageType
import app.subscription.di.UsageSummaryPreviewInteractor
import app.subscription.di.UsageSummaryPreviewMapper
import app.translations.TranslationsModule
import app.usagesummary.UsageSummaryDetailedModule
import app.usagesummary.UsageSummaryMapper
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.data.repositories.usagesummarydetailed.UsageSummaryDetailedDatabase
import lv.bite.manabite.data.repositories.usagesummarypreview.UsageSummaryPreviewDatabase
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import option.Option
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelderio.PeldeRio
import pelderio.PeldeRioSource
import rentavan.DetailedCostsUsageSummaryResponse
import rentavan.RentaVanSummaryResponse
import rentavan.RentaVanSummaryResponse.RentaVan
import responses.GetUsageSummaryPreviewResponse
import responses.GetUsageSummaryPreviewResponse.UsageSummary
import translationsresponse.TranslationsResponse
import usage.summary.GetUsageSummaryDateChangedInteractor
import usage.summary.GetUsageSummaryDetailedInteractor
import usage.summary.SetUsageSummarySelectedDateInteractor
import usagesummary2.UsageSummaryPreviewModule

@RunWith(RobolectricTestRunner::class)
class UsageSummaryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Months passed to the data service, in request order, which the navigation test compares
     * against the expected run of months.
     */
    private val requestedMonths = mutableListOf<String>()
    /**
     * Captured when the test instance is built, before a test changes the default zone, so reset
     * can restore it.
     */
    private val zone = TimeZone.getDefault()
    private val msisdn = Msisdn(accountNumber = "A1", msisdn = "37120000000", tariffType = Msisdn.TariffType.VOICE)

    init {
        // Before the translations and the formatter below subscribe, so everything runs in place.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Resetting the plugins keeps the trampoline handlers from leaking into other test
        // classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        TimeZone.setDefault(zone)
    }

    /**
     * Translations come from a service with a single lv text, summary_tab_data, a last-update-date
     * service that always fails with IOException, and a language stream fixed on LV.
     */
    private val translations = CyleNorModule().let {
        val translationsService = GetTranslationsService {
            Single.just(TranslationsResponse(arrayListOf(TranslationsResponse.Item("summary_tab_data", hashMapOf("lv" to "Data")))))
        }
        val store = TranslationsModule().let { module ->
            val database = Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build()
            module.createTranslationsStore(database, module.createTranslationsSubject())
        }
        val repository = TranslationsModule().createRepository(
            Logger, translationsService, translationsService, GetTranslationsLastUpdateDateService { Single.error(IOException()) },
            PostTranslationService { Completable.complete() }, store, TranslationsModule().createTranslationsMapper(), NetworkConnectionUtils(context)
        )
        val cyleNorDatabase = Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build()
        TranslationsProvider(Logger, repository, it.provideCyleNorRepository(Logger, it.provideCyleNorStore(cyleNorDatabase, it.provideSubject())),
            StreamProvider { Observable.just(UserLanguage.LV) })
    }
    private val formatter = TextFormatter(context, translations)

    /**
     * All four detailed services answer at once: data with provided 1073741824 and used 1572864,
     * SMS unlimited with 12 used, calls always failing, and costs with one rate plan plus extra
     * data and call charges.
     */
    private val repository = UsageSummaryDetailedModule().let {
        val database = Room.inMemoryDatabaseBuilder(context, UsageSummaryDetailedDatabase::class.java).allowMainThreadQueries().build()
        it.provideRepository(
            Logger,
            GetDetailedDataUsageSummaryService { _, _, month ->
                requestedMonths.add(month)
                Single.just(usage("summary_data", RentaVan.Summary(provided = 1073741824f, used = 1572864f, price = 0f)))
            },
            GetDetailedSmsUsageSummaryService { _, _, _ ->
                Single.just(usage("summary_sms", RentaVan.Summary(providedUnlimitedAmount = true, used = 12f, price = 0f)))
            },
            GetDetailedCallsUsageSummaryService { _, _, _ -> Single.error(IOException("calls unavailable")) },
            GetDetailedCostsUsageSummaryService { _, _, _ ->
                Single.just(DetailedCostsUsageSummaryResponse(
                    ratePlans = arrayListOf(DetailedCostsUsageSummaryResponse.RatePlan("Plan M", 10f, 2.5f)),
                    extraMobileData = 2147483648f, extraMobileDataCosts = 1.5f, extraMessagesCount = 0f, extraMessagesCosts = 0f,
                    extraCallsTime = 90f, extraCallsTimeCosts = 0.3f, otherCosts = arrayListOf(), otherTotalCosts = 0f))
            },
            it.provideStore(it.provideKeyExtractor(), database, it.provideAllSubject(), it.provideSubjectMap()),
            UsageSummaryMapper(),
            NetworkConnectionUtils(context)
        )
    }

    /**
     * Always reports a postpaid line on Plan M with a total of 12.5 and fupRestartDay 15; save and
     * clear do nothing.
     */
    private val peldeRio = object : PeldeRioSource {
        override fun fetch(msisdn: Msisdn, includeEstimatedInvoices: Boolean) =
            Observable.just(Option.some(PeldeRio(msisdn.msisdn, PeldeRio.MsisdnType.POSTPAID, "Plan M", 12.5f, fupRestartDay = 15)))
        override fun save(msisdn: Msisdn) = Completable.complete()
        override fun clear() = Completable.complete()
    }

    private val detailed = GetUsageSummaryDetailedInteractor(
        Logger, StreamProvider { Observable.just(Option.some(msisdn)) }, UsageSummaryDetailedMapper(formatter), peldeRio, repository
    )

    private fun usage(section: String, summary: RentaVan.Summary) =
        RentaVanSummaryResponse(detailedUsages = arrayListOf(RentaVan(summary = summary, section = section)))

    /**
     * Four-digit year, a hyphen and a two-digit month; %< reuses the same Calendar argument for
     * the month.
     */
    private fun monthOf(calendar: Calendar) = String.format("%tY-%<tm", calendar)

    /**
     * The month that lies the given number of months before now, in monthOf's form; 0 gives the
     * current month.
     */
    private fun monthsBack(months: Int) = monthOf(Calendar.getInstance().apply { add(Calendar.MONTH, -months) })

    @Test
    fun monthsCanBeChosenFromTheCurrentOneBackFiveAndTheChosenMonthIsFetched() {
        val tabs = UsageSummaryExpandedTabsViewModel2(
            Logger, SetUsageSummarySelectedDateInteractor(Logger, repository), GetUsageSummaryDateChangedInteractor(Logger, repository),
            translations, formatter
        )
        // Subscribing makes the interactor fetch detailed usage for the selected month, and the
        // recorder keeps every later emission.
        val usages = detailed.stream.test()
        assertFalse(tabs.canGoToNextMonth())
        assertTrue(tabs.canGoToPreviousMonth())

        // Six steps back are attempted but only five are allowed: after index 5 the sixth is
        // refused, so no seventh month is requested.
        repeat(6) { tabs.goToPreviousMonth() }

        assertFalse(tabs.canGoToPreviousMonth())
        assertTrue(tabs.canGoToNextMonth())
        assertEquals(5, tabs.selectedMonthIndex)
        assertEquals(listOf(monthsBack(0), monthsBack(1), monthsBack(2), monthsBack(3), monthsBack(4), monthsBack(5)), requestedMonths)

        // Jumping to index 1 and stepping forward lands on index 0, which the repository reports
        // as the current month.
        tabs.selectMonth(1)
        tabs.goToNextMonth()

        assertEquals(monthsBack(0), monthOf(repository.observeSelectedDate().blockingFirst()))
        assertEquals(0, tabs.selectedMonthIndex)
        // After all the month changes the last detailed emission still holds a summary.
        assertTrue(usages.values().last().isSome)
    }

    @Test
    fun theNextMonthCantBeChosenFromAnEarlierDayOfTheCurrentMonth() {
        // On the 1st no day of the month lies before today; of two zones 26 hours apart, one is not on the 1st.
        TimeZone.setDefault(listOf("Etc/GMT-14", "Etc/GMT+12").map(TimeZone::getTimeZone)
            .first { Calendar.getInstance(it).get(Calendar.DAY_OF_MONTH) != 1 })
        val setDate = SetUsageSummarySelectedDateInteractor(Logger, repository)
        val tabs = UsageSummaryExpandedTabsViewModel2(
            Logger, setDate, GetUsageSummaryDateChangedInteractor(Logger, repository), translations, formatter
        )

        // Sets the selected date to midnight on the 1st of the current month, which in the chosen
        // zone lies before today.
        setDate.execute(Calendar.getInstance().apply { clearTime(); set(Calendar.DAY_OF_MONTH, 1) })

        assertFalse(tabs.canGoToNextMonth())
    }

    @Test
    fun detailedFiguresAreShownInTheirUnitsAndAFailedSectionIsLeftEmpty() {
        // With trampoline scheduling the stream has already emitted by the time test returns, so
        // the last value is the full summary.
        val summary = detailed.stream.test().values().last().get()

        assertEquals(UsageSummaryDetailed.PlanType.POSTPAID, summary.type)
        assertEquals(formatter.formatAmount(12.5f, true), summary.totalAmount)
        // The test expects the data figures 1073741824 and 1572864 as 1024 and 1, each divided by
        // 1048576 with the fraction of 1.5 dropped.
        assertEquals(listOf(UsageSummaryDetailed.RentaVan(UsageLimit.LIMITED, "summary_data", 1024, 1, 0f, arrayListOf())),
            summary.detailedDataUsages)
        assertEquals(UsageLimit.UNLIMITED, summary.detailedSmsUsages.single().type)
        // The failing calls service leaves only its own section empty; the rest of the summary
        // still arrives.
        assertTrue(summary.detailedCallsUsages.isEmpty())
        // The rate plan cost is 10 minus 2.5, extra data of 2147483648 appears as 2 GB, extra call
        // time of 90 as 1, and zero SMS extras and empty other costs add no entries.
        assertEquals(listOf(Cost("Plan M", 7.5f, Cost.CostType.RATEPLAN), Cost("2 GB", 1.5f, Cost.CostType.MOBILEDATA),
            Cost("1", 0.3f, Cost.CostType.CALLS)), summary.detailedCosts?.costs)
    }

    @Test
    fun thePreviewShowsEachAllowanceByItsKindAndLeavesOutAnUnusedOne() {
        val preview = UsageSummaryPreviewModule().let {
            val database = Room.inMemoryDatabaseBuilder(context, UsageSummaryPreviewDatabase::class.java).allowMainThreadQueries().build()
            // Data reports 1048576000 provided with 314572800 used, calls are unlimited with 150
            // used, and SMS has nothing provided and 0 used.
            val service = GetUsageSummaryPreviewService { _, _ ->
                Single.just(GetUsageSummaryPreviewResponse(
                    data = UsageSummary(1048576000f, false, 314572800f, null, 0f),
                    calls = UsageSummary(null, true, 150f, null, 0f),
                    sms = UsageSummary(null, false, 0f, null, 0f)))
            }
            val repository = it.provideRepository(Logger, service,
                it.provideStore(it.provideMsisdnKeyExtractor(), database, it.createAllSubject(), it.provideSubjectMap()),
                it.provideResponseMapper(), NetworkConnectionUtils(context))
            UsageSummaryPreviewInteractor(Logger, StreamProvider { Observable.just(Option.some(msisdn)) },
                UsageSummaryPreviewMapper(formatter, DataFormatter()), peldeRio, repository, translations)
        }.stream.test().values().last().get()

        assertEquals(PeldeRio.MsisdnType.POSTPAID, preview.msisdnType)
        // The reset day comes from PeldeRio's fupRestartDay of 15.
        assertEquals(15, preview.dataResetDay)
        assertEquals(UsageType.LIMITED, preview.dataUsageSummary?.type)
        // 314572800 of 1048576000 is 30 percent, and 1048576000 divided by 1048576 gives the
        // expected 1000.
        assertEquals(30, preview.dataUsageSummary?.usedProvidedPercentage)
        assertEquals("1000", preview.dataUsageSummary?.provided)
        assertEquals(UsageType.UNLIMITED, preview.callsUsageSummary?.type)
        assertTrue(preview.callsUsageSummary!!.usedUnit.startsWith("3 "))
        // SMS with no provided amount, not unlimited and 0 used yields no entry at all.
        assertEquals(null, preview.smsUsageSummary)
    }
}
