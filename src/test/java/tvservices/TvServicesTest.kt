/*
 * Runs the TV services page logic on Robolectric against a locally started backend server that the
 * test signs in to. Each test builds the repositories from Retrofit services and in-memory Room
 * databases, then wraps them in the interactors. It reads the first value of the outermost
 * interactor's stream. The Rx scheduler hooks are set to trampoline when the test instance is
 * created, so all scheduled work runs on the test thread. Each test resets those hooks and stops
 * the server afterwards.
 */
package tvservices

import androidx.room.Room
import app.cache2.CacheStore
import app.draneto.TvServicesTransactionsEntityMapper
import app.draneto.TvServicesTransactionsModule
import app.draneto.TvServicesTransactionsRepositoryImpl
import app.error.IncorrectParameterException
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.injection4.unwrapData
import app.tvservices.TvServicesModule
import app.tvservices.TvServicesRepositoryImpl
import app.tvservices.TvServicesResponseMapper
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import backend.BackendServer
import dto.Token
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.tvservices.information.TvServicesDatabase
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase
import lv.bite.manabite.network.services.api.tvservices.information.GetTvServicesService
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService
import offers.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tvservices2.DefaultSelectedDateHelper
import tvservices2.TvServicesTransactionsInteractor
import tvservices2.TvServicesTransactionsMapper

/**
 * The TV services page against the backend stand-in: the contract of the selected TV item with its
 * prices, and the transactions of the selected month.
 */
@RunWith(RobolectricTestRunner::class)
class TvServicesTest {

    /**
     * JUnit creates a new instance of the class for each test method, so every test gets its own
     * server, and reset() stops it.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Both repositories create their services from this client, so every request in the tests is
     * made as this signed-in user.
     */
    private val retrofit = TestBackend.signIn(server, "janis@example.lv", "Parole123")
    private val texts = TestBackend.translations(context, "tv_services_month_short" to "mēn")
    private val formatter = TextFormatter(context, texts)
    private val language = StreamProvider { Observable.just(UserLanguage.LV) }
    /**
     * This is the only number on every account that account() builds, and it is also the item the
     * interactors receive as selected, so both sides refer to the same TV item.
     */
    private val tvItem = Msisdn(accountNumber = "100001", msisdn = "janis@example.lv", tariffType = Msisdn.TariffType.TV)

    /**
     * Trampoline runs scheduled work on the calling thread, so blockingFirst and blockingAwait see
     * results without waiting on other threads.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // The hooks are global, so they are reset here so that the trampoline handlers do not
        // outlive the test.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    /**
     * The account number is passed for the first two fields, and tvItem is its only item.
     */
    private fun account(number: String) =
        AccountItem(number, number, null, AccountItem.CustomerType.PRIVATE, arrayListOf(tvItem), arrayListOf(), true)

    private fun tvServices(accountNumber: String): TvServices {
        // With trampoline schedulers, Room queries run on the test thread, which Robolectric
        // treats as the main thread. Room refuses main-thread queries unless
        // allowMainThreadQueries is set.
        val database = Room.inMemoryDatabaseBuilder(context, TvServicesDatabase::class.java).allowMainThreadQueries().build()
        val store = TvServicesModule.run {
            CacheStore(provideTvServicesEntityMapper(), provideTvServicesStore(database), providesTvServicesExternalCache(), providesTvServicesInternalCache())
        }
        val repository = TvServicesRepositoryImpl(
            Logger, retrofit.create(GetTvServicesService::class.java), store, TvServicesResponseMapper(formatter), NetworkConnectionUtils(context)
        )
        // Data flows inward: the contract interactor takes the account from
        // GetTvServicesInteractor, which passes it to forAccount. forAccount asks the repository,
        // and the repository reads the network and the store.
        val forAccount = GetTvServicesForBillingAccountInteractor(Logger, repository, TvServicesConverter(formatter), language, texts)
        val forContract = GetTvServicesForContractInteractor(
            Logger, GetTvServicesInteractor(Logger, StreamProvider { Observable.just(account(accountNumber)) }, forAccount),
            StreamProvider { Observable.just(tvItem) }
        )
        // blockingFirst takes the first emitted value and throws if the stream completes empty or
        // fails.
        return forContract.stream.unwrapData().blockingFirst()
    }

