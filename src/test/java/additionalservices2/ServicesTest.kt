/*
 * Robolectric tests that drive three features end to end against an in-process BackendServer,
 * through one signed-in Retrofit client: additional services, service blocking and eSIM number
 * linking. Each test builds its feature's repository by hand over an in-memory Room database and
 * that client's services. Each test fixes the selected number with a one-value StreamProvider and
 * reads results with blocking calls. The Rx schedulers are swapped to trampoline at construction,
 * so all work runs on the test thread. They are reset, and the server is stopped, after every
 * test.
 */
package additionalservices2

import additionalservices.AdditionalService
import additionalservices.AdditionalServiceModule
import androidx.room.Room
import app.blocking.BlockServiceInteractor
import app.blocking.GetServiceBlockingInteractor
import app.blocking.ServiceBlockingMapper
import app.blocking.UnblockServiceInteractor
import app.cache2.CacheStore
import app.countrycode.CountryCode
import app.dashboard2.ErrorView
import app.error.NetworkException
import app.format.NetworkConnectionUtils
import app.format.TextFormatter
import app.injection5.EsimViewModel
import app.injection5.NumberDuplicate
import app.injection5.NumberDuplicateMapper
import app.numberduplicate.GetNumberDuplicateInteractor
import app.numberduplicate.LinkEsimMsisdnInteractor
import app.numberduplicate.UnlinkEsimInteractor
import app.numberduplicate.UpdateNumberDuplicateInteractor
import app.numberduplicate2.NumberDuplicateEntityMapper
import app.numberduplicate2.NumberDuplicateModule
import app.numberduplicate2.NumberDuplicateRepositoryImpl
import app.serviceblocking.ServiceBlockingModule
import app.usecases.StreamProvider
import app.validation.PropertyValidationException
import app.validation.PropertyValidationExceptionHandler
import app.feature.module.TranslationsMap
import backend.BackendServer
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase
import lv.bite.manabite.data.repositories.tariffplans.numberduplicate.NumberDuplicateDatabase
import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService
import msisdn.MsisdnValidator
import offers.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * Additional services (J5.14), service blocking (J5.16) and eSIM number duplication (J5.17) against the backend stand-in,
 * through the interactors, the repositories with their Room caches and, for the eSIM, its view model.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server and
     * client, and reset() stops that server.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every service below is created from this client, so all requests are made as the same
     * signed-in user.
     */
    private val retrofit = TestBackend.signIn(server, "janis@example.lv", "Parole123")
    /**
     * Two numbers on account 100001: a regular voice SIM and an eSIM. The eSIM test links the
     * voice number, typed as 20000001 without 371.
     */
    private val voice = Msisdn(accountNumber = "100001", msisdn = "37120000001", cardType = Msisdn.CardType.REGULAR, tariffType = Msisdn.TariffType.VOICE)
    private val esim = Msisdn(accountNumber = "100001", msisdn = "37120000002", cardType = Msisdn.CardType.ESIM, tariffType = Msisdn.TariffType.VOICE)

    /**
     * Setting the handlers in init puts them in place before any test method runs. Trampoline runs
     * each task on the calling thread, so blockingFirst and blockingAwait see finished work at
     * once.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Putting back the real schedulers keeps these overrides from leaking into later test classes.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    /**
     * A one-value stream, so every interactor built with it sees this number as the selected one
     * and never sees a change.
     */
    private fun selected(msisdn: Msisdn) = StreamProvider { Observable.just(msisdn) }

    @Test
    fun aServiceIsTurnedOnAndOffAndARefusedChangeFails() {
        val module = AdditionalServiceModule()
        val database = Room.inMemoryDatabaseBuilder(context, AdditionalServiceDatabase::class.java).allowMainThreadQueries().build()
        // The store ties the key extractor, the Room database, a subject for all entries and a
        // subject map together; the repository reads and writes through it.
        val repository = module.createRepository(
            Logger, retrofit.create(GetAdditionalServicesService::class.java),
            retrofit.create(PutEnableAdditionalServicesService::class.java), retrofit.create(PutDisableAdditionalServicesService::class.java),
            module.provideStore(module.provideKeyExtractor(), database, module.provideAllSubject(), module.provideSubjectMap()),
            module.provideServiceMapper(), NetworkConnectionUtils(context)
        )
        // The repository is shared by the reader and both writers, so the reader's stream must
        // show what the writers change.
        val services = GetAdditionalServicesInteractor(Logger, selected(voice), StreamProvider { Observable.just(true) }, repository)
        val enable = PutEnableAdditionalServicesInteractor(Logger, selected(voice), repository)
        val disable = PutDisableAdditionalServicesInteractor(Logger, selected(voice), repository)
        // Finds a service by id across all groups. single() throws when the id is missing or
        // appears twice, so every lookup also checks that the id is unique.
        fun service(id: String): AdditionalService.Service =
            services.stream.blockingFirst().additionalServicesMap.values.flatten().single { it.serviceId == id }

        // Grouped in the order the groups first come; the read-only Caller ID is on.
        assertEquals(listOf("roaming", "data", "calls"), services.stream.blockingFirst().additionalServicesMap.keys.toList())
        assertTrue(service("CALLID").readOnly && service("CALLID").activated)
        assertFalse(service("ROAM").activated)

        // Each check runs after the call completes, so it shows the result of the backend call as
        // read back through the stream.
        enable.execute("ROAM").blockingAwait()
        assertTrue(service("ROAM").activated)
        assertFalse(service("ROAM").readOnly)
        disable.execute("ROAM").blockingAwait()
        assertFalse(service("ROAM").activated)

        // A read-only service can't be turned off, nor one that can't be switched off.
        assertEquals(400, (disable.execute("CALLID").blockingGet() as HttpException).code())
        assertEquals(400, (disable.execute("DATA5").blockingGet() as HttpException).code())
        // The refused call leaves Caller ID on in what the stream reports.
        assertTrue(service("CALLID").activated)

        // A number of an account the user doesn't see: the 403 comes as NetworkException.
        val foreign = Msisdn(accountNumber = "200001", msisdn = "37129000003")
        // materialize turns the error into a Notification, so blockingFirst returns it instead of
        // throwing, and error is the Throwable it carries.
        val error = GetAdditionalServicesInteractor(Logger, selected(foreign), StreamProvider { Observable.just(true) }, repository)
            .stream.materialize().blockingFirst().error
        // The check is on the type alone; the repository turns the HTTP failure into
        // NetworkException before it reaches the stream.
        assertTrue(error is NetworkException)
    }

    @Test
    fun aServiceIsBlockedAndUnblocked() {
        val module = ServiceBlockingModule()
        val database = Room.inMemoryDatabaseBuilder(context, ServiceBlockingDatabase::class.java).allowMainThreadQueries().build()
        // This is built the same way as the additional services repository, over its own database
        // and cache store.
        val repository = module.provideRepository(
            Logger, retrofit.create(GetServiceBlockingService::class.java), retrofit.create(PutServiceBlockingService::class.java),
            module.provideEntityStore(module.provideMsisdnExtractor(), database, module.createAllSubject(), module.provideSubjectMap()),
            module.provideMapper(), NetworkConnectionUtils(context)
        )
        // The second stream is fixed to false, and the test below expects
        // hasTariffPlansEditPermission to be false.
        val blocking = GetServiceBlockingInteractor(Logger, selected(voice), StreamProvider { Observable.just(false) }, ServiceBlockingMapper(), repository)
        // Returns the codes of the blocked services, in the order the stream lists them.
        fun blocked() = blocking.stream.blockingFirst().services.filter { it.blocked }.map { it.code }

        // Before any change, only ROAMING_DATA is blocked for the voice number.
        assertEquals(listOf("ROAMING_DATA"), blocked())
        assertFalse(blocking.stream.blockingFirst().hasTariffPlansEditPermission)
        // Block and unblock go through separate interactors on one repository, and the next read
        // shows both changes together.
        BlockServiceInteractor(Logger, selected(voice), repository).execute("PREMIUM_SMS").blockingAwait()
        UnblockServiceInteractor(Logger, selected(voice), repository).execute("ROAMING_DATA").blockingAwait()
        assertEquals(listOf("PREMIUM_SMS"), blocked())
    }

    @Test
    fun anEsimIsLinkedToAVoiceNumberAndUnlinked() {
        val database = Room.inMemoryDatabaseBuilder(context, NumberDuplicateDatabase::class.java).allowMainThreadQueries().build()
        // run brings NumberDuplicateModule's provide functions into scope to build the cache
        // store.
        val repository = NumberDuplicateModule.run {
            NumberDuplicateRepositoryImpl(
                Logger, retrofit.create(GetCybeLixService::class.java), retrofit.create(GetCybeLixForRealNumberService::class.java),
                retrofit.create(PostCybeLixService::class.java), retrofit.create(DeleteCybeLixService::class.java),
                CacheStore(provideMsisdnKeyMapper(), provideDuplicatesCache(database), provideDuplicatesSubject(), provideDuplicatesMap()),
                NumberDuplicateEntityMapper(), NetworkConnectionUtils(context)
            )
        }
        // Holds every ErrorView call as "name:first argument", filled by the proxy passed to the
        // view model below.
        val messages = mutableListOf<String>()
        // Holds the validation failures the view model passes to its handler.
        val refusals = mutableListOf<PropertyValidationException>()
        val texts = TestBackend.translations(context)
        // The interactor is handed over through an unchecked cast to
        // StreamProvider<NumberDuplicate>, which is why the warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        val screen = EsimViewModel(
            Logger,
            GetNumberDuplicateInteractor(Logger, selected(esim), StreamProvider { Observable.just(true) }, NumberDuplicateMapper(),
                StreamProvider { Observable.just(false) }, repository) as StreamProvider<NumberDuplicate>,
            MsisdnValidator(),
            UnlinkEsimInteractor(Logger, selected(esim), repository),
            LinkEsimMsisdnInteractor(Logger, selected(esim), repository),
            texts,
            UpdateNumberDuplicateInteractor(Logger, selected(esim), repository),
            object : PropertyValidationExceptionHandler {
                // Translations and general errors are ignored, so only showErrors is observed.
                override fun setTranslationsMap(translations: TranslationsMap?) {}
                override fun setShowGeneralError(showGeneralError: (message: String) -> Unit) {}
                override fun showErrors(propertyEntityException: PropertyValidationException) { refusals += propertyEntityException }
            },
            TextFormatter(context, texts),
            object : CountryCode {
                // The dial code and the bare country code are fixed values for the view model to
                // read.
                override fun getDialCode() = "+371"
                override fun getCountryCode() = "371"
            },
            Proxy.newProxyInstance(ErrorView::class.java.classLoader, arrayOf(ErrorView::class.java)) { _, method, args ->
                messages += "${method.name}:${args?.firstOrNull()}"
                null
            } as ErrorView
        )
        // Reads the current UI state. The !! fails the test at once if the view model has posted
        // no state yet.
        val state = { screen.getUiState().value!! }
        assertEquals(NumberDuplicate.Status.UNLINKED, state().status)
        // Without a link, the eSIM starts as UNLINKED.
        assertTrue(state().isApple)

        // Only an eight digit number enables the link.
        screen.onMsisdnTextChanged("2000")
        // Four digits leave the input too short, so the error is visible.
        assertTrue(state().msisdnError.visible)
        // The state's msisdn and the change callback both get the eight digits before the button
        // is checked.
        state().msisdn = "20000001"
        screen.onMsisdnTextChanged("20000001")
        assertTrue(state().isButtonEnabled)

        // With the status UNLINKED, the button links. The success title is the latest ErrorView
        // call, the linked number comes back as dial code, a space and the eight digits, and the
        // input is cleared.
        screen.onButtonClicked()
        assertEquals("showTitle:esim_link_successful", messages.last())
        assertEquals(NumberDuplicate.Status.LINKED_ESIM, state().status)
        assertEquals("+371 20000001", state().linkedMsisdn)
        assertEquals("", state().msisdn)

        // With the status LINKED_ESIM, the same button unlinks.
        screen.onButtonClicked()
        assertEquals("showTitle:esim_unlink_successful", messages.last())
        assertEquals(NumberDuplicate.Status.UNLINKED, state().status)

        // The backend refuses a number that isn't a voice number of the account: no link is made.
        state().msisdn = "29000004"
        screen.onButtonClicked()
        // The refusal reaches the handler as one PropertyValidationException with one violation on
        // linked_msisdn. single() also proves that the earlier link and unlink sent no refusal.
        assertEquals("linked_msisdn", refusals.single().violations.single().property)
        assertEquals(NumberDuplicate.Status.UNLINKED, state().status)
    }
}
