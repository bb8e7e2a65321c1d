/*
 * A Robolectric test of how BillingAccountsRepositoryImpl selects an account and a number, and how
 * that choice survives a refresh. The repository is built over an in-memory Room database and
 * lambda services. Access rights always return A1 with 2001 and 2002, and A2 with 3001, and every
 * add or validation call simply completes. selected() flattens the repository's first emission
 * into the ids flagged as selected, each account before its numbers.
 */
package app.billing2

import androidx.room.Room
import app.accessrights.AccessRightsResponse
import app.cache2.CacheStore
import app.cache2.ValueCache
import app.format.NetworkConnectionUtils
import app.valuestore.SingleValueStore
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase
import lv.bite.manabite.network.services.api.accessrights.GetAccessRightsService
import lv.bite.manabite.network.services.api.addidentification.zenravan.AddZenraVanService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.AddMsisdnInitService
import lv.bite.manabite.network.services.api.addidentification.zenravan.msisdn.code.AddMsisdnValidateService
import mapper.Mapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import singlenumber.PartialAccountPredicate

@RunWith(RobolectricTestRunner::class)
class BillingAccountsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the Room reads run on the test thread, where trampoline puts
     * them.
     */
    private val database =
        Room.inMemoryDatabaseBuilder(context, BillingAccountsDatabase::class.java).allowMainThreadQueries().build()
    private val accessRights = AccessRightsResponse(accounts = arrayListOf(account("A1", "2001", "2002"), account("A2", "3001")))
    /**
     * The merger passed as a function reference combines what is fetched with what is cached,
     * while the refresh below leaves the choice unchanged.
     */
    private val repository: BillingAccountsRepository = BillingAccountsRepositoryImpl(
        Logger, GetAccessRightsService { Single.just(accessRights) }, AddZenraVanService { Completable.complete() },
        ValueCache(database.billingAccountsDao(), BehaviorSubject.create()), SingleValueStore(BehaviorSubject.create()),
        CacheStore(Mapper { it.msisdn }, database.msisdnDao(), BehaviorSubject.create(), HashMap()),
        BillingAccountsMerger(PartialAccountPredicate())::invoke, NetworkConnectionUtils(context),
        AddMsisdnInitService { Completable.complete() }, AddMsisdnValidateService { Completable.complete() }
    )

    /**
     * Every account here is a private owner account with regular voice numbers; only the account
     * number and its numbers vary.
     */
    private fun account(number: String, vararg msisdns: String) = AccessRightsResponse.Account(
        accountNumber = number, accountName = "Account $number", customerType = "private", permissions = arrayListOf("OWNER"),
        items = ArrayList(msisdns.map { AccessRightsResponse.Account.Item(msisdn = it, cardType = "REGULAR", tariffType = "VOICE") })
    )

    /**
     * Pairs each id with its flag, in stream order, and keeps only the selected ones. With A1 and
     * 2001 chosen, it returns [A1, 2001].
     */
    private fun selected() = repository.getBillingAccounts().blockingFirst()
        .flatMap { listOf(it.accountNumber to it.isSelected) + it.msisdns.map { msisdn -> msisdn.msisdn to msisdn.isSelected } }
        .filter { it.second }.map { it.first }

    /**
     * Trampoline runs the repository's io and computation work on the test thread, so the blocking
     * reads see its results.
     */
    @Before
    fun runRxInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun oneAccountAndOneOfItsNumbersAreSelectedAndARefreshKeepsTheChoice() {
        // With no choice made, the first account and its first number come selected.
        assertEquals(listOf("A1", "2001"), selected())

        // Choosing number 3001 also selects its account, A2, and clears A1 and 2001.
        repository.setSelectedMsisdn("3001").blockingAwait()
        assertEquals(listOf("A2", "3001"), selected())

        // billingAccounts() fetches the same access rights again, and the earlier choice is kept
        // rather than reset to the first account.
        repository.billingAccounts().blockingAwait()
        assertEquals(listOf("A2", "3001"), selected())

        // Choosing account A1 selects its first number, 2001, rather than keeping 3001.
        repository.setBillingAccountSelected("A1").blockingAwait()
        assertEquals(listOf("A1", "2001"), selected())
    }
}
