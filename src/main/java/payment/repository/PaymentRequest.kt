/*
 * Describes a started payment by its hash, a target URL with its HTTP method, a transaction id and
 * raw parameter bytes.
 */
package payment.repository

data class PaymentRequest(
  var hash: String,
  val url: String,
  val requestMethod: RequestMethod,
  val transactionId: String,
  val parameters: ByteArray,
) {

  enum class RequestMethod(val method: String) {
    POST("POST"),
    GET("GET");

    companion object {

      /**
       * Matching is case-sensitive: only exactly "POST" gives POST, and any other text becomes
       * GET.
       */
      fun fromMethod(method: String) = when (method) {
        POST.method -> POST
        else -> GET
      }
    }
  }
}
