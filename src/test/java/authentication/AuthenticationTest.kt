/*
 * Builds the authentication repository on Retrofit services aimed at a MockWebServer, with a token
 * store over the module's own authentication database. The first test puts a
 * SelectedLanguageInterceptor and an AuthenticationInterceptor on a client and scripts the
 * server's replies. Each takeRequest then reads back one request in the order the interceptors
 * sent them. The second test sends a bank login that the server refuses with an unknown-user body,
 * then inspects what the repository kept. MockWebServer answers strictly in enqueue order, and
 * requestCount counts every request it has received, including the token fetches.
 */
package authentication

import app.bank.BankType
import app.di.services.AuthenticationInterceptor
import app.error.CardException
import app.network.di.SelectedLanguageInterceptor
import app.usecases.StreamProvider
import app.user.AppUser
import auth.services.AuthServiceFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import lv.bite.manabite.network.services.limitedapi.banklink.login.BanklinkLoginService
import lv.bite.manabite.network.services.limitedapi.esignature.checkstate.CheckESignatureLoginStateService
import lv.bite.manabite.network.services.limitedapi.esignature.init.InitESignatureLoginService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The token handling against a scripted server: the limited token on the calls made before login,
 * its renewal on a 401 that refuses the token, and a bank login refused for an unknown user.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    private val server = MockWebServer().apply { start() }
    private val module = AuthenticationModule()
    /**
     * This client has no interceptors, and the repository's token services are built on it, so
     * their own requests carry no Authorization header from an interceptor.
     */
    private val plain = retrofit("/", OkHttpClient())
    private val authServices = AuthServiceFactory()
    /**
     * The banklink and e-signature services are passed as lambdas, and each call of one creates a
     * fresh service from plain.
     */
    private val repository = module.createAuthenticationRepository(
        Logger,
        authServices.createEmailLoginService(plain),
        { plain.create(BanklinkLoginService::class.java) },
        authServices.createSocialNetworkLoginService(plain),
        authServices.createLimitedAuthenticateService(plain),
        authServices.createReauthenticateService(plain),
        authServices.createESignatureLoginService(plain),
        { plain.create(CheckESignatureLoginStateService::class.java) },
        { plain.create(InitESignatureLoginService::class.java) },
        module.provideAuthenticationTokenStore(
            module.provideExtractKeyFunction(),
            module.provideAuthenticationDatabase(RuntimeEnvironment.getApplication()),
            module.provideAllTokensSubject(),
            module.provideSubjectMap()
        ),
        module.provideAuthenticationMapper()
    )

    private fun retrofit(path: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(server.url(path))
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /** The API's refusal of an expired or unknown token (OAuth's bearer challenge). */
    private fun refused() = MockResponse().setResponseCode(401).addHeader("WWW-Authenticate", "Bearer error=\"invalid_token\"")

    /**
     * Builds a token reply with the given access_token, so the Authorization header shows which
     * fetch a call used.
     */
    private fun token(accessToken: String) =
        MockResponse().setBody("""{"token_type":"bearer","expires_in":3600,"access_token":"$accessToken","refresh_token":"r"}""")

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun limitedCallsCarryTheLimitedTokenWhichIsRenewedOnceWhenRefused() {
        // The language stream always emits LV, which shows up as lv in the Selected-Language
        // header.
        val language = object : StreamProvider<AppUser.UserLanguage> {
            override fun getStream() = Observable.just(AppUser.UserLanguage.LV)
        }
        // Both are application interceptors, applied in the order they are added to the builder.
        val client = OkHttpClient.Builder()
            .addInterceptor(SelectedLanguageInterceptor(language, Logger))
            .addInterceptor(AuthenticationInterceptor(Logger, repository))
            .build()
        val service = retrofit("/api/", client).create(GetTranslationsLastUpdateDateService::class.java)
        // Four replies in the order the requests arrive: limited token, 401 challenge, renewed
        // limited token, then the answer to the retried call.
        server.enqueue(token("limited-1"))
        server.enqueue(refused())
        server.enqueue(token("limited-2"))
        server.enqueue(MockResponse().setBody("""{"last_update_date":"2024-05-01T10:00:00"}"""))

        val date = service.getTranslationsLastUpdateDate().subscribeOn(Schedulers.io()).blockingGet()

        assertEquals("2024-05-01T10:00:00", date.lastUpdateDate)
        // The first request is the limited-token fetch, posted with the client_credentials grant.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"grant_type\":\"client_credentials\""))
        val refused = server.takeRequest()
        assertEquals("/api/v1/utils/translations/last-update-date", refused.path)
        assertEquals("Bearer limited-1", refused.getHeader("Authorization"))
        assertEquals("lv", refused.getHeader("Selected-Language"))
        assertEquals("/token", server.takeRequest().path)
        // The retried call carries the renewed token.
        assertEquals("Bearer limited-2", server.takeRequest().getHeader("Authorization"))

        // Refused again after the renewal: the 401 reaches the caller, and the token is renewed once.
        server.enqueue(refused())
        // Three more requests bring the total to seven: the refused call, its renewal and the
        // refused retry.
        server.enqueue(token("limited-3"))
        server.enqueue(refused())
        // test().await() blocks until the io-scheduled call ends, and then its single error is
        // taken.
        val error = service.getTranslationsLastUpdateDate().subscribeOn(Schedulers.io()).test().await().errors().single()

        assertEquals(401, (error as HttpException).code())
        assertEquals(7, server.requestCount)

        // A 401 that is the call's own answer (no token challenge) goes back as it is, with no renewal.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":"unknown_user_code"}"""))
        service.getTranslationsLastUpdateDate().subscribeOn(Schedulers.io()).test().await().assertError(HttpException::class.java)
        // Only one request was added, so no token fetch or retry followed this 401.
        assertEquals(8, server.requestCount)
    }

    @Test
    fun aBankLoginRefusedForAnUnknownUserKeepsTheHashesForTheRegistration() {
        // The refusal body carries the unknown_user_code error and both hashes under data.
        server.enqueue(MockResponse().setResponseCode(401).setBody(
            """{"error":"unknown_user_code","message":"unknown user","data":{"hash":"h1","registration_hash":"h2"}}"""))

        // The bank login fails as a CardException, and its request body carries tx-1 as the
        // transaction.
        repository.loginBanklinkUser(LoginParams(BankType.SEB, "auth-id", "auth-token", "tx-1"))
            .subscribeOn(Schedulers.io()).test().await().assertError(CardException::class.java)

        assertTrue(server.takeRequest().body.readUtf8().contains("\"transaction\":\"tx-1\""))
        // After the failure the repository holds both hashes and marks BANKLINK as the pending
        // method, while no token was stored.
        assertEquals("h1", repository.preauthorizeHash)
        assertEquals("h2", repository.preauthorizeHashSecond)
        assertEquals(AuthenticationMethod.BANKLINK, repository.pendingAuthType)
        assertTrue(repository.getAuthenticationToken().subscribeOn(Schedulers.io()).blockingFirst().isNone)
    }
}
