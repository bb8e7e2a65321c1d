/*
 * Runs the customer support repository against a local BackendServer over real Retrofit and OkHttp
 * clients, with Robolectric supplying the Android context for the module's database and
 * connectivity helper. Every API request first fetches a token by posting an empty JSON body to
 * the server's token endpoint, then sends it as a bearer header. One test reads the offered
 * topics; the other sends feedback and then reads the server's stored data to confirm that only
 * the accepted request was kept.
 */
package app.customersupport

import app.format.NetworkConnectionUtils
import app.validation.PropertyValidationException
import backend.BackendServer
import feedback.FeedbackRequest
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.feedback.GetFeedbackTopicsService
import lv.bite.manabite.network.services.api.customersupport.feedback.PostFeedbackService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Feedback as the feedback screen sends it, against the backend stand-in: the topics it offers and
 * the server's refusals, which reach the screen as property validation errors.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportFeedbackTest {

    private val server = BackendServer.start(0)
    /**
     * The interceptor calls limitedToken on every API request, so each call is preceded by its own
     * token request; API paths sit under api/ on the server root.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl() + "api/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + limitedToken()).build())
        }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val module = CustomerSupportModule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Store, mapper and key extractor all come from CustomerSupportModule, so the repository is
     * wired as the module builds it, over this test's two Retrofit services.
     */
    private val repository = module.createRepository(
        Logger,
        retrofit.create(GetFeedbackTopicsService::class.java),
        retrofit.create(PostFeedbackService::class.java),
        module.createTopicStore(module.createKeyExtractor(), module.createDatabase(context), module.createAllSubject(), module.createSubjectMap()),
        module.createMapper(),
        NetworkConnectionUtils(context)
    )

    private fun limitedToken(): String {
        val request = Request.Builder().url(server.baseUrl() + "token").post("{}".toRequestBody("application/json".toMediaType())).build()
        // Posts {} with no credentials and returns the access_token field of the JSON reply; use
        // closes the response.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
    }

    /**
     * The result of blockingGet is cast to PropertyValidationException, so any other outcome fails
     * the test, and single demands exactly one violation, whose property name is returned.
     */
    private fun refusal(request: FeedbackRequest) =
        (repository.sendFeedback(request).blockingGet() as PropertyValidationException).violations.single().property

    @After
    fun stop() = server.stop()

    @Test
    fun topicsAreNumberedInTheServersOrder() {
        // Takes the first emission of the topics stream subscribed on the io scheduler and expects
        // ids 0 to 3 in the order the server lists them.
        val topics = repository.feedbackTopics.subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(listOf(0, 1, 2, 3), topics.map { it.id })
        assertEquals("Rēķini", topics[0].topicName)
    }

    @Test
    fun unknownTopicOrBadEmailIsRefusedAndValidFeedbackIsKept() {
        // An unknown topic is refused on feedback_type and an e-mail without @ on contact_details;
        // the third request has both valid, and blockingGet returns null.
        assertEquals("feedback_type", refusal(FeedbackRequest("Nav tādas", "None", "None", "Labi")))
        assertEquals("contact_details", refusal(FeedbackRequest("Lietotne", "Email", "janis", "Labi")))
        assertNull(repository.sendFeedback(FeedbackRequest("Lietotne", "Email", "janis@example.lv", "Labi")).blockingGet())
        // Read while holding the server's monitor; one stored entry shows that the two refused
        // requests were not kept.
        synchronized(server) { assertEquals(1, (server.data()["feedback"] as List<*>).size) }
    }
}
