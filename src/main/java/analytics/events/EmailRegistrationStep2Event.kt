/*
 * Reports the second email registration step, labelled email_registration_step2, with
 * verification_type set to the chosen method's string.
 */
package analytics.events

class EmailRegistrationStep2Event(
    private val verificationTypeParameterValue: VerificationType
) : KeyedStore() {

    /**
     * This enum is a separate type from the same-named one in SocialRegistrationStep2Event, so
     * their constants are not interchangeable.
     */
    enum class VerificationType(val value: String) {
        MSISDN("msisdn"),
        BITE_ACCOUNT("bite_account"),
        BANKLINK("banklink")
    }

    override fun getLabel() = "email_registration_step2"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "verification_type" to verificationTypeParameterValue.value,
    )

    companion object
}
