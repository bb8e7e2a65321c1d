/*
 * Exercises the billing account logic against an in-process HTTP backend. Each test signs in to
 * get a bearer token, builds a Retrofit client and an in-memory Room repository, then drives
 * interactors or view models and checks what the repository returns or what the view was told.
 * Before each test the Rx schedulers are swapped for trampoline, so every chain runs on the test
 * thread and blocking calls return at once. signIn has to run before anything reads repository,
 * repositoryImpl or retrofit, because those lateinit fields are set only there. The anonymous view
 * appends to one shared events list, so tests can assert both which callbacks fired and their
 * order.
 */
package billing

import androidx.room.Room
import app.billing2.BillingAccountsMerger
import app.billing2.BillingAccountsModule
import app.billing2.BillingAccountsRepository
import app.billing2.BillingAccountsRepositoryImpl
import app.cache2.CacheStore
import app.cache2.ValueCache
import app.countrycode.LatviaCountryCode
import app.cylenor.CyleNorModule
import app.di.core.ValidateCodeInteractorImpl
import app.feature.module.TranslationsProvider
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.msisdn.di.QueryMsisdnsInteractor
import app.msisdn.di.SetMsisdnSelectedInteractor
import app.onboarding.GetSelectedBillingAccountInteractor
import app.search.LatinTransliterator
import app.search.TextFoundInSearchInteractor
import app.translations.TranslationsModule
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import app.validation.PropertyValidationExceptionHandler2
import app.valuestore.SingleValueStore
import app.wiring.Config
import app.wiring.IdentificationMsisdnViewModel
import backend.BackendServer
import billingaccounts.di.BillingAccountSelector
import billingaccounts.di.BillingDefaults
import app.onboarding.GetSelectedMsisdnInteractor
import dalnoro.IdentificationView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import logging.Logger
import mireren.AccountView
import mireren.SetBillingAccountSelectedInteractor
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase
import lv.bite.manabite.data.repositories.msisdnsinforepository.MsisdnsInfoDatabase
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import mapper.Mapper
import msisdn.MsisdnValidator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelderio.InitiatePaymentViewModel
import pelderio.PeldeRio
import pelderio.PeldeRioRepositoryImpl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import singlenumber.PartialAccountPredicate
import translationsresponse.TranslationsResponse

