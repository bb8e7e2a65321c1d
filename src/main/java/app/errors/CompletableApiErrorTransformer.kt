/*
 * Turns errors from an RxJava Completable so that a Retrofit HTTP 422 failure becomes a
 * PropertyValidationException built from the response's error body. Every other error passes on
 * unchanged. apply installs getApiException as the onErrorResumeNext handler, so it runs only when
 * upstream fails. The companion offers two factory names for the same new instance.
 */
package app.errors

import app.validation.PropertyValidationException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import java.io.IOException
import retrofit2.HttpException

class CompletableApiErrorTransformer: CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource =
            upstream
                    .onErrorResumeNext { error -> getApiException(error) }

    @Throws(IOException::class)
    private fun getApiException(error: Throwable): Completable =
            when (error) {
                is HttpException -> {
                    // 422: the error body holds the validation details
                    if (error.code() == 422) {
                        // If the response or its error body is missing, fromJson gets an empty
                        // string. string() consumes the body, so it can be read only once.
                        val json = error.response()?.errorBody()?.string() ?: ""
                        val exception = PropertyValidationException.fromJson(json)

                        Completable.error(exception)
                    }
                    else {
                        // Other HTTP codes, such as 404, keep their original HttpException.
                        Completable.error(error)
                    }
                }
                else -> {
                    Completable.error(error)
                }
            }

    companion object {
        fun create(): CompletableApiErrorTransformer {
            return CompletableApiErrorTransformer()
        }

        /** The other name callers use for [create]. */
        fun transformer(): CompletableApiErrorTransformer = create()
    }

}
