/*
 * Sets up the offer tests with a Retrofit client authorised against a BackendServer and a
 * TranslationsProvider that serves only the texts passed in. signIn posts the credentials to the
 * token endpoint once, and every later request carries that token. translations builds the
 * translations repository from TranslationsModule with fixed lambda services and in-memory Room
 * databases. The user language in that provider is fixed to Latvian.
 */
package offers

import android.content.Context
import androidx.room.Room
import app.cylenor.CyleNorModule
import app.feature.module.TranslationsProvider
import app.format.NetworkConnectionUtils
import app.translations.TranslationsModule
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import backend.BackendServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import logging.Logger
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase
import lv.bite.manabite.data.repositories.translationsrepository.TranslationsDatabase
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import lv.bite.manabite.network.services.limitedapi.translations.gettranslationslastupdatedate.GetTranslationsLastUpdateDateService
import lv.bite.manabite.network.services.limitedapi.translations.posttranslation.PostTranslationService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import translationsresponse.TranslationsResponse

/** The signed-in API of the backend stand-in and a translations provider with the given Latvian texts. */
object TestBackend {

    fun signIn(server: BackendServer, email: String, password: String): Retrofit {
        val body = JSONObject().put("username", email).put("password", password).toString()
        val request = Request.Builder().url(server.baseUrl() + "token").post(body.toRequestBody("application/json".toMediaType())).build()
        // The token call runs synchronously; use closes the response, and a missing body or
        // access_token field throws and fails the set-up.
        val token = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("access_token") }
        // Every API call goes under api/ and gets the Bearer header from the interceptor; the Rx
        // adapter lets services return Single and Completable, and Gson maps the JSON.
        return Retrofit.Builder()
            .baseUrl(server.baseUrl() + "api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun translations(context: Context, vararg texts: Pair<String, String>): TranslationsProvider {
        val module = TranslationsModule()
        // Each pair becomes an item with only an "lv" entry, so a key has a text only for the
        // Latvian language.
        val items = texts.map { TranslationsResponse.Item(it.first, hashMapOf("lv" to it.second)) }
        // The same service object fills both translation-service parameters of createRepository
        // and always answers with these items.
        val service = GetTranslationsService { Single.just(TranslationsResponse(ArrayList(items))) }
        val store = module.createTranslationsStore(
            Room.inMemoryDatabaseBuilder(context, TranslationsDatabase::class.java).allowMainThreadQueries().build(),
            module.createTranslationsSubject()
        )
        val repository = module.createRepository(
            Logger, service, service, GetTranslationsLastUpdateDateService { Single.error(IOException("offline")) },
            PostTranslationService { Completable.complete() }, store, module.createTranslationsMapper(), NetworkConnectionUtils(context)
        )
        // The CyleNor repository gets its own in-memory database and subject, built anew on each
        // call.
        val cyleNor = CyleNorModule().let {
            val database = Room.inMemoryDatabaseBuilder(context, CyleNorDatabase::class.java).allowMainThreadQueries().build()
            it.provideCyleNorRepository(Logger, it.provideCyleNorStore(database, it.provideSubject()))
        }
        return TranslationsProvider(Logger, repository, cyleNor, StreamProvider { Observable.just(UserLanguage.LV) })
    }
}