/**
 * Choosing and adding billing accounts and numbers as the accounts screens do it, against the
 * backend stand-in: the number search and selection, attaching an account with its password and
 * attaching a number with the SMS code sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * Port 0 lets the system pick a free port, and baseUrl() reports it. JUnit builds a new
     * instance for every test, so each test gets its own server, and reset() stops it.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both fields hold the same object. The interface type serves the interactors, and the
     * concrete type is needed where DalnoRoInteractor takes it.
     */
    private lateinit var repository: BillingAccountsRepository
    private lateinit var repositoryImpl: BillingAccountsRepositoryImpl
    private lateinit var retrofit: Retrofit
    /**
     * Filled by the view callbacks in call order. Tests clear it between steps so each assertion
     * sees only the events of that step.
     */
    private val events = mutableListOf<String>()

    /** The add screen as the identification view models drive it. */
    private val view = object : IdentificationView {
        override fun onMsisdnAddCodeSent() { events += "code sent" }
        override fun hideLoading() { events += "hide loading" }
        override fun showGeneralError(key: String?) { events += "error $key" }
        override fun onBillingAccountAddSuccessful() { events += "added" }
        override fun disableContinueButton() { events += "continue off" }
        override fun enableContinueButton() { events += "continue on" }
        override fun showLoading() { events += "loading" }
    }

    @Before
    fun runRxInPlace() {
        // Trampoline runs scheduled work on the calling thread. Work sent to io, computation or
        // the main thread therefore finishes before the next test line, and blockingFirst never
        // waits on another thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Without this, the trampoline handlers would stay installed for later test classes in the
        // same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    /**
     * Posts the credentials as JSON to the token endpoint and reads access_token from the reply. A
     * missing body fails on the !!, and a reply without that field makes getString throw, so a bad
     * sign-in fails the test at this point.
     */
    private fun signIn(email: String, password: String) {
        val body = JSONObject().put("username", email).put("password", password).toString()
        val request = Request.Builder().url(server.baseUrl() + "token").post(body.toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        // The interceptor adds the same Authorization header to every request this client makes,
        // and all service paths resolve under api/.
        retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl() + "api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // allowMainThreadQueries is needed because trampolining puts every Room query on the test
        // thread. The in-memory database is gone when the test ends.
        val database = Room.inMemoryDatabaseBuilder(context, BillingAccountsDatabase::class.java).allowMainThreadQueries().build()
        // Each call builds a fresh repository on the freshly signed-in client, so nothing cached
        // from an earlier sign-in leaks in. The Mapper keys the numbers' tariff store by msisdn.
        repositoryImpl = BillingAccountsRepositoryImpl(
            Logger, retrofit.create(GetAccessRightsService::class.java), retrofit.create(AddZenraVanService::class.java),
            ValueCache(database.billingAccountsDao(), BehaviorSubject.create()), SingleValueStore(BehaviorSubject.create()),
            BillingAccountsModule.provideTariffRepository(Mapper { it.msisdn }, database.msisdnDao(), BehaviorSubject.create(), HashMap()),
            BillingAccountsMerger(PartialAccountPredicate())::invoke, NetworkConnectionUtils(context),
            retrofit.create(AddMsisdnInitService::class.java), retrofit.create(AddMsisdnValidateService::class.java)
        )
        repository = repositoryImpl
    }

    /**
     * Builds a translations provider that never fetches real texts. Both text services answer with
     * an empty list, the last-update query fails with an IOException, posting completes at once,
     * and the language stream always yields LV.
     */
    private fun translations(): TranslationsProvider {
        val module = TranslationsModule()
        val noTexts = GetTranslationsService { Single.just(TranslationsResponse(arrayListOf())) }
        val store = module.createTranslationsStore(
            Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build(),
            module.createTranslationsSubject()
        )
        val translationsRepository = module.createRepository(
            Logger, noTexts, noTexts, GetTranslationsLastUpdateDateService { Single.error(IOException("offline")) },
            PostTranslationService { Completable.complete() }, store, module.createTranslationsMapper(), NetworkConnectionUtils(context)
        )
        val cyleNor = CyleNorModule().let {
            val database = Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build()
            it.provideCyleNorRepository(Logger, it.provideCyleNorStore(database, it.provideSubject()))
        }
        return TranslationsProvider(Logger, translationsRepository, cyleNor, StreamProvider { Observable.just(UserLanguage.LV) })
    }

    /**
     * Takes only the first emission of the accounts stream, which is whatever the repository emits
     * first after the call.
     */
    private fun accounts() = repository.getBillingAccounts().blockingFirst()

    @Test
    fun searchAndSelectionOfNumbersAndAccounts() {
        signIn("janis@example.lv", "Parole123")
        val search = QueryMsisdnsInteractor(
            Logger, repository, BillingDefaults(), GetSelectedBillingAccountInteractor(Logger, repository), TextFoundInSearchInteractor(Logger, LatinTransliterator())
        )
        // Maps the first search result for the given text to its msisdn strings, keeping the order
        // in which the interactor returns them.
        fun found(text: String) = search.observe(text).blockingFirst().map { it.msisdn }

        // An empty query lists every entry of the selected account in order. The query "+3712600"
        // still matches "37126000001", so a leading plus does not block a match.
        assertEquals(listOf("37120000001", "37120000002", "janis@example.lv"), found(""))
        assertEquals(listOf("37126000001"), found("+3712600"))

        // Selecting a number that belongs to the other account also moves the account selection
        // (100002 becomes selected). The empty search then lists only that account's single
        // number.
        SetMsisdnSelectedInteractor(Logger, repository).execute("37126000001").blockingAwait()
        assertEquals(listOf("100002"), accounts().filter { it.isSelected }.map { it.accountNumber })
        assertEquals(listOf("37126000001"), found(""))
        // The selected number stream (payment, invoices) follows the selection.
        val selectedNumber = BillingAccountSelector(Logger, GetSelectedMsisdnInteractor(Logger, repository))
        // orDefault { null } turns an empty selection into null, so an empty stream would fail the
        // assertion on the value rather than throw.
        assertEquals("37126000001", selectedNumber.stream.blockingFirst().orDefault { null }?.msisdn)

        val accountSearch = AccountView(Logger, repository, TextFoundInSearchInteractor(Logger, LatinTransliterator()))
        // A query of one space lists both accounts. "1000 01" matches only 100001, so the space
        // inside the query does not stop the match.
        assertEquals(listOf("100001", "100002"), accountSearch.observe(" ").blockingFirst().map { it.accountNumber })
        assertEquals(listOf("100001"), accountSearch.observe("1000 01").blockingFirst().map { it.accountNumber })
        // Switching the account back restores the first account's numbers in search, and the
        // selected-number stream moves to that account's first number.
        SetBillingAccountSelectedInteractor(Logger, repository).execute("100001").blockingAwait()
        assertEquals(listOf("37120000001", "37120000002", "janis@example.lv"), found(""))
        assertEquals("37120000001", selectedNumber.stream.blockingFirst().orDefault { null }?.msisdn)
    }

    @Test
    fun anAccountIsAddedOnlyWithItsNumberAndPassword() {
        signIn("liga@example.lv", "Parole456")
        val texts = translations()
        val viewModel = IdentificationZenraVanViewModel(
            Logger, PropertyValidationExceptionHandler2(Logger), view, DalnoRoInteractor(Logger, repositoryImpl), texts, TextFormatter(context, texts)
        )
        // The live data's current value is the object the view model reads. Each test writes a
        // field here before calling its change handler.
        val data = viewModel.getViewLiveData().value!!

        data.zenraVan = "100002"
        viewModel.onZenraVanTextChanged("100002")
        data.passphrase = "Konts1001"
        viewModel.onPassphraseTextChanged("Konts1001")
        data.zenraVan = ""
        viewModel.onZenraVanTextChanged("")
        // Four events come from three handler calls, so the first "continue off" arrives before
        // any typing. Continue turns on only once both the account and the passphrase are
        // non-empty, and turns off again when the account is cleared.
        assertEquals(listOf("continue off", "continue off", "continue on", "continue off"), events)

        events.clear()
        data.zenraVan = "100002"
        viewModel.onContinueClicked()
        // A wrong passphrase yields the error key add_account_failed and disables continue. The
        // account list still holds only the account this user already had.
        assertEquals(listOf("loading", "hide loading", "error add_account_failed", "continue off"), events)
        assertEquals(listOf("200001"), accounts().map { it.accountNumber })

        events.clear()
        data.passphrase = "Konts1002"
        viewModel.onContinueClicked()
        // With the right passphrase, "added" arrives before "hide loading". The new account is
        // appended after the existing one, not sorted in.
        assertEquals(listOf("loading", "added", "hide loading"), events)
        assertEquals(listOf("200001", "100002"), accounts().map { it.accountNumber })
    }

    @Test
    fun aNumberIsAddedOnlyWhenItIsValidKnownAndConfirmedByItsSmsCode() {
        signIn("liga@example.lv", "Parole456")
        val texts = translations()
        val viewModel = IdentificationMsisdnViewModel(
            Logger, view, Config(Logger, repository), MsisdnValidator(), texts, PropertyValidationExceptionHandler2(Logger),
            TextFormatter(context, texts), LatviaCountryCode()
        )
        val data = viewModel.getViewLiveData().value!!
        events.clear()

        // Neither number may pass. The test checks that the error is visible after each click.
        for (wrong in listOf("2900", "29999999")) {
            data.msisdn = wrong
            viewModel.onContinueClicked()
            assertTrue(wrong, data.msisdnError.visible)
        }
        // Only one "loading" appears across the two clicks, so only one of the numbers led to a
        // request, and the empty outbox shows that no code was sent for either.
        assertEquals(listOf("hide loading", "hide loading", "loading", "hide loading", "hide loading"), events)
        assertTrue(server.outbox().isEmpty())

        events.clear()
        data.msisdn = "29000004"
        viewModel.onContinueClicked()
        assertEquals(listOf("loading", "hide loading", "code sent"), events)
        // single() fails unless exactly one message was sent, which proves one click produced one
        // SMS. Its secret is the code the user would type.
        val code = server.outbox().single()["secret"] as String

        val validate = ValidateCodeInteractorImpl(Logger, repository)
        // Picks a code certain to differ from the one sent. On a Completable, blockingGet()
        // returns the error instead of throwing, so the test can check that the error is a
        // PropertyValidationException.
        assertTrue(validate.execute(if (code == "0000") "1111" else "0000").blockingGet() is app.validation.PropertyValidationException)
        validate.execute(code).blockingAwait()
        // After a correct code, the account lists the new number after the one it already had.
        assertEquals(listOf("37129000003", "37129000004"), accounts().single().msisdns.map { it.msisdn })
    }

    @Test
    fun numberInfoOfAPostpaidNumberCarriesTheAccountsEstimatesAndIsFetchedOnce() {
        signIn("janis@example.lv", "Parole123")
        val database = Room.inMemoryDatabaseBuilder(context, MsisdnsInfoDatabase::class.java).allowMainThreadQueries().build()
        // Counts the calls that actually reach the number-info service, so the test can prove the
        // second fetch is served from the cache.
        var fetches = 0
        val peldeRioService = retrofit.create(GetPeldeRioService::class.java)
        // The cache store is built from the same provider functions the payment view model uses,
        // backed by its own in-memory database.
        val info = PeldeRioRepositoryImpl(
            Logger, GetPeldeRioService { account, msisdn -> fetches++; peldeRioService.getPeldeRio(account, msisdn) },
            retrofit.create(GetAccountEstimatedInvoiceService::class.java), retrofit.create(GetMsisdnEstimatedInvoiceService::class.java),
            retrofit.create(GetUnclearedAmountService::class.java),
            CacheStore(InitiatePaymentViewModel.provideSearchMap(), InitiatePaymentViewModel.provideMap(database),
                InitiatePaymentViewModel.provideList(), InitiatePaymentViewModel.provideHashMap()),
            InitiatePaymentViewModel.provideResponseMapper(), NetworkConnectionUtils(context)
        )
        val number = accounts().first().msisdns.first()

        // The stream can emit an empty option before the network answer arrives. The filter waits
        // for the first filled value, and get() unwraps it.
        val peldeRio = info.fetch(number, true).filter { it.isSome() }.blockingFirst().get()
        assertEquals(PeldeRio.MsisdnType.POSTPAID, peldeRio.type)
        assertEquals(PeldeRio.MsisdnStatus.ACTIVE, peldeRio.state)
        assertEquals(21.98f, peldeRio.spentAmount)
        // The account-wide estimate must be at least the amount spent on this one number.
        assertTrue(peldeRio.accountEstimatedAmount!! >= 21.98f)
        assertEquals(1, fetches)
        // No filter here: the first emission is already the cached value, and the counter stays at
        // 1, so no second request was made.
        assertEquals(peldeRio, info.fetch(number, true).blockingFirst().get())
        assertEquals(1, fetches)
    }
}
