/*
 * Tests the retail store repository from CustomerSupportRetailStoreModule against a BackendServer
 * on a free port, through Retrofit instances that attach a bearer token fetched per request. Lists
 * and searches go through QueryCustomerSupportQuadaLiaInteractor, which matches text with
 * TextFoundInSearchInteractor and a Latin transliterator. Distances go through
 * DistanceMatrixProvider over the same repository; its matrix service is rooted at maps/api/ on
 * the same server. Details are formatted with a hand-filled TranslationsMap. The mapper is also
 * called directly to show that one malformed store fails the whole response.
 */
package app.quadalia

import app.credentials.GoogleMapsCredentialsModule
import app.error.IncorrectParameterException
import app.feature.module.TranslationsMap
import app.format.NetworkConnectionUtils
import app.interactors.DistanceMatrixProvider
import app.interactors.QueryCustomerSupportQuadaLiaInteractor
import app.retail.GetQuadaLiaResponse
import app.search.LatinTransliterator
import app.search.TextFoundInSearchInteractor
import backend.BackendServer
import geo.LatLng
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService
import lv.bite.manabite.network.services.api.thirdpartycredentials.GetGoogleMapsCredentialsService
import distancematrix.DistanceMatrixModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The retail stores as the stores screens read them from the backend stand-in: the list in the
 * server's order (kept in Room), the search, the road distance from the user with the maps key the
 * credentials call gives, and a store's details (hours, distance and travel time texts).
 */
@RunWith(RobolectricTestRunner::class)
class RetailStoresTest {

    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val module = CustomerSupportRetailStoreModule()

