package app.payment

import com.google.gson.annotations.SerializedName

/**
 * The URLs are mutable, so they can be set after the amount is fixed.
 */
data class InitPaymentBanklinkPrepaidRequest(
  @SerializedName("amount") val amount: Float,
  @SerializedName("success_url") var successUrl: String,
  @SerializedName("failure_url") var failureUrl: String
) {

  /** The success and failure pages under the names the repository gives them. */
  constructor(redirectUrl: String, callbackUrl: String, amount: Float) : this(amount, redirectUrl, callbackUrl)

  override fun toString(): String {
    return "InitPaymentBanklinkPrepaidRequest(amount=$amount, successUrl=$successUrl, failureUrl=$failureUrl)"
  }
}
