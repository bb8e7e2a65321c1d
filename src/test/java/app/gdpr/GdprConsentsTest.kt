/*
 * Each test starts a BackendServer on a system-chosen port, signs in through TestBackend to get a
 * Retrofit client, and builds GdprRepository from GdprRepositoryModule. The repository uses an
 * in-memory Room store and the three GDPR services. GetGdprNonSetDataInteractor tells whether any
 * consent is unanswered, and the question and answer interactors serve the slides. The per-account
 * interactors serve the settings screen. io and computation run on trampoline so blocking calls
 * finish in place, and the server is stopped after each test.
 */
package app.gdpr

import androidx.room.Room
import app.consents.di.GdprConsentMapper
import app.consents.di.GetAllGdprConsentsInteractor
import app.consents.di.GetAllGdprConsentsMapper
import app.consents.di.GetGdprConsentsForSelectedAccountAndMsisdnInteractor
import app.consents.di.GetGdprConsentsForSelectedAccountAndMsisdnInteractorData
import app.consents.di.SendGdprAnswersForSelectedAccountAndMsisdnInteractor
import app.consents.di.SendGdprAnswersForSelectedAccountAndMsisdnInteractorData
import app.di.plans.GetGdprNonSetDataInteractor
import app.di.plans.GetGdprQuestionsInteractor
import app.di.plans.SendGdprAnswersInteractor
import app.format.NetworkConnectionUtils
import app.gdpr2.GdprAnswerMapper
import app.gdpr2.GdprInfoMapper
import app.gdpr2.GdprQuestionMapper
import app.usecases.StreamProvider
import backend.BackendServer
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService
import lv.bite.manabite.network.services.api.gdpr.GetGdprService
import lv.bite.manabite.network.services.api.gdpr.PutGdprService
import offers.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * GDPR consents against the backend stand-in (consent "marketing" is the SMS promotions group,
 * "profiling" the personal data use group): which consents are still unanswered, answering them all
 * from the slides, and changing them per billing account and number from the settings.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentsTest {

    /**
     * Port 0 lets the system choose a free port. A server is started for every test, since JUnit
     * builds a new instance per test.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * lateinit because it needs the signed-in Retrofit from signIn; reading it before signIn
     * throws.
     */
    private lateinit var repository: GdprRepository

    @Before
    fun signIn() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        // These credentials choose the user whose accounts, numbers and consents the server
        // returns.
        val retrofit = TestBackend.signIn(server, "janis@example.lv", "Parole123")
        val module = GdprRepositoryModule()
        val database = Room.inMemoryDatabaseBuilder(context, GdprDatabase::class.java).allowMainThreadQueries().build()
        repository = module.provideGdprRepository(
            Logger, retrofit.create(GetGdprService::class.java), retrofit.create(PutGdprService::class.java),
            retrofit.create(GetAllGdprConsentsService::class.java),
            module.provideGdprStore(module.provideKeyExtractor(), database, module.provideAllGdprSubject(), module.provideSubjectMap()),
            module.provideGdprMapper(), NetworkConnectionUtils(context), module.provideSetGdprAnswersMapper()
        )
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * True while any consent of the user's numbers is still unanswered.
     */
    private fun anyConsentMissing() = GetGdprNonSetDataInteractor(Logger, GdprInfoMapper(), repository).fetch().blockingGet()

    /**
     * The stream provider fixes which account and number count as selected for the all-consents
     * interactor.
     */
    private fun consents(selected: Msisdn) =
        GetAllGdprConsentsInteractor(Logger, GetAllGdprConsentsMapper(), repository, StreamProvider { Observable.just(selected) })

    /** The settings' four switches, as (visible, on), for one account and number. */
    private fun switches(account: String, msisdn: String): List<Pair<Boolean, Boolean>> {
        // The account and number go in as pairs whose second parts are null. The four switches
        // come back in order, first to fourth, each as (visible, on).
        val all = consents(Msisdn(accountNumber = account, msisdn = msisdn))
        val result = GetGdprConsentsForSelectedAccountAndMsisdnInteractor(Logger, all, GdprConsentMapper())
            .fetch(GetGdprConsentsForSelectedAccountAndMsisdnInteractorData(account to null, msisdn to null)).blockingGet()
        return listOf(
            result.firstConsentSwitchVisible to result.firstConsentSwitch, result.secondConsentSwitchVisible to result.secondConsentSwitch,
            result.thirdConsentSwitchVisible to result.thirdConsentSwitch, result.fourthConsentSwitchVisible to result.fourthConsentSwitch
        )
    }

    @Test
    fun theSlidesAskOnlyTheMissingConsentsAndTheAnswersGoToTheNumbersThatLackedThem() {
        // At least one consent is unanswered before the slides are answered.
        assertTrue(anyConsentMissing())
        val questions = GetGdprQuestionsInteractor(repository, GdprQuestionMapper()).fetch().blockingGet()
        // Only the two missing consents are asked: SMS promotions first, then personal data use.
        assertEquals(listOf("promotions_by_sms_question", "personal_data_use_question"), questions.map { it.textToken })

        // Answers are set on the question objects themselves, which are then sent as they are.
        questions[0].answer = false
        questions[1].answer = true
        SendGdprAnswersInteractor(Logger, repository, GdprAnswerMapper()).execute(questions).blockingAwait()

        assertFalse(anyConsentMissing())
        // 37120000001 had already agreed to SMS promotions: the "no" went only to the numbers without an answer.
        assertEquals(listOf(false to false, true to true, false to false, true to true), switches("100001", "37120000001"))
        assertEquals(listOf(false to false, true to false, false to false, true to true), switches("100002", "37126000001"))
    }

    @Test
    fun settingsShowAndChangeTheConsentsOfTheChosenAccountAndNumberOnly() {
        // Accounts are keyed by (account number, holder name) in this order. Each maps to its
        // (number or login, label) pairs.
        val all = consents(Msisdn(accountNumber = "100002", msisdn = "37126000001")).getStream().blockingFirst().get()
        assertEquals(listOf("100001" to "Jānis Bērziņš", "100002" to "Jānis Bērziņš"), all.allAccountsAndMsisdns.keys.toList())
        assertEquals(listOf("37120000001" to "Jānis", "37120000002" to "Pulkstenis", "janis@example.lv" to "Televīzija"), all.allAccountsAndMsisdns.getValue("100001" to "Jānis Bērziņš"))
        // The selected number comes back paired with its label.
        assertEquals("37126000001" to "Priekšapmaksa", all.selectedMsisdn)
        // A selected number the consents don't cover falls back to the first account's first number.
        val fallback = consents(Msisdn(accountNumber = "300001", msisdn = "37199999999")).getStream().blockingFirst().get()
        // Neither 300001 nor 37199999999 is in the list, so 100001 and its first number
        // 37120000001 are chosen.
        assertEquals("100001" to "37120000001", fallback.selectedAccount!!.first to fallback.selectedMsisdn!!.first)

        // Before the change, 37120000001 has SMS promotions on and personal data use off.
        assertEquals(listOf(false to false, true to true, false to false, true to false), switches("100001", "37120000001"))
        // The settings send a hidden or untouched switch as null: only the SMS consent of 37120000002 changes.
        val send = SendGdprAnswersForSelectedAccountAndMsisdnInteractor(Logger, repository)
        send.execute(SendGdprAnswersForSelectedAccountAndMsisdnInteractorData("100001", "37120000002", null, true, null, null)).blockingAwait()
        // 37120000002 now has SMS on and personal data off, and 37126000001 is unchanged. Other
        // consents remain unanswered, so anyConsentMissing stays true.
        assertEquals(listOf(false to false, true to true, false to false, true to false), switches("100001", "37120000002"))
        assertEquals(listOf(false to false, true to false, false to false, true to false), switches("100002", "37126000001"))
        assertTrue(anyConsentMissing())

        // A blank number is refused with "Invalid msisdn number". The refusal is caught around
        // execute itself, without awaiting, so it is thrown while the Completable is built.
        val refused = runCatching { send.execute(SendGdprAnswersForSelectedAccountAndMsisdnInteractorData("100001", " ", true, true, true, true)) }
        assertEquals("Invalid msisdn number", refused.exceptionOrNull()?.message)
    }
}
