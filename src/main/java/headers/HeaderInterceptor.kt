/*
 * An OkHttp interceptor that rebuilds every request with a fixed User-Agent. header() replaces any
 * value set earlier.
 */
package headers

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every SDK server call as the SDK's own. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "QuatatoSDK-Android").build())
}
