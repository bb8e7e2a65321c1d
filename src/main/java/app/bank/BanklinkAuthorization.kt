/*
 * Every property has a default, so a mapper fills in only what a reply carries: strings start
 * empty, httpMethod starts as GET and postData as an empty array.
 */
package app.bank

/**
 * A started bank-link session: the bank page to open in the WebView (with the method and the form
 * data a POST sends) and the ids the later login, verification or authorization call sends back.
 */
data class BanklinkAuthorization(
    val url: String = "",
    val id: String = "",
    val token: String = "",
    val sessionId: String = "",
    val accountId: String = "",
    val personalId: String = "",
    val authorizationCode: String = "",
    val httpMethod: HttpMethod = HttpMethod.GET,
    val postData: ByteArray = ByteArray(0)
) {

    /**
     * Only GET and POST exist; a mapper has to pick one of them for any reply.
     */
    enum class HttpMethod {
        GET,
        POST
    }
}
