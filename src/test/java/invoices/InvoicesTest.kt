/*
 * Runs the invoice list and invoice details against a local backend that each test instance
 * starts, with a signed-in Retrofit client and Latvian texts from TestBackend. invoices builds a
 * GetInvoicesInteractor from real repositories over in-memory Room databases for the number's
 * info, its top-ups and its invoices, and list waits for its first non-empty emission.
 * invoiceDetails wraps a GetInvoiceDetailsInteractor fed by fixed streams for the account, the
 * listed invoices, the edit right and the payments feature. The default time zone is forced to UTC
 * and Rx runs on the calling thread; both, like the server, are undone after each test.
 */
package invoices

import androidx.room.Room
import app.cache2.CacheStore
import app.di.invoices.GetInvoiceDetailsInteractor
import app.di.invoices.InvoiceDetails
import app.di.invoices.InvoiceDetailsMapper
import app.di.invoices.InvoiceDetailsRequest
import app.factory.storage.Features.Feature
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.invoice.InvoicesModule
import app.invoice.InvoicesRepository
import app.invoice3.InvoiceDetailsModule
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import backend.BackendServer
import galtarex.MsisdnGaltaRexModule
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.invoicesrepository.InvoicesDatabase
import lv.bite.manabite.data.repositories.invoicesrepository.details.InvoiceDetailsDatabase
import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase
import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService
import lv.bite.manabite.network.services.api.invoices.details.GetInvoiceDetailsService
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService
import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService
import offers.TestBackend
import option.Option
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelderio.InitiatePaymentViewModel
import pelderio.PeldeRio
import pelderio.PeldeRioRepositoryImpl
import retrofit2.HttpException

