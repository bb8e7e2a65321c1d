/*
 * Runs the profile interactors against a BackendServer started on a free port. users() first signs
 * in over plain OkHttp to get an access token. It then builds a Retrofit whose interceptor adds
 * that token to every api/ request, and hands the created services to UserRepositoryModule with an
 * in-memory Room user store. A profile save is checked three ways: by the message key it returns,
 * by the server's outbox of sent mail, and by a refetch of the user. The password change is
 * checked by its failure on a wrong current password and its success on the right one.
 */
package app.profile

import androidx.room.Room
import app.format.NetworkConnectionUtils
import app.inject.PutChangePasswordInteractor
import app.password.ChangePasswordRequest
import app.user2.UserRepository
import app.user2.UserRepositoryModule
import app.validation.PropertyValidationException
import backend.BackendServer
import logging.Logger
import lv.bite.manabite.data.repositories.userrepository.UserDatabase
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
import retrofit2.create

/**
 * Editing the profile as the profile screens save it, against the backend stand-in: only the
 * changed fields are sent, an e-mail change waits for its confirmation link, and a password change
 * needs the current password.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Port 0 lets the server pick a free port. All URLs are built from baseUrl, so the port never
     * has to be known.
     */
    private val server = BackendServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This field must come after server, because Kotlin initialises properties in order and
     * users() signs in against that server.
     */
    private val users = users()

    @After
    fun stop() = server.stop()

    private fun users(): UserRepository {
        val body = JSONObject().put("username", "janis@example.lv").put("password", "Parole123").toString()
        val signIn = Request.Builder().url(server.baseUrl() + "token").post(body.toRequestBody("application/json".toMediaType())).build()
        // Setup depends on a successful sign-in. A reply without a body fails on the !!, and one
        // without access_token makes getString throw, before any test body runs.
        val token = OkHttpClient().newCall(signIn).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        val retrofit = Retrofit.Builder()
            .baseUrl(server.baseUrl() + "api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val module = UserRepositoryModule()
        val database = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).allowMainThreadQueries().build()
        // Each create() call infers its service interface from the parameter type it is passed to.
        // The module receives the user store, the mappers and the connectivity helper alongside
        // them.
        return module.createUserRepository(
            Logger, retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(),
            retrofit.create(), retrofit.create(), module.createUserStore(database, module.createUserSubject()), module.createUserMapper(),
            module.createOneTimeLoginHashMapper(), NetworkConnectionUtils(context)
        )
    }

    @Test
    fun onlyTheChangedNameOrEmailIsSentAndTheMessageSaysWhich() {
        val save = ChangeUserProfileSettingsInteractor(Logger, users)
        // Loads the current user first, so the repository holds one before the save.
        users.fetchUser().blockingAwait()

        assertEquals("profile_settings_full_name_updated", save.fetch(ProfileSettingsParams("Jānis", "Kalniņš", "janis@example.lv")).blockingGet())
        // Changing only the surname sends no mail.
        assertTrue(server.outbox().isEmpty())
        users.fetchUser().blockingAwait()
        assertEquals("Kalniņš", users.user.blockingFirst().surname)

        // The e-mail change sends exactly one mail, to the new address. The user read right after
        // still has the old e-mail.
        assertEquals("profile_settings_email_updated", save.fetch(ProfileSettingsParams("Jānis", "Kalniņš", "janis.k@example.lv")).blockingGet())
        assertEquals("janis.k@example.lv", server.outbox().single()["to"])
        assertEquals("janis@example.lv", users.user.blockingFirst().email)
    }

    @Test
    fun thePasswordChangesOnlyWithTheCurrentPassword() {
        val change = PutChangePasswordInteractor(Logger, users)

        // A wrong current password comes back as a PropertyValidationException. The assertion
        // message prints the actual error if it is anything else.
        val wrong = change.execute(ChangePasswordRequest("Parole999", "JaunaParole1")).blockingGet()
        assertTrue(wrong.toString(), wrong is PropertyValidationException)
        change.execute(ChangePasswordRequest("Parole123", "JaunaParole1")).blockingAwait()
    }
}
