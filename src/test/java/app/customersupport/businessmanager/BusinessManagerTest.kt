/*
 * Runs the business manager lookup end to end for one user and account. It logs in to a local
 * BackendServer, wraps the API service with that user's bearer token, builds the repository from
 * CustomerSupportBusinessManagerModule and takes the first value
 * GetCustomerSupportBusinessManagerInteractor emits for the account. Each call to manager repeats
 * the whole setup, so every user gets separate clients, store and interactor. The tests check
 * which contact each account gets, and that asking for another user's account ends in an error.
 */
package app.customersupport.businessmanager

import app.format.NetworkConnectionUtils
import app.injection2.GetCustomerSupportBusinessManagerInteractor
import backend.BackendServer
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The business manager contact the support screen shows for the selected billing account, from
 * the backend stand-in: the account's own manager, or the generic customer service contact.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessManagerTest {

    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()

    private fun manager(email: String, password: String, account: String): CustomerSupportBusinessManager {
        // The login is sent as a JSON object with username and password; the access_token field of
        // the reply becomes the bearer header on every API request.
        val body = JSONObject().put("username", email).put("password", password).toString()
        val token = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "token").post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        val service = Retrofit.Builder().baseUrl(server.baseUrl() + "api/")
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(GetCustomerSupportBusinessManagerService::class.java)
        val module = CustomerSupportBusinessManagerModule()
        val repository = module.createRepository(Logger, service,
            module.createStore(module.createKeyExtractor(), module.createDatabase(context), module.createAllSubject(), module.createSubjectMap()),
            module.createMapper(), NetworkConnectionUtils(context))
        // blockingFirst rethrows an error from the stream, which is how a refused account reaches
        // the test as an exception.
        return GetCustomerSupportBusinessManagerInteractor(Logger, repository).observe(account).subscribeOn(Schedulers.io()).blockingFirst()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun businessAccountGetsItsManagerOthersTheGenericContact() {
        // The second user's account 200001 yields a named manager with its own phone, not the
        // generic contact.
        val own = manager("liga@example.lv", "Parole456", "200001")
        assertEquals(listOf("Anna", "Kalniņa", "+37167000007", "200001"), listOf(own.name, own.surname, own.phone, own.accountNumber))
        assertFalse(own.isGeneric)

        // The first user's account 100001 has no manager of its own, so the generic contact and
        // its e-mail come back.
        val generic = manager("janis@example.lv", "Parole123", "100001")
        assertTrue(generic.isGeneric)
        assertEquals("info@operator.example", generic.email)
    }

    /**
     * blockingFirst throws runtime errors as they are and wraps checked ones in RuntimeException,
     * so either kind of refusal satisfies expected.
     */
    @Test(expected = RuntimeException::class)
    fun anotherUsersAccountIsRefused() {
        manager("janis@example.lv", "Parole123", "200001")
    }
}
