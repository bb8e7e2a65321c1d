/*
 * Static factory methods that build a new validator on every call; no instance is shared.
 */
package app.factory.provider

import msisdn.MsisdnValidator

/**
 * The form validators the provider factories hand out; the merged phone-number validator accepts a
 * number either of its two validators accepts.
 */
object ValidatorProviders {

    @JvmStatic
    fun emailValidator() = EmailValidator()

    @JvmStatic
    fun passwordValidator() = PasswordValidator()

    @JvmStatic
    fun personalCodeValidator() = PersonalCodeValidator()

    @JvmStatic
    fun passwordStrengthValidator() = PasswordStrengthValidator()

    @JvmStatic
    fun mergedMsisdnValidator(first: MsisdnValidator, second: MsisdnValidator): MsisdnValidator =
        object : MsisdnValidator() {
            // The first validator is asked first, and the second only when the first rejects the
            // number. A number passes if either accepts it.
            override fun isValid(msisdn: String) = first.isValid(msisdn) || second.isValid(msisdn)
        }
}
