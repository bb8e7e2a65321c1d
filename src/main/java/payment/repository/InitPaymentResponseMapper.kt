/*
 * Turns an init response into a PaymentRequest, checking hash and then url before any encoding, so
 * a response missing either throws IncorrectParameterException and builds nothing.
 */
package payment.repository

import app.error.IncorrectParameterException
import app.payment.model.InitPaymentResponse
import java.net.URLEncoder
import mapper.Mapper

/**
 * Maps a started payment to the page the app opens: the hash names the payment (it is also the
 * transaction id); the parameters are the url-encoded form a POST sends. A response without hash
 * or url can't be opened.
 */
class InitPaymentResponseMapper : Mapper<InitPaymentResponse, PaymentRequest> {

    override fun apply(response: InitPaymentResponse): PaymentRequest {
        val hash = response.hash ?: throw IncorrectParameterException("$response, no hash")
        val url = response.url ?: throw IncorrectParameterException("$response, no url")
        // Encodes each key and value as UTF-8 and joins the pairs with & in the map's iteration
        // order: {a: "x y"} becomes a=x+y, and a null or empty map yields zero bytes.
        val form = (response.parameters ?: HashMap()).entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        return PaymentRequest(
            hash = hash,
            url = url,
            requestMethod = PaymentRequest.RequestMethod.fromMethod(response.requestMethod ?: ""),
            transactionId = hash,
            parameters = form.toByteArray(Charsets.UTF_8),
        )
    }
}
