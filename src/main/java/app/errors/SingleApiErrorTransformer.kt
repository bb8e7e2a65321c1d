/*
 * Maps errors from an RxJava Single the same way the Completable transformer does: a Retrofit HTTP
 * 422 becomes a PropertyValidationException parsed from the error body. Any other failure is
 * re-emitted as is. A successful value is never touched, because only onErrorResumeNext calls
 * getApiException.
 */
package app.errors

import app.validation.PropertyValidationException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import java.io.IOException
import retrofit2.HttpException

class SingleApiErrorTransformer<T>: SingleTransformer<T, T> {

    override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream
                    .onErrorResumeNext { error -> getApiException(error) }

    @Throws(IOException::class)
    private fun getApiException(error: Throwable): Single<T> =
            when (error) {
                is HttpException -> {
                    // 422: the error body holds the validation details
                    if (error.code() == 422) {
                        // A null response or body yields an empty string for fromJson. Reading it
                        // with string() consumes the body.
                        val json = error.response()?.errorBody()?.string() ?: ""
                        val exception = PropertyValidationException.fromJson(json)

                        Single.error(exception)
                    }
                    else {
                        Single.error(error)
                    }
                }
                else -> {
                    Single.error(error)
                }
            }

    companion object {
        fun <T> create(): SingleApiErrorTransformer<T> {
            return SingleApiErrorTransformer()
        }

        /** The other names callers use for [create]. */
        fun <T> transformer(): SingleApiErrorTransformer<T> = create()

        /**
         * Each of the three companion functions returns a new instance with the type parameter the
         * caller infers.
         */
        fun <T> apply(): SingleApiErrorTransformer<T> = create()
    }

}
