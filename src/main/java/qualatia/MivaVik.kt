/*
 * Holds the MivaVik state: current, minimum and maximum limits, type, admin msisdn, status and
 * edit permission flag.
 */
package qualatia

import mivavik.HccStatus

data class MivaVik(
  private val msisdn: String,
  val currentLimit: Double,
  val minLimit: Double,
  val maxLimit: Double,
  val type: MivaVikType,
  val adminMsisdn: String,
  val hasTariffPlansEditPermission: Boolean,
  val status: HccStatus
) {

  enum class MivaVikType(val type: String) {
    NOTIFICATION("NOTIFICATION"),
    TERMINATION("TERMINATION"),
    NONE("NONE");

    companion object {
      /**
       * Matching is exact and case-sensitive, so any other string, such as "notification", yields
       * NONE.
       */
      fun fromType(type: String) = when (type) {
        NOTIFICATION.type -> NOTIFICATION
        TERMINATION.type -> TERMINATION
        else -> NONE
      }
    }
  }
}
