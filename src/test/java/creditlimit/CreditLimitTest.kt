/*
 * Checks the credit limit page's logic in four parts. Pure functions choose the collapsed and
 * expanded blocks from hand-built inputs. A repository signed in to the local server fetches the
 * limit only when the stored settings allow it. A view model reports a rejected check, and a
 * mapper turns a device on lease into display text. The init block installs the trampoline
 * schedulers as the instance is built, so the stores created in the field initializers below it
 * and every test run synchronously, and reset() undoes this. limitStore is one cache shared by
 * every repository the tests build, which is why a test clears it before switching users.
 */
package creditlimit

import androidx.room.Room
import app.beltanex.BeltaNex
import app.beltanex.DevicesOnLeaseMapper
import app.beltanex.GetDevicesOnLeaseInteractor
import app.cache2.CacheStore
import app.cache2.ValueCache
import app.credit.CreditLimitAction
import app.credit.GetVisibleExpandedBlocksFunction
import app.creditlimit.CreditLimitMapper
import app.creditlimit3.CreditLimitSettings
import app.dashboard2.ErrorView
import app.fenrofen.DevicesOnLeaseModule
import app.fenrofen.DevicesOnLeaseRepositoryImpl
import app.flow.CreditLimitViewModel
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import app.user2.User
import app.validation.PropertyValidationExceptionHandler2
import app.velbenex.CollapsedBlock
import app.velbenex.CreditLimitCollapsedBlockFunction
import backend.BackendServer
import creditlimit2.CreditLimitSettingsMapper
import creditlimit2.GetCreditLimitSettingsInteractor
import creditlimit2.GetCreditLimitSettingsOptionInteractor
import creditlimit2.IsAbleToDisplayCreditLimitInteractor
import creditlimit2.UpdateCreditLimitInteractor
import creditlimit3.CreditLimitDatabaseModule
import creditlimit3.CreditLimitEntityMapper
import creditlimit3.CreditLimitRepositoryImpl
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.creditlimitrepository.CreditLimitDatabase
import lv.bite.manabite.data.repositories.creditlimitrepository.settings.CreditLimitSettingsDatabase
import lv.bite.manabite.data.repositories.devicesonleaserepository.DevicesOnLeaseDatabase
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService
import lv.bite.manabite.network.services.api.devices.GetDevicesService
import offers.TestBackend
import option.Option
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * VelbeNex (J5.19) against the backend stand-in: which block the page shows (devices, the credit
 * check's authorization, the limits), the credit limit fetched only once the check is agreed to,
 * refused without a verified identity, and the devices on lease.
 */
@RunWith(RobolectricTestRunner::class)
class CreditLimitTest {

    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Supplies only the months-paid text, which becomes the suffix of the paid-months line checked
     * in the devices test.
     */
    private val texts = TestBackend.translations(context, "device_leasing_months_paid" to "mēn. samaksāti")
    private val formatter = TextFormatter(context, texts)

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    /**
     * One limit cache for the whole instance. Every repository() call writes into this same store,
     * so tests can read the fetched limit straight from it.
     */
    private val limitStore = ValueCache(
        CreditLimitDatabaseModule.provideCreditLimitDao(
            Room.inMemoryDatabaseBuilder(context, CreditLimitDatabase::class.java).allowMainThreadQueries().build()),
        CreditLimitDatabaseModule.provideCreditLimitSubject())

    /**
     * Signs in again on each call. Each repository gets a fresh settings database but shares
     * limitStore.
     */
    private fun repository(email: String, password: String) = CreditLimitRepositoryImpl(
        Logger, TestBackend.signIn(server, email, password).create(GetCreditLimitService::class.java), limitStore,
        ValueCache(
            CreditLimitDatabaseModule.provideCreditLimitSettingsDao(
                Room.inMemoryDatabaseBuilder(context, CreditLimitSettingsDatabase::class.java).allowMainThreadQueries().build()),
            CreditLimitDatabaseModule.provideCreditLimitSettingsSubject()),
        CreditLimitEntityMapper(), NetworkConnectionUtils(context))

    /**
     * Builds a fixed account whose customer type is the only thing that varies, emitted once.
     */
    private fun account(type: AccountItem.CustomerType) =
        StreamProvider { Observable.just(AccountItem("100001", "100001", null, type, arrayListOf(), arrayListOf(), true)) }

    @Test
    fun thePageShowsDevicesFirstThenTheCheckAuthorizationOrTheLimitsForAPrivateAccount() {
        // A user counts as verified here by having a personal id; User() has none.
        val verified = User(personalId = "010180-10001")
        val device = Option.of(arrayListOf(BeltaNex(name = "Phone X", isEmpty = false)))
        val none = Option.of(arrayListOf<BeltaNex>())
        val collapsed = CreditLimitCollapsedBlockFunction(Logger)
        val expanded = GetVisibleExpandedBlocksFunction(Logger)

        // An absent device list (none) gives no block at all. A non-empty list shows devices
        // first. An empty list gives authenticate for an unverified user and the limits for a
        // verified one. A false first flag gives NONE whatever the other inputs are.
        assertTrue(collapsed.apply(true, Option.none(), verified).isNone)
        assertEquals(CollapsedBlock.DEVICES_ON_LEASE, collapsed.apply(true, device, verified).get())
        assertEquals(CollapsedBlock.CREDIT_LIMIT_AUTHENTICATE, collapsed.apply(true, none, User()).get())
        assertEquals(CollapsedBlock.CREDIT_LIMIT_SHOW_LIMITS, collapsed.apply(true, none, verified).get())
        assertEquals(CollapsedBlock.NONE, collapsed.apply(false, none, verified).get())
        // The expanded page shows the devices and, below them, the same credit limit choice.
        assertTrue(expanded.apply(true, device, verified).get().isDevicesOnLeaseVisible)
        assertEquals(CreditLimitAction.AUTHENTICATE, expanded.apply(true, device, User()).get().creditLimitNavigation)
        assertEquals(CreditLimitAction.SHOW_LIMITS, expanded.apply(true, none, verified).get().creditLimitNavigation)
        assertNull(expanded.apply(false, none, verified).get().creditLimitNavigation)

        // Only a private customer's account may show the credit limit.
        assertTrue(IsAbleToDisplayCreditLimitInteractor(Logger, account(AccountItem.CustomerType.PRIVATE)).stream.blockingFirst())
        assertFalse(IsAbleToDisplayCreditLimitInteractor(Logger, account(AccountItem.CustomerType.BUSINESS)).stream.blockingFirst())
    }

    @Test
    fun theLimitIsFetchedOnlyWhileTheCheckIsAgreedToAndRefusedWithoutAVerifiedIdentity() {
        val repository = repository("janis@example.lv", "Parole123")
        val settings = GetCreditLimitSettingsOptionInteractor(Logger, CreditLimitSettingsMapper(), repository)
        val update = UpdateCreditLimitInteractor(Logger, StreamProvider { Observable.just(true) }, settings, repository)
        val setSettings = paymentlimit.SetPaymentLimitInteractor(Logger, repository)

        // No agreement yet, then one that has run out: the dashboard's update asks nothing.
        update.request().blockingAwait()
        setSettings.execute(CreditLimitSettings(skipUntil = System.currentTimeMillis() - 1000)).blockingAwait()
        update.request().blockingAwait()
        assertTrue(limitStore.observe().blockingFirst().isNone)

        // Auto update on: the limit (600) is fetched, less what is left to pay on the leased phone (287).
        setSettings.execute(CreditLimitSettings(autoUpdate = true)).blockingAwait()
        update.request().blockingAwait()
        // The stored maximum is 600. The mapper renders it and the unpaid 287 as plain strings,
        // and the available amount is 600 − 287 = 313.
        assertEquals(600f, limitStore.observe().blockingFirst().get().maxAmount)
        val limit = GetCreditLimitInteractor(Logger, CreditLimitMapper(), repository).stream.blockingFirst()
        assertEquals("600", limit.maxAmount)
        assertEquals("287", limit.unpaidAmount)
        assertEquals(313f, limit.availableAmount)

        // The expanded page: the user without a personal id agrees to the check and the bank refuses it.
        limitStore.clear().blockingAwait()
        val liga = repository("liga@example.lv", "Parole456")
        val ligaSettings = GetCreditLimitSettingsOptionInteractor(Logger, CreditLimitSettingsMapper(), liga)
        val messages = arrayListOf<String>()
        val viewModel = CreditLimitViewModel(
            Logger, formatter, texts, GetCreditLimitInteractor(Logger, CreditLimitMapper(), liga), PropertyValidationExceptionHandler2(Logger),
            GetCreditLimitSettingsInteractor(Logger, ligaSettings), paymentlimit.SetPaymentLimitInteractor(Logger, liga), errors(messages))
        // Idles the main looper so the view model's first state is delivered to viewLiveData
        // before it is read.
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.viewLiveData.value!!.showLegalInfo)
        viewModel.onShowCreditLimitClicked()
        ShadowLooper.idleMainLooper()
        // The error view receives exactly one message, the rejection key. The legal info is then
        // hidden and loading has ended.
        assertEquals(listOf("credit_limit_check_rejected"), messages)
        assertFalse(viewModel.viewLiveData.value!!.showLegalInfo)
        assertFalse(viewModel.viewLiveData.value!!.loading)
    }

    @Test
    fun devicesOnLeaseShowTheirPaidMonthsAndAmounts() {
        val database = Room.inMemoryDatabaseBuilder(context, DevicesOnLeaseDatabase::class.java).allowMainThreadQueries().build()
        // The cache store comes from the module's providers: a key selector, a Room-backed store,
        // a subject and an empty map.
        val store = DevicesOnLeaseModule.run {
            CacheStore(provideDevicesOnLeaseKeySelector(), provideDevicesOnLeaseStore(database), provideDevicesOnLeaseSubject(), hashMapOf())
        }
        val repository = DevicesOnLeaseRepositoryImpl(
            Logger, TestBackend.signIn(server, "janis@example.lv", "Parole123").create(GetDevicesService::class.java), store,
            app.fenrofen.DevicesOnLeaseMapper(), NetworkConnectionUtils(context))
        // Only the permission stream differs between calls. The filter skips empty options until
        // the mapped list arrives.
        fun devices(permission: Boolean) = GetDevicesOnLeaseInteractor(
            Logger, texts, repository, DevicesOnLeaseMapper(formatter),
            StreamProvider { Observable.just(AccountItem.Msisdn(accountNumber = "100001", msisdn = "37120000001")) },
            StreamProvider { Observable.just(UserLanguage.LV) }, StreamProvider { Observable.just(permission) },
            StreamProvider { Observable.just(true) }).stream.filter { it.isSome }.blockingFirst().get()

        val phone = devices(true).single()
        assertEquals("Phone X 128 GB", phone.name)
        // The position reads 1/1 because this account has a single device.
        assertEquals("1/1", phone.position)
        // 24 months, 14 left: 10 paid, 41 %.
        assertEquals("10 mēn. samaksāti", phone.paidMonths)
        // 10 of 24 months is 41.67 %, and the value is 41, so the percentage is cut off rather
        // than rounded.
        assertEquals(41, phone.paidMonthsPercentage)
        // The expected text comes from the same formatter, so the check does not depend on how
        // amounts are localised.
        assertEquals(formatter.formatAmount(20.5f, true), phone.pricePerMonth)
        assertEquals(formatter.formatAmount(287f, true), phone.leftToPay)
        assertTrue(phone.screenInsured)
        // Without the permission to see device purchases the list is empty.
        assertTrue(devices(false).isEmpty())
    }

    /**
     * Records only the messages; progress, title and clearing calls are ignored.
     */
    private fun errors(messages: MutableList<String>) = object : ErrorView {
        override fun clearError() {}
        override fun showProgress() {}
        override fun showMessage(message: String) { messages.add(message) }
        override fun showTitle(title: String) {}
        override fun hideProgress() {}
    }
}
