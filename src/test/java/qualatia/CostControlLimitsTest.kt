/*
 * Builds the cost-control screen's MivaVikViewModel with its interactors and a repository whose
 * services are lambdas answering in the test, then checks how typed amounts are clamped and saved.
 * The GET service returns costControl, or a 404 when that is null. The PUT and enable services
 * record every request in puts and enables for the assertions. Trampolined schedulers make the
 * view model's LiveData hold its value as soon as a call returns. Each screen gets a new
 * repository with empty Room caches.
 */
package qualatia

import androidx.room.Room
import app.countrycode.CountryCode
import app.dashboard2.ErrorView
import app.format.NetworkConnectionUtils
import app.usecases.StreamProvider
import app.validation.PropertyValidationExceptionHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.tariffplans.mivavik.MivaVikDatabase
import lv.bite.manabite.data.repositories.tariffplans.mivavik.costcontrollimits.MivaVikLimitsDatabase
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService
import mivavik.MivaVikModule
import msisdn.MsisdnValidator
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import security.translationsProvider
import welmeno.GetMivaVikResponse
import welmeno.PostEnableMivaVikRequest
import welmeno.UpdateMivaVikRequest

/**
 * Cost control (J5.15) through the screen's view model, its interactors and the repository with its
 * Room caches; the services answer in place: the number's limit is 5 to 200 €.
 */
@RunWith(RobolectricTestRunner::class)
class CostControlLimitsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val msisdn = Msisdn(accountNumber = "A1", msisdn = "37120000000", tariffType = Msisdn.TariffType.VOICE)
    /**
     * Every PUT request the repository sends, in order; the tests compare their limits with what
     * was typed.
     */
    private val puts = mutableListOf<UpdateMivaVikRequest>()
    private val enables = mutableListOf<PostEnableMivaVikRequest>()

    /** The number's cost control as the server holds it; null: none set yet (404). */
    private var costControl: GetMivaVikResponse? = GetMivaVikResponse(20.0, 5.0, 200.0, "NOTIFICATION", "", false)

    /**
     * Runs before the tests build any screen, so every Rx step in the view model and interactors
     * runs synchronously on the test thread.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** A new repository each time, so a screen starts with empty caches. */
    private fun repository() = MivaVikModule().run {
        provideMivaVikRepository(
            Logger,
            GetMivaVikService { _, _ ->
                costControl?.let { Single.just(it) } ?: Single.error(HttpException(Response.error<Any>(404, "".toResponseBody())))
            },
            GetMivaVikLimitsService { _, _ -> Single.just(GetMivaVikResponse(null, 5.0, 200.0, null, null, null)) },
            PutMivaVikService { _, _, request ->
                puts += request
                // The reply echoes the request's limits, type and admin number, so the screen sees
                // what it just saved.
                Single.just(GetMivaVikResponse(request.currentLimit, request.minLimit, request.maxLimit, request.type, request.adminMsisdn, false))
            },
            PostEnableMivaVikService { _, _, request -> enables += request; Completable.complete() },
            PostDisableMivaVikService { _, _ -> Completable.complete() },
            provideMivaVikEntityStore(entityMsisdnKeyFunction(),
                Room.inMemoryDatabaseBuilder(context, MivaVikDatabase::class.java).allowMainThreadQueries().build(),
                provideEntitySubject(), provideEntitySubjectMap()),
            provideMivaVikLimitsStore(limitsMsisdnKeyFunction(),
                Room.inMemoryDatabaseBuilder(context, MivaVikLimitsDatabase::class.java).allowMainThreadQueries().build(),
                provideLimitsSubject(), provideLimitsSubjectMap()),
            provideLimitsMapper(), provideEntityMapper(), NetworkConnectionUtils(context)
        )
    }

    /**
     * Each call makes a new repository, so a screen starts from empty caches; the selected-number
     * stream always gives msisdn, and the flag stream given to GetMivaVikInteractor is always
     * true.
     */
    private fun costControlScreen(): MivaVikViewModel {
        val selected = StreamProvider { Observable.just(msisdn) }
        val repository = repository()
        return MivaVikViewModel(
            Logger,
            GetMivaVikInteractor(Logger, selected, StreamProvider { Observable.just(true) }, MivaVikMapper(), repository),
            GetMivaVikLimitsInteractor(Logger, selected, repository),
            PutMivaVikInteractor(Logger, selected, repository),
            DisableMivaVikInteractor(Logger, selected, repository),
            RefreshMivaVikInteractor(Logger, selected, repository),
            none(), none<PropertyValidationExceptionHandler>(), translationsProvider(context), MsisdnValidator(),
            none<ErrorView>(),
            object : CountryCode {
                override fun getDialCode() = "+371"
                override fun getCountryCode() = "371"
            })
    }

    /**
     * A dynamic proxy for interface T whose every method returns null; a method with a primitive
     * return type would throw when called on it.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun amountsOutsideTheLimitAreBroughtWithinIt() {
        val screen = costControlScreen()
        // The screen shows the server's current limit of 20.0 with two decimals.
        assertEquals("20.00", screen.getAmountLiveData().value)

        // Leaving the field with an amount outside 5 to 200 replaces it with the nearest bound:
        // 500 becomes 200.00, and 1 becomes 5.00.
        screen.onAmountFocusLost("500")
        assertEquals("200.00", screen.getAmountLiveData().value)
        screen.onAmountFocusLost("1")
        assertEquals("5.00", screen.getAmountLiveData().value)

        // The saved limit is the typed amount (a comma reads as the decimal point), sent with the bounds.
        screen.onAmountTextChanged("35,5")
        screen.onSaveClicked()
        // Exactly one PUT is sent, with 35.5 as the limit and the bounds 5 and 200 from the limits
        // request.
        assertEquals(listOf(35.5, 5.0, 200.0), puts.map { listOf(it.currentLimit, it.minLimit, it.maxLimit) }.single())

        screen.onAmountTextChanged("999")
        screen.onSaveClicked()
        // An amount that never lost focus is still clamped on save: 999 is sent as 200.0.
        assertEquals(200.0, puts.last().currentLimit)
    }

    @Test
    fun anEmptyAmountSavesTheMinimumOrNothingWhileNoLimitIsSet() {
        val screen = costControlScreen()
        // With a limit already set, an empty amount is saved as the minimum, 5.0.
        screen.onAmountTextChanged("")
        screen.onSaveClicked()
        assertEquals(5.0, puts.single().currentLimit)

        // No cost control yet: the limits come from their own request, and an empty amount is not saved.
        costControl = null
        val newScreen = costControlScreen()
        // With no current limit, the field starts at the minimum 5.00 from the limits request.
        assertEquals("5.00", newScreen.getAmountLiveData().value)
        newScreen.onAmountTextChanged("")
        newScreen.onSaveClicked()
        // No enable request is sent for the empty amount.
        assertTrue(enables.isEmpty())

        newScreen.onAmountTextChanged("50")
        // The first non-empty amount enables cost control with 50.0 through the enable service
        // rather than a PUT, so puts still holds only the first screen's save.
        newScreen.onSaveClicked()
        assertEquals(50.0, enables.single().currentLimit)
        assertEquals(1, puts.size)
    }
}
