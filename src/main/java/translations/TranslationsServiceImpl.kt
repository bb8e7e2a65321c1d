/*
 * Serves translations from a bundled JSON asset through the same Single-returning service
 * interface as the network call.
 */
package translations

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import lv.bite.manabite.network.services.limitedapi.translations.gettranslations.GetTranslationsService
import translationsresponse.TranslationsResponse
import java.io.InputStreamReader

/**
 * The translations that ship with the app (assets/translations.json, the same JSON the
 * translations call returns), used when the server's cannot be had.
 */
class TranslationsServiceImpl(private val context: Context) : GetTranslationsService {

    /**
     * fromCallable defers the read until subscription, so each subscriber reopens and reparses the
     * asset. A missing file or bad JSON becomes the Single's error.
     */
    override fun getTranslations(): Single<TranslationsResponse> = Single.fromCallable {
        InputStreamReader(context.assets.open(FILE_NAME), Charsets.UTF_8).use {
            Gson().fromJson(it, TranslationsResponse::class.java)
        }
    }

    companion object {
        private const val FILE_NAME = "translations.json"
    }
}
