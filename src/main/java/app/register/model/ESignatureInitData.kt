/*
 * equals compares both strings, and hashCode combines the same two fields, so equal instances
 * always hash alike.
 */
package app.register.model

/**
 * Equality and hash use both fields, so two instances match only when msisdn and personalCode are
 * both equal.
 */
class ESignatureInitData(
        val msisdn: String,
        val personalCode: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ESignatureInitData) return false
    if (msisdn != other.msisdn) return false
    if (personalCode != other.personalCode) return false
    return true
  }

  /**
   * Standard 31-multiplier mix: msisdn's hash times 31, plus personalCode's hash.
   */
  override fun hashCode(): Int {
    var result = msisdn.hashCode()
    result = 31 * result + personalCode.hashCode()
    return result
  }

  override fun toString(): String {
    return "InitESignatureData(msisdn=$msisdn, personalCode=$personalCode)"
  }
}