    @Test
    fun theSelectedTvItemShowsItsContractAndAnUnseenAccountShowsNone() {
        // single() also fails the test if the contract has no product or more than one.
        val product = tvServices("100001").tvServiceProducts.single()
        assertTrue(product.isActive)
        assertEquals("TV Pamata", product.ratePlan.name)
        // Two different rate plan prices: both are shown, the plan's own price struck through.
        assertTrue(product.ratePlan.usePriceStrikeThrough)
        assertTrue(product.ratePlan.price.endsWith(product.ratePlan.priceStrikeThrough))
        assertTrue(product.ratePlan.priceStrikeThrough.startsWith(formatter.formatAmount(9.99f, true, true)))
        // Equal product prices: no old price.
        assertFalse(product.ratePlan.ratePlanProducts.single().isOldPriceVisible)

        // The backend refuses an account the user has no access to; that is kept as no services.
        assertTrue(tvServices("200001").tvServiceProducts.isEmpty())
    }

    @Test
    fun transactionsFollowTheSelectedMonthAndAnIncompleteRecordIsRefused() {
        // The transactions have their own database class and need allowMainThreadQueries for the
        // same reason as in tvServices().
        val database = Room.inMemoryDatabaseBuilder(context, TvServicesTransactionsDatabase::class.java).allowMainThreadQueries().build()
        val store = TvServicesTransactionsModule.run {
            CacheStore(createEntityMapper(), createTransactionsStore(database), createTransactionsCache(), createPendingFetchesMap())
        }
        val repository = TvServicesTransactionsRepositoryImpl(
            Logger, retrofit.create(GetTvServicesTransactionsService::class.java), store,
            TvServicesTransactionsEntityMapper(formatter), NetworkConnectionUtils(context)
        )
        // The interactor and month() share this helper, so saving a calendar changes which month
        // the interactor's stream requests.
        val selectedDate = DefaultSelectedDateHelper()
        val interactor = TvServicesTransactionsInteractor(
            Logger, selectedDate, repository, StreamProvider { Observable.just(account("100001")) },
            StreamProvider { Observable.just(tvItem) }, TvServicesTransactionsMapper()
        )
        fun month(year: Int, month: Int): List<Pair<String, Float>> {
            // Calendar months are zero-based, so Calendar.MAY is 4. blockingAwait makes sure the
            // date is stored before the stream is subscribed.
            selectedDate.saveCalendar(Calendar.getInstance().apply { set(year, month, 1) }).blockingAwait()
            val transactions = interactor.stream.unwrapData().blockingFirst().transactions
            // Comparing name and amount pairs checks the order, the count and the exact float
            // amounts of the month's transactions.
            return transactions.map { it.name to it.amount }
        }

        assertEquals(listOf("Filma: Ziemeļu vējš" to 3.99f), month(2025, Calendar.MAY))
        assertEquals(listOf("Sporta pakete" to 4.99f), month(2025, Calendar.JUNE))
        // A month without transactions yields an empty list, not an error.
        assertEquals(emptyList<Pair<String, Float>>(), month(2025, Calendar.JULY))

        // This record has null as its second field, which the test name calls an incomplete
        // record.
        val noFee = Token(listOf(Token.Item("Filma", null, "2025-05-14T00:00:00+0000")))
        // exceptionOrNull returns null when apply returns normally, and null is not an
        // IncorrectParameterException, so the assertion then fails.
        val refused = runCatching { TvServicesTransactionsEntityMapper(formatter).apply(noFee) }.exceptionOrNull()
        assertTrue(refused is IncorrectParameterException)
    }
}