/**
 * The invoices page (J5.11) and an invoice's details (J5.12) against the backend stand-in: the
 * list of a postpaid number's invoices, and how unpaid and paid
 * invoices are told apart on the list, its pay button and the details.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {

    /**
     * Captured before the init block runs, because Kotlin runs property initializers and init
     * blocks in textual order; reset puts it back.
     */
    private val defaultTimeZone = TimeZone.getDefault()

    init {
        // UTC keeps formatted dates independent of the machine's zone, so the titles built with
        // date() and the due date written in the second test agree.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The computation scheduler is swapped too, so work scheduled there also finishes before a
        // blocking call returns.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Each test instance starts its own server on port 0, and reset stops it.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * All services below are created from this client, so every call reaches server as the
     * signed-in user.
     */
    private val retrofit = TestBackend.signIn(server, "janis@example.lv", "Parole123")
    /**
     * Only these keys have texts; the expected titles and button texts are built from them, with
     * the value inserted where <var></var> stands.
     */
    private val translations = TestBackend.translations(
        context, "invoice_label" to "Rēķins par <var></var>", "invoices_payment_paid" to "Apmaksāts",
        "invoices_payment_due_date_text" to "Apmaksāt līdz <var></var>", "invoices_payment_overdue_text" to "Kavēts <var></var> d.",
        "invoices_download_pdf_text" to "PDF", "invoices_view_text" to "Skatīt", "month_name_may" to "maijs",
        "month_name_june" to "jūnijs", "month_name_april" to "aprīlis", "Top-up by card" to "Ar karti", "Top-up by bank link" to "Ar banku",
        "invoice_details_pay_button" to "Apmaksāt rēķinu", "account_summary_pay_all_button" to "Apmaksāt visus"
    )
    /**
     * Lazy so that it is built after translations; date() and both mappers share it.
     */
    private val formatter by lazy { TextFormatter(context, translations) }
    /**
     * Account 100001's postpaid number, whose invoices are the two DOC-100001 documents the tests
     * expect.
     */
    private val postpaid = Msisdn(accountNumber = "100001", msisdn = "37120000001")
    @After
    fun reset() {
        TimeZone.setDefault(defaultTimeZone)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    /**
     * Each call opens a new in-memory database, so the repository starts with no cached invoices.
     */
    private fun invoicesRepository(): InvoicesRepository {
        val module = InvoicesModule()
        val database = Room.inMemoryDatabaseBuilder(context, InvoicesDatabase::class.java).allowMainThreadQueries().build()
        return module.provideInvoicesRepository(
            Logger, retrofit.create(GetInvoicesService::class.java), retrofit.create(GetInvoicePdfFileService::class.java),
            module.provideInvoicesStore(module.provideBillingAccountKeyExtractor(), database, module.provideAllInvoicesSubject(), module.provideSubjectMap()),
            module.provideInvoicesMapper(), NetworkConnectionUtils(context)
        )
    }

    /**
     * A caller may pass a repository it built; otherwise a fresh one is used. The selected number
     * is a fixed stream, and the tests expect invoices for a postpaid number and top-ups for a
     * prepaid one.
     */
    private fun invoices(selected: Msisdn, repository: InvoicesRepository = invoicesRepository()): GetInvoicesInteractor {
        val infoDatabase = Room.inMemoryDatabaseBuilder(context, MsisdnsInfoDatabase::class.java).allowMainThreadQueries().build()
        // Repository for the number's info and its estimated and uncleared amounts, with its cache
        // in yet another in-memory database.
        val info = PeldeRioRepositoryImpl(
            Logger, retrofit.create(GetPeldeRioService::class.java), retrofit.create(GetAccountEstimatedInvoiceService::class.java),
            retrofit.create(GetMsisdnEstimatedInvoiceService::class.java), retrofit.create(GetUnclearedAmountService::class.java),
            CacheStore(InitiatePaymentViewModel.provideSearchMap(), InitiatePaymentViewModel.provideMap(infoDatabase),
                InitiatePaymentViewModel.provideList(), InitiatePaymentViewModel.provideHashMap()),
            InitiatePaymentViewModel.provideResponseMapper(), NetworkConnectionUtils(context)
        )
        // Top-up history repository, the source of the prepaid list.
        val topUps = MsisdnGaltaRexModule().run {
            val database = Room.inMemoryDatabaseBuilder(context, MsisdnsGaltaRexDatabase::class.java).allowMainThreadQueries().build()
            provideRepository(Logger, retrofit.create(GetMsisdnGaltaRexService::class.java),
                provideStore(createKeyExtractor(), database, createAllSubject(), provideSubjectMap()), provideMapper(), NetworkConnectionUtils(context))
        }
        return GetInvoicesInteractor(
            Logger, info, topUps, repository, StreamProvider { Observable.just(Option.of(selected)) },
            GaltaRexMapper(formatter, translations), InvoicesMapper(formatter, translations)
        )
    }

    /**
     * Skips None and empty emissions and takes the first non-empty list; blockingFirst waits for
     * it, so a stream that never fills hangs the test.
     */
    private fun GetInvoicesInteractor.list(): List<Invoice> =
        stream.filter { it.isSome() && it.get().isNotEmpty() }.blockingFirst().get()

    /**
     * Expected dates go through the same formatter as the mappers, so the title checks follow its
     * output format.
     */
    private fun date(time: String) = formatter.formatTimeString(time)

    @Test
    fun aPostpaidNumberListsItsInvoices() {
        // The list keeps the backend's order: the paid invoice first, then the one that is ready
        // to pay.
        val invoices = invoices(postpaid).list()
        assertEquals(listOf("DOC-100001-2505", "DOC-100001-2506"), invoices.map { it.documentId })
        assertEquals(listOf(Invoice.Status.PAID, Invoice.Status.READY), invoices.map { it.status })
        // A paid invoice shows what it was for, an unpaid one what is still to pay.
        assertEquals(listOf("24.97 €", "26.97 €"), invoices.map { it.amount })
        // A title is the label with the month text, a line break, then the paid text or the
        // due-date text with the formatted date.
        assertEquals("Rēķins par maijs\nApmaksāts ${date("2025-05-12T00:00:00+0000")}", invoices[0].title)
        assertEquals("Rēķins par jūnijs\nApmaksāt līdz ${date("2026-12-20T00:00:00+0000")}", invoices[1].title)
        assertTrue(invoices.all { it.isPostpaid && it.downloadPdfText == "PDF" && it.viewText == "Skatīt" })
    }

    @Test
    fun unpaidAndPaidInvoicesOnTheListThePayButtonAndTheDetails() {
        // The unpaid invoice fell due three days ago.
        val due = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(Date(System.currentTimeMillis() - 3 * 86_400_000L - 3_600_000L))
        // Under the server's lock, edits account 100001's data in place, marking DOC-100001-2506
        // overdue with that due date before any repository asks for it.
        synchronized(server) {
            val account = (server.data()["accounts"] as List<*>).map { it as MutableMap<String, Any?> }.single { it["account_number"] == "100001" }
            val invoice = (account["invoices"] as List<*>).map { it as MutableMap<String, Any?> }.single { it["document_id"] == "DOC-100001-2506" }
            invoice["status"] = "overdue"
            invoice["due_date"] = due
        }
        // The repository and the list are built after the edit, so they read the overdue invoice.
        val repository = invoicesRepository()
        val list = invoices(postpaid, repository).list()
        assertEquals(Invoice.Status.OVERDUE, list[1].status)
        // An overdue title shows the day count instead of a date.
        assertEquals("Rēķins par jūnijs\nKavēts 3 d.", list[1].title)

        // One unpaid invoice gets its own pay button, more than one "pay all"; a paid one none.
        val viewData = InvoicesViewData(type = PeldeRio.MsisdnType.POSTPAID, invoices = ArrayList(list), texts = translations.translations.blockingFirst())
        assertEquals("Apmaksāt rēķinu", viewData.getPayButtonText())
        // Two unpaid entries, the second a copy with another id, switch the text to pay all.
        viewData.invoices = arrayListOf(list[1], list[1].copy(documentId = "other"))
        assertEquals("Apmaksāt visus", viewData.getPayButtonText())

        // The details of both: status as on the list; paying needs the edit right and payments on.
        fun details(documentId: String, canEdit: Boolean, paymentsOn: Boolean): InvoiceDetails =
            invoiceDetails(documentId, list, canEdit, paymentsOn).blockingFirst()
        val overdue = details("DOC-100001-2506", canEdit = true, paymentsOn = true)
        assertEquals(InvoiceDetails.InvoiceStatus.OVERDUE, overdue.status)
        assertEquals("26.97 €", overdue.amount)
        // The due date comes back as the same string written into the server's data.
        assertEquals(due, overdue.payUntilDate)
        assertTrue(overdue.hasAbilityToPay)
        // Turning off either the payments feature or the edit right removes the ability to pay.
        assertFalse(details("DOC-100001-2506", canEdit = true, paymentsOn = false).hasAbilityToPay)
        assertFalse(details("DOC-100001-2506", canEdit = false, paymentsOn = true).hasAbilityToPay)
        assertEquals(InvoiceDetails.InvoiceStatus.PAID, details("DOC-100001-2505", canEdit = true, paymentsOn = true).status)
    }

    @Test
    fun aPrepaidNumberListsItsTopUpsNewestFirst() {
        // Account 100002's number with a VOICE tariff; the interactor lists its top-ups instead of
        // invoices.
        val prepaid = Msisdn(accountNumber = "100002", msisdn = "37126000001", tariffType = Msisdn.TariffType.VOICE)
        val topUps = invoices(prepaid).list()
        // Newest first: the bank-link top-up of 5.00 € comes before the card top-up of 10.00 €.
        assertEquals(listOf("5.00 €", "10.00 €"), topUps.map { it.amount })
        assertEquals(listOf("Ar banku\nApmaksāts 7. maijs 2025", "Ar karti\nApmaksāts 3. aprīlis 2025"), topUps.map { it.title })
        // Top-ups are typed PREPAID, are always PAID and carry an empty document id.
        assertTrue(topUps.all { it.type == PeldeRio.MsisdnType.PREPAID && it.status == Invoice.Status.PAID && it.documentId == "" })
    }

    @Test
    fun theDetailsOfAnUnknownInvoiceFailWithTheBackends404() {
        // The server doesn't know this id: nothing is emitted, and the stream ends with its 404 as
        // an HttpException.
        invoiceDetails("DOC-100001-9999", invoices(postpaid).list()).test()
            .assertNoValues().assertError { it is HttpException && it.code() == 404 }
    }

    /** An invoice's details as the account's owner sees them: paying needs the edit right and payments on. */
    private fun invoiceDetails(documentId: String, list: List<Invoice>, canEdit: Boolean = true, paymentsOn: Boolean = true): Observable<InvoiceDetails> {
        // Account 100001 as a private customer holding only the postpaid number.
        val account = AccountItem("100001", "100001", null, AccountItem.CustomerType.PRIVATE, arrayListOf(postpaid), arrayListOf())
        val module = InvoiceDetailsModule()
        // A new in-memory database per call, so no details are cached from an earlier call.
        val database = Room.inMemoryDatabaseBuilder(context, InvoiceDetailsDatabase::class.java).allowMainThreadQueries().build()
        val detailsRepository = module.provideRepository(
            Logger, retrofit.create(GetInvoiceDetailsService::class.java),
            module.provideEntityStore(module.provideEntityKeyExtractor(), database, module.provideSubjectAll(), module.provideSubjectMap()),
            module.provideEntityMapper(), NetworkConnectionUtils(context)
        )
        // The feature stream answers any requested type with paymentsOn, and the edit stream gives
        // canEdit; hasAbilityToPay needs both.
        val interactor = GetInvoiceDetailsInteractor(
            Logger, StreamProvider { Observable.just(account) }, detailsRepository,
            StreamProvider { Observable.just(Option.of(ArrayList(list))) }, StreamProvider { Observable.just(canEdit) },
            StreamUseCase { type -> Observable.just(Feature(type, paymentsOn)) }, InvoiceDetailsMapper(formatter)
        )
        return interactor.observe(InvoiceDetailsRequest(documentId))
    }
}
