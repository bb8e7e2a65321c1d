/*
 * Drives GetPassphraseInteractor and UpdatePassphraseInteractor over a passphrase repository whose
 * two network services are lambdas over an in-memory map, with Room as the local store. The get
 * service records each account it is asked for and refuses A3 with a 403. The update service
 * refuses a passphrase shorter than four characters with a 422 that carries a property violation,
 * and otherwise writes the map. An ownership stream decides whose passphrase may be read. The IO
 * and computation schedulers are replaced by trampoline, so every chain runs on the test thread.
 */
package app.passphrase

import androidx.room.Room
import app.format.NetworkConnectionUtils
import app.passphrase2.PassphraseModule
import app.passphrase2.UpdatePassphraseParams
import app.passphrase2.model.GetPassphraseResponse
import app.usecases.StreamUseCase
import app.validation.PropertyValidationException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.data.repositories.passphrase.PassphraseDatabase
import lv.bite.manabite.network.services.api.passphrase.getpassphrase.GetPassphraseService
import lv.bite.manabite.network.services.api.passphrase.updatepassphrase.UpdatePassphraseService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/**
 * The billing account's phone passphrase: only its owner sees it, a refused read hides it, and a
 * change the server refuses leaves the old one.
 */
@RunWith(RobolectricTestRunner::class)
class PassphraseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * These are the server-side passphrases by account. A2 has no entry, and none is needed
     * because A2 is never owned.
     */
    private val server = hashMapOf("A1" to "sunny", "A3" to "hidden")
    /**
     * Holds the accounts the get service was called with, in call order. It lets a test show that
     * a non-owner causes no request.
     */
    private val requested = ArrayList<String>()
    private val module = PassphraseModule()
    private val repository = module.createRepository(
        Logger,
        GetPassphraseService { account ->
            requested += account
            if (account == "A3") Single.error(refused(403, "")) else Single.just(GetPassphraseResponse(server[account]))
        },
        UpdatePassphraseService { account, request ->
            if (request.passphrase.length < 4) {
                // The 422 body names one violation on the property passphrase. The second test
                // expects it to come back as a PropertyValidationException for that property.
                Completable.error(refused(422, """{"violations":[{"property":"passphrase","messages":["passphrase_too_short"]}]}"""))
            } else Completable.fromAction { server[account] = request.passphrase }
        },
        module.createStore(
            module.createKeyExtractor(),
            Room.inMemoryDatabaseBuilder(context, PassphraseDatabase::class.java).allowMainThreadQueries().build(),
            module.createAllSubject(), module.createSubjectMap()
        ),
        module.createMapper(), NetworkConnectionUtils(context)
    )
    /**
     * Every account except A2 counts as owned.
     */
    private val owner = StreamUseCase<String, Boolean> { account -> Observable.just(account != "A2") }
    private val getPassphrase = GetPassphraseInteractor(Logger, owner, repository)
    private val updatePassphrase = UpdatePassphraseInteractor(Logger, repository)

    /**
     * Wraps a Retrofit error Response with the given code and JSON body in HttpException, the
     * error a Retrofit RxJava call fails with.
     */
    private fun refused(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Before
    fun runRxInPlace() {
        // Trampoline runs the scheduled work at once on the calling thread, so the blocking calls
        // need no pool threads. reset in the @After method puts the default schedulers back.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun onlyTheOwnerSeesThePassphraseAndARefusedReadHidesIt() {
        assertEquals(Passphrase(true, "sunny"), getPassphrase.observe("A1").blockingFirst())
        assertEquals(Passphrase(false), getPassphrase.observe("A2").blockingFirst())
        assertEquals(Passphrase(false), getPassphrase.observe("A3").blockingFirst())
        // A1 and A3 were requested and A2 was not, so ownership is decided before any request is
        // made. A3's 403 still hides the passphrase.
        assertEquals(listOf("A1", "A3"), requested)
    }

    @Test
    fun aChangeIsReadBackAndARefusedChangeKeepsTheOldPassphrase() {
        updatePassphrase.execute(UpdatePassphraseParams("A1", "rainy")).blockingAwait()
        assertEquals("rainy", getPassphrase.observe("A1").blockingFirst().passphrase)

        // blockingGet on a Completable returns the error instead of throwing it, so the refusal
        // can be inspected.
        val refusal = updatePassphrase.execute(UpdatePassphraseParams("A1", "ab")).blockingGet()
        assertEquals("passphrase", (refusal as PropertyValidationException).violations.single().property)
        // The stored passphrase is still rainy, so the refused update left the earlier value in
        // place.
        assertEquals("rainy", getPassphrase.observe("A1").blockingFirst().passphrase)
    }
}
