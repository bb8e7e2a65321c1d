/*
 * Signs in by e-mail against a MockWebServer, sets a PIN, turns on notifications and fingerprint,
 * then runs LogoutInteractor and reads the state it leaves behind. The authentication repository
 * keeps its tokens in an in-memory Room database. The user repository has its own in-memory Room
 * database, and settings sit on preferences. LogoutInteractor gets the same repository instances
 * the setup wrote through, so every assertion reads what the logout changed. JUnit builds a new
 * instance for each test, so all of these fixtures are fresh each time and no state crosses tests.
 */
package app.onboarding

import androidx.room.Room
import app.bank.di.SettingsRepository
import app.pin.PinInteractorFactory
import app.preferences.PreferencesStore
import app.usecases.Interactor
import app.user.AppUserModule
import auth.services.AuthServiceFactory
import authentication.AuthenticationModule
import authentication.EmailLoginData
import io.reactivex.Completable
import logging.Logger
import lv.bite.manabite.data.repositories.appuserrepository.AppUserDatabase
import lv.bite.manabite.data.repositories.authenticationrepository.AuthenticationDatabase
import notifications.NotificationsInteractorFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
 * J7.1 log out: the token, the PIN, fingerprint and notifications are reset, and the data stores are
 * cleared, so the next start finds nobody signed in.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The server starts while this field is initialised, so its URL exists when the Retrofit
     * builder below reads it. stopServer shuts it down after the test.
     */
    private val server = MockWebServer().apply { start() }
    private val module = AuthenticationModule()
    private val auth = Retrofit.Builder().baseUrl(server.url("/")).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * The banklink and e-signature service providers are lambdas that throw "not used" if called.
     * Only e-mail login is exercised here, so any call to them fails the test. Main-thread queries
     * are allowed because the test blocks on its own thread.
     */
    private val authentication = module.createAuthenticationRepository(
        Logger, AuthServiceFactory().createEmailLoginService(auth), { error("not used") },
        AuthServiceFactory().createSocialNetworkLoginService(auth), AuthServiceFactory().createLimitedAuthenticateService(auth),
        AuthServiceFactory().createReauthenticateService(auth), AuthServiceFactory().createESignatureLoginService(auth),
        { error("not used") }, { error("not used") },
        module.provideAuthenticationTokenStore(module.provideExtractKeyFunction(),
            Room.inMemoryDatabaseBuilder(context, AuthenticationDatabase::class.java).allowMainThreadQueries().build(),
            module.provideAllTokensSubject(), module.provideSubjectMap()),
        module.provideAuthenticationMapper()
    )
    /**
     * This one repository holds the PIN and the notification flag. Every PIN and notification
     * interactor below gets this instance, so their writes and reads share one in-memory store.
     */
    private val users = AppUserModule().run {
        provideAppUserRepository(Logger, provideAppUserStore(
            Room.inMemoryDatabaseBuilder(context, AppUserDatabase::class.java).allowMainThreadQueries().build()))
    }
    /**
     * The fingerprint flag lives here. The pin-set interactor is also given this repository when
     * it reads back after the logout.
     */
    private val settings = SettingsRepository(PreferencesStore(context, Logger), Logger)
    private val pins = PinInteractorFactory()
    private val notifications = NotificationsInteractorFactory()

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun loggingOutResetsTheTokenPinFingerprintAndNotificationsAndClearsTheData() {
        // This is the only scripted reply, a bearer token body that answers the e-mail login. Any
        // other request to the server would get no scripted answer.
        server.enqueue(MockResponse().setBody(
            """{"token_type":"bearer","expires_in":3600,"access_token":"a1","refresh_token":"r1"}"""))
        authentication.loginEmailUser(EmailLoginData("janis@example.lv", "Parole123")).blockingAwait()
        pins.createSetPinInteractor(Logger, users).execute("1234").blockingAwait()
        notifications.createSetNotificationsEnabledInteractor(Logger, users).execute(true).blockingAwait()
        settings.setFingerprintEnabled(true)
        var dataCleared = false
        // Instead of wiping anything, this records in a local flag that it ran. The final
        // assertion can then tell whether the logout subscribed to it.
        val clearData = Interactor { Completable.fromAction { dataCleared = true } }
        // Precondition: the login stored a token, so its absence afterwards is the logout's doing.
        assertTrue(authentication.getAuthenticationToken().blockingFirst().isSome)

        // The logout gets fresh set-PIN and set-notifications interactors over the same user
        // repository. blockingAwait returns only after every reset completes.
        LogoutInteractor(Logger, authentication, clearData, pins.createSetPinInteractor(Logger, users), settings,
            notifications.createSetNotificationsEnabledInteractor(Logger, users)).request().blockingAwait()

        assertFalse(authentication.getAuthenticationToken().blockingFirst().isSome)
        // A new pin-set interactor reads the repositories after the logout, and false means no PIN
        // remains stored.
        assertEquals(false, pins.createPinSetInteractor(Logger, settings, users).getStream().blockingFirst())
        assertFalse(settings.isFingerprintEnabled())
        assertEquals(false, notifications.createGetIsNotificationsEnabledInteractor(Logger, users).getStream().blockingFirst())
        assertTrue(dataCleared)
    }
}