    /**
     * The interceptor calls token(user) on every request, so each call posts to the token endpoint
     * first. Without a user the token comes from an empty sign-in body; with one it is that user's
     * token.
     */
    private fun retrofit(base: String, user: Pair<String, String>? = null) = Retrofit.Builder()
        .baseUrl(server.baseUrl() + base)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token(user)).build())
        }.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * An empty JSON object asks for a token without credentials, and a user adds username and
     * password. If the reply has no access_token, getString throws inside the interceptor and the
     * call it serves fails.
     */
    private fun token(user: Pair<String, String>?): String {
        val body = if (user == null) "{}" else JSONObject().put("username", user.first).put("password", user.second).toString()
        val request = Request.Builder().url(server.baseUrl() + "token").post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
    }

    /**
     * Both services use the same server: store lists under api/ and the distance matrix under
     * maps/api/.
     */
    private val repository = module.createRepository(
        Logger,
        retrofit("api/").create(GetQuadaLiaService::class.java),
        DistanceMatrixModule().provideGetDistanceMatrixService(retrofit("maps/api/")),
        module.createStoresStore(module.createKeyExtractor(), module.createDatabase(context), module.createAllStoresSubject(), module.createSubjectMap()),
        module.createMapper(),
        NetworkConnectionUtils(context)
    )

    private val query = QueryCustomerSupportQuadaLiaInteractor(Logger, TextFoundInSearchInteractor(Logger, LatinTransliterator()), repository)

    /**
     * Holds only the keys the detail assertions need: short unit texts and the label for a closed
     * day.
     */
    private val texts = TranslationsMap().apply {
        putAll(mapOf("stores_distance_meters" to "m", "stores_distance_kilometers" to "km", "store_details_directions_distance_hours" to "h",
            "store_details_directions_distance_minutes" to "min", "stores_work_time_closed" to "Slēgts"))
    }

    /**
     * The query runs on the io scheduler while the test thread blocks for the first emitted list.
     * Only the store ids are kept for comparison.
     */
    private fun search(text: String) = query.observe(text).subscribeOn(Schedulers.io()).blockingFirst().map { it.id }

    @After
    fun stop() = server.stop()

    @Test
    fun storesKeepTheServersOrderAndTheSearchFindsAddressDescriptionOrPhone() {
        // Reverses the server's stored list while holding the server's monitor. Ids 2 then 1
        // therefore show that the client keeps the server's order rather than sorting.
        synchronized(server) { (server.data()["retail_stores"] as MutableList<*>).reverse() }
        assertEquals(listOf(2L, 1L), search(""))
        assertEquals(listOf(2L), search("liela iela"))
        assertEquals(listOf(1L), search("Brīvības"))
        assertEquals(listOf(1L), search("+371 67000001"))
        // A query that matches no store yields an empty list, not an error.
        assertEquals(emptyList<Long>(), search("Liepāja"))
    }

    @Test
    fun roadDistanceFromTheUserUsesTheMapsKeyFromTheCredentials() {
        // The credentials call is made with a signed-in user's token. The apiKey it returns is the
        // key later handed to the matrix call.
        val credentials = GoogleMapsCredentialsModule().let { m ->
            m.provideRepository(Logger, retrofit("api/", "janis@example.lv" to "Parole123").create(GetGoogleMapsCredentialsService::class.java),
                m.provideStore(m.provideDatabase(context), m.provideSubject()), m.provideMapper(), NetworkConnectionUtils(context))
        }.getCredentials().subscribeOn(Schedulers.io()).blockingFirst()
        val stores = query.observe("").subscribeOn(Schedulers.io()).blockingFirst()
        // The destinations are the store coordinates in list order. The !! assumes every store has
        // both latitude and longitude.
        val destinations = ArrayList(stores.map { LatLng(it.geo.latitude!!, it.geo.longitude!!) })
        val distances = DistanceMatrixProvider(Logger, repository)

        // The origin is fixed. The reply lists the destinations as "lat,lng" texts and has one row
        // for the origin, with one element per destination in the same order.
        val matrix = distances.getTravelTimeAndDistance(LatLng(56.9496, 24.1052), destinations, credentials.apiKey).blockingFirst()
        assertEquals(listOf("56.9561,24.12", "56.6511,23.7214"), matrix.destinationAddresses)
        val (riga, jelgava) = matrix.rows!![0].elements!!
        // The first destination is under 3000 m away and the second over 40000 m, and the nearer
        // one also takes less time.
        assertTrue(riga.distance!!.value!! < 3000 && jelgava.distance!!.value!! > 40000)
        assertTrue(riga.duration!!.value!! < jelgava.duration!!.value!!)

        // With a key the server refuses, the stream still emits a result, with no destinations and
        // an error message, rather than failing.
        val refused = distances.getTravelTimeAndDistance(LatLng(56.9496, 24.1052), destinations, "wrong-key").blockingFirst()
        assertTrue(refused.destinationAddresses!!.isEmpty() && refused.errorMessage != null)
    }

    @Test
    fun detailsShowTheStoresHoursAndTheDistanceAndTravelTimeTexts() {
        // The list is fetched first, and then getRetailStore is asked for store 1 by its id as
        // text.
        query.observe("").subscribeOn(Schedulers.io()).blockingFirst()
        val store = repository.getRetailStore("1").subscribeOn(Schedulers.io()).blockingFirst()

        // Hours can be looked up by English day name or by translation key. A day without hours
        // gives the closed text from the map.
        assertEquals("09:00 - 19:00", store.getHoursForDay(texts, "Monday"))
        assertEquals("10:00 - 16:00", store.getHoursForDayKey(texts, "store_details_saturday"))
        assertEquals("Slēgts", store.getHoursForDay(texts, "Sunday"))
        assertEquals(listOf("business"), store.services!!.map { it.name })

        // The expected texts show distance in metres and time in seconds. 3720 s is 62 min, shown
        // as 1 h 2 min, and 250 m is rounded to a whole hundred as 300 m.
        store.distance = 250
        store.time = 3720
        assertEquals("300 m", store.formatDistance(texts))
        assertEquals("1 h 2 min", store.formatDuration(texts))
        store.distance = 12345
        // 12345 m is shown as 12.3 km. The expected text is built with String.format, so its
        // decimal separator follows the JVM's default locale.
        assertEquals(String.format("%.1f km", 12.3f), store.formatDistance(texts))
    }

    @Test(expected = IncorrectParameterException::class)
    fun storeWithoutOpeningHoursFailsTheList() {
        // Only id, address and city are set on this store; every other field is null and both
        // lists are empty. The mapper throws for the whole response, not just for this store.
        CustomerSupportQuadaLiaMapper().apply(GetQuadaLiaResponse(arrayListOf(GetQuadaLiaResponse.RetailStore(
            3, "Rīgas iela 1", "Cēsis", null, null, null, null, null, null, arrayListOf(), arrayListOf()))))
    }
}
