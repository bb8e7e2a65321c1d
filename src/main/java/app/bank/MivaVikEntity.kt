package app.bank

import banklink2.InitBanklinkResponse
import java.net.URLEncoder
import mapper.Mapper

/**
 * Maps a started bank session to the page the app opens: the session is both its id and its
 * session id; a POST sends the parameters as a url-encoded form, a GET puts nothing in the body.
 */
class MivaVikEntity : Mapper<InitBanklinkResponse, BanklinkAuthorization> {

    override fun apply(response: InitBanklinkResponse): BanklinkAuthorization {
        val parameters = response.response?.parameters ?: HashMap()
        val post = "POST".equals(response.response?.requestMethod, ignoreCase = true)
        val form = parameters.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        return BanklinkAuthorization(
            url = response.response?.url ?: "",
            id = response.session ?: "",
            sessionId = response.session ?: "",
            httpMethod = if (post) BanklinkAuthorization.HttpMethod.POST else BanklinkAuthorization.HttpMethod.GET,
            postData = if (post) form.toByteArray(Charsets.UTF_8) else ByteArray(0)
        )
    }
}
