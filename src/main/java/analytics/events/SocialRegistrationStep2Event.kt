/*
 * Records the second social registration step, labelled social_registration_step2, with
 * verification_type set to the chosen method's string.
 */
package analytics.events

class SocialRegistrationStep2Event(
    private val verificationTypeParameterValue: VerificationType
) : KeyedStore() {

    /**
     * It holds the same strings as the enum in EmailRegistrationStep2Event but is a distinct type,
     * so constants from one can't be passed to the other.
     */
    enum class VerificationType(val value: String) {
        MSISDN("msisdn"),
        BITE_ACCOUNT("bite_account"),
        BANKLINK("banklink")
    }

    override fun getLabel() = "social_registration_step2"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "verification_type" to verificationTypeParameterValue.value,
    )

    companion object
}
