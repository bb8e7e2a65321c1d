/*
 * An OkHttp interceptor that sets the user's selected language plus fixed OS, channel, OS-version
 * and app-version headers on every request before passing it on. The language is the first value
 * of the user-language stream, read by blocking and mapped to a lowercase code.
 */
package app.network.di

import android.os.Build
import logging.Logger
import app.user.AppUser
import app.usecases.StreamProvider
import io.reactivex.Single
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SelectedLanguageInterceptor(
    private val getUserLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
    private val logger: Logger
) : Interceptor {

    companion object SelectedLanguageInterceptorCompanion {
        private const val TAG: String = "SelectedLanguageInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return requestWithSelectedLanguageHeader(chain)
    }

    private fun requestWithSelectedLanguageHeader(chain: Interceptor.Chain): Response {
        logger.debug(TAG, "requestWithSelectedLanguageHeader()")

        // header() replaces any existing value for each name rather than adding a second one.
        val processedRequest = chain.request().newBuilder().apply {
            header("Selected-Language", getSelectedLanguage())
            header("OS", "aos")
            header("Channel", "app")
            header("OS-Version", Build.VERSION.RELEASE)
            header("App-Version", "1.6.24-lv")
        }.build()

        return chain.proceed(processedRequest)
    }

    private fun getSelectedLanguage(): String {
        // Blocks the calling thread until the stream's first value arrives; an empty or failing
        // stream yields NONE instead.
        val userLanguage = getUserLanguageInteractor.getStream()
                .firstOrError().onErrorResumeNext(Single.just(AppUser.UserLanguage.NONE)).blockingGet()
        logger.debug(TAG, "getSelectedLanguage() userLanguage=$userLanguage")

        // For example, RU becomes "ru"; NONE and any other language give an empty header value.
        return when (userLanguage) {
            AppUser.UserLanguage.LV -> "lv"
            AppUser.UserLanguage.RU -> "ru"
            AppUser.UserLanguage.LT -> "lt"
            else -> ""
        }
    }

}
