/*
 * The two outcomes of the bank-link check, with no data attached. Callers branch on which one they
 * get.
 */
package banklink

/**
 * What the registration's bank-link check found: the person's personal id already belongs to a
 * customer, or it does not.
 */
enum class BanklinkVerificationResult {
    PERSONAL_ID_FOUND,
    PERSONAL_ID_NOT_FOUND
}
