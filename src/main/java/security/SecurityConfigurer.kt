/*
 * secure returns the builder it was given with nothing added, so calls on it can be chained.
 */
package security

import okhttp3.OkHttpClient

/** Sets up the SDK clients' transport security; the platform's default TLS setup is kept. */
object SecurityConfigurer {
    @JvmStatic
    fun secure(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
