/*
 * Drives the payment interactors against a local BackendServer with real Retrofit services and
 * Room or in-memory caches. Each payment is finished by calling the payment page's confirm URL
 * directly and reading where it redirects. The bank-link and card interactors share one
 * PaymentRepositoryImpl, and status reads that repository's payment state after each step. Helpers
 * build new number-info, invoice and saved-card repositories on each use, so their caches start
 * empty. The token taken while the test object is built signs every call, and the server stops
 * after each test.
 */
package payment

import androidx.room.Room
import app.analytics.Navigator
import app.bank.BankType
import app.cache2.Cache
import app.cache2.CacheStore
import app.cache2.ValueCache
import app.di.repo.InitPaymentCreditCardData
import app.di.repo.InitPaymentCreditCardInteractor
import app.factory.LvEndpoints
import app.format.NetworkConnectionUtils
import app.invoice.Invoices
import app.invoice.InvoicesMapper
import app.invoice.InvoicesRepository
import app.payment2.GetInitialPaymentDataInteractor
import app.usecases.StreamProvider
import backend.BackendServer
import banklink3.InitPaymentBanklinkData
import banklink3.InitPaymentBanklinkInteractor
import creditcards.CreditCardRepositoryImpl
import creditcards.CreditCardsResponseMapper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase
import lv.bite.manabite.data.repositories.paymentrepository.PaymentDatabase
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService
import lv.bite.manabite.network.services.api.payment.banklink.GetPaymentStatusService
import lv.bite.manabite.network.services.api.payment.banklink.postpaid.*
import lv.bite.manabite.network.services.api.payment.banklink.prepaid.*
import lv.bite.manabite.network.services.api.payment.creditcard.AddCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.DeleteCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.UpdateCreditCardService
import lv.bite.manabite.network.services.api.payment.creditcard.getcreditcards.GetCreditCardsService
import lv.bite.manabite.network.services.api.payment.creditcard.postpaid.InitializeCreditCardPaymentPostpaidService
import lv.bite.manabite.network.services.api.payment.creditcard.prepaid.InitializeCreditCardPaymentPrepaidService
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService
import mapper.Mapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.repository.InitPaymentResponseMapper
import payment.repository.PaymentRepositoryImpl
import payment.repository.PaymentRequest
import payment.repository.PaymentStatus.PaymentState
import pelderio.InitiatePaymentViewModel as PeldeRioModule
import pelderio.PeldeRioRepositoryImpl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Paying a bill or topping up by bank link or card as the payment screens start it, against the
 * backend stand-in: the amount offered, the bank or card chosen, and the page that returns to the
 * success or the failure URL.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val endpoints = LvEndpoints()
    /**
     * Sign-in runs while the test object is built and needs server, which is declared above it
     * because Kotlin initialises properties in order.
     */
    private val retrofit = signIn("janis@example.lv", "Parole123")
    private val prepaid = Msisdn(accountNumber = "100002", msisdn = "37126000001", tariffType = Msisdn.TariffType.VOICE)
    private val postpaid = Msisdn(accountNumber = "100001", msisdn = "37120000001", tariffType = Msisdn.TariffType.VOICE)
    /**
     * Each service() call infers its interface from the constructor parameter type, so the
     * thirteen calls make thirteen different Retrofit clients; the ValueCache keeps payment data
     * in an in-memory Room DAO with a BehaviorSubject.
     */
    private val payments = PaymentRepositoryImpl(
        Logger, service(), service(), service(), service(), service(),
        service(), service(), service(), service(), service(), service(), service(), service(),
        ValueCache(Room.inMemoryDatabaseBuilder(context, PaymentDatabase::class.java).allowMainThreadQueries().build().paymentDao, BehaviorSubject.create()),
        InitPaymentResponseMapper(), endpoints
    )
    /**
     * A Navigator that records and does nothing, for the interactors that need one.
     */
    private val noAnalytics = object : Navigator {
        override fun setTarget(target: analytics.events.KeyedStore?) {}
        override fun navigateTo(route: app.analytics.ScreenId?) {}
    }

    @After
    fun stop() = server.stop()

    /**
     * reified T lets the interface class come from the call site or the expected type, so
     * retrofit.create builds the matching client.
     */
    private inline fun <reified T> service(): T = retrofit.create(T::class.java)

    /**
     * Posts the credentials to token and keeps the access_token from the reply. Returns a Retrofit
     * whose interceptor adds that token as a Bearer header to every call under api/.
     */
    private fun signIn(email: String, password: String): Retrofit {
        val body = JSONObject().put("username", email).put("password", password).toString()
        val request = Request.Builder().url(server.baseUrl() + "token").post(body.toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        return Retrofit.Builder()
            .baseUrl(server.baseUrl() + "api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Builds a PeldeRioRepositoryImpl from the providers of InitiatePaymentViewModel, imported as
     * PeldeRioModule, over a new in-memory database on each call, so each interactor gets empty
     * caches.
     */
    private fun numberInfo(): PeldeRioRepositoryImpl {
        val database = Room.inMemoryDatabaseBuilder(context, MsisdnsInfoDatabase::class.java).allowMainThreadQueries().build()
        return PeldeRioRepositoryImpl(
            Logger, service<GetPeldeRioService>(), service<GetAccountEstimatedInvoiceService>(),
            service<GetMsisdnEstimatedInvoiceService>(), service<GetUnclearedAmountService>(),
            CacheStore(PeldeRioModule.provideSearchMap(), PeldeRioModule.provideMap(database), PeldeRioModule.provideList(), PeldeRioModule.provideHashMap()),
            PeldeRioModule.provideResponseMapper(), NetworkConnectionUtils(context)
        )
    }

    /** The invoices kept in memory, as the invoices table keeps them by billing account. */
    private fun invoices(): InvoicesRepository {
        // insert overwrites by billingAccount, so a second invoice entry for the same account
        // replaces the first; getMsisdn returns every stored row.
        val rows = HashMap<String, Invoices>()
        val table = object : Cache<String, Invoices> {
            override fun insert(item: Invoices) { rows[item.billingAccount] = item }
            override fun insertAll(items: List<Invoices>) = items.forEach(::insert)
            override fun getById(key: String) = rows[key]
            override fun getMsisdn() = rows.values.toList()
            override fun deleteById(key: String) { rows.remove(key) }
            override fun clear() = rows.clear()
        }
        // The CacheStore keys invoices by billingAccount through the Mapper, the same key the map
        // above uses.
        return InvoicesRepository(
            Logger, service<GetInvoicesService>(), service<GetInvoicePdfFileService>(),
            CacheStore(Mapper { it.billingAccount }, table, BehaviorSubject.create(), HashMap()), InvoicesMapper(), NetworkConnectionUtils(context)
        )
    }

    /** Presses the button of the bank's or card processor's page; answers the page it returns to. */
    private fun pressPay(request: PaymentRequest, form: String = ""): String {
        // The confirm URL is the page's own URL plus /confirm and the optional query, e.g.
        // "?card_number=…&card_expiry=12/30".
        val confirm = Request.Builder().url(request.url + "/confirm" + form).build()
        // Redirects are not followed, so the Location header is the page the payment returns to; a
        // reply without one throws on the !! check.
        return OkHttpClient.Builder().followRedirects(false).build().newCall(confirm).execute().use { it.header("Location")!! }
    }

    /**
     * Reads the shared repository's payment status once, synchronously.
     */
    private fun status() = payments.getPaymentStatus().blockingGet()

    @Test
    fun theAmountOfferedIsAFixedTopUpTheUnpaidAmountOrTheChosenInvoicesRest() {
        // Builds a new interactor with the given number selected; a null invoice asks for the
        // default amount, and a document id asks for that invoice's amount.
        fun initial(number: Msisdn, invoice: String?) =
            GetInitialPaymentDataInteractor(Logger, StreamProvider { Observable.just(number) }, invoices(), numberInfo()).fetch(invoice).blockingGet()

        val topUp = initial(prepaid, null)
        // The prepaid number is offered a fixed 4 with no invoice document id.
        assertEquals(listOf(4f, null), listOf(topUp.amount, topUp.invoiceDocumentId))
        // With no invoice chosen, the postpaid number is offered its unpaid 26.97.
        assertEquals(26.97f, initial(postpaid, null).amount)
        // Choosing invoice DOC-100001-2506 gives its remaining 26.97, and the reference
        // RF100001-2506 becomes the document id.
        val invoice = initial(postpaid, "DOC-100001-2506")
        assertEquals(listOf(26.97f, "RF100001-2506"), listOf(invoice.amount, invoice.invoiceDocumentId))
    }

    @Test
    fun aTopUpGoesThroughTheChosenBankAndIsPaidOnlyOnTheBanksPage() {
        val banklink = InitPaymentBanklinkInteractor(Logger, noAnalytics, payments, StreamProvider { Observable.just(prepaid) }, numberInfo())

        // BankType.NONE fails the Single with an error; test().await() collects that error instead
        // of throwing it.
        val noBank = banklink.fetch(InitPaymentBanklinkData(BankType.NONE, 10f, null, null)).test().await()
        assertEquals("No bank selected!", noBank.errors().single().message)

        // Choosing a bank returns a page on the server under pay/, and the payment stays PENDING
        // until that page is confirmed.
        val page = banklink.fetch(InitPaymentBanklinkData(BankType.SEB, 10f, null, null)).blockingGet()
        assertTrue(page.url, page.url.startsWith(server.baseUrl() + "pay/"))
        assertEquals(PaymentState.PENDING, status().state)

        // Confirming redirects to the app's redirect URL with the page hash, and only then is the
        // payment SUCCESS for the 10 requested.
        assertEquals(endpoints.getRedirectUrl() + "?hash=" + page.hash, pressPay(page))
        assertEquals(listOf(PaymentState.SUCCESS, 10f), status().let { listOf(it.state, it.amount) })
    }

    /**
     * Makes a new CreditCardRepositoryImpl over the signed-in services with an empty
     * SingleValueStore, so each call starts with no cached cards.
     */
    private fun savedCards() = CreditCardRepositoryImpl(
        Logger, service<GetCreditCardsService>(), service<DeleteCreditCardService>(), service<AddCreditCardService>(),
        service<UpdateCreditCardService>(), app.valuestore.SingleValueStore(BehaviorSubject.create()), CreditCardsResponseMapper(),
        InitPaymentResponseMapper(), endpoints
    )

    @Test
    fun aSavedCardIsReplacedThroughTheCardPageAndDeleted() {
        val cards = savedCards()
        // fetchCreditCards loads from the server into the store, and getCreditCards then reads the
        // stored list as masked numbers.
        fun numbers() = cards.fetchCreditCards().andThen(cards.getCreditCards()).blockingFirst().cards.map { it.maskedNumber }
        assertEquals(listOf("**** **** **** 1111"), numbers())

        // Adding a card also returns a page; submitting a card number there redirects to the
        // add-card success URL with the page hash.
        val page = payment2.AddCreditCardInteractor(Logger, cards).fetch().blockingGet()
        assertEquals(endpoints.getAddCardSuccessUrl() + "?hash=" + page.hash, pressPay(page, "?card_number=5555555555554444&card_expiry=11/31"))
        // Afterwards the list holds only the card ending 4444, so the new card replaced the old
        // one instead of being added next to it.
        assertEquals(listOf("**** **** **** 4444"), numbers())

        // The deleted id is the only card's; the next read of the store is empty without a new
        // fetch, so the delete also clears the cached card.
        app.creditcard.DeleteSavedCreditCardsInteractor(Logger, cards).execute(cards.getCreditCards().blockingFirst().cards.single().cardId).blockingAwait()
        assertEquals(emptyList<String>(), cards.getCreditCards().blockingFirst().cards)
    }

    @Test
    fun aBillPaidByANewCardFailsWithABadCardAndIsPaidAndTheCardSavedWithAGoodOne() {
        val cards = savedCards()
        val card = InitPaymentCreditCardInteractor(Logger, noAnalytics, payments, cards, StreamProvider { Observable.just(postpaid) }, numberInfo())
        // Each call starts a new card payment of 26.97 for reference RF100001-2506 through the
        // shared payments repository.
        fun payBill() = card.fetch(InitPaymentCreditCardData(26.97f, null, true, "RF100001-2506")).blockingGet()

        val refused = payBill()
        // The server refuses the card ending 1112, redirects to the callback URL with the hash and
        // leaves the payment FAILED.
        assertEquals(endpoints.getCallbackUrl() + "?hash=" + refused.hash, pressPay(refused, "?card_number=4111111111111112&card_expiry=12/30"))
        assertEquals(PaymentState.FAILED, status().state)

        val paid = payBill()
        // A second attempt gets a new page with its own hash; the card ending 1111 is accepted,
        // the redirect goes to the redirect URL and the payment is SUCCESS.
        assertEquals(endpoints.getRedirectUrl() + "?hash=" + paid.hash, pressPay(paid, "?card_number=4111111111111111&card_expiry=12/30"))
        assertEquals(PaymentState.SUCCESS, status().state)
        // The card store is refreshed from the server before the cards are counted.
        cards.fetchCreditCards().blockingAwait()
        assertEquals(2, cards.getCreditCards().blockingFirst().cards.size)
    }
}
