/*
 * Records the additional-security choice made during onboarding: touch ID, PIN, or declining both.
 */
package analytics.events

class OnboardingAdditionalSecurityEvent(
    private val onBoardingAdditionalSecurityParameterValue: OnboardingSecurityOption
) : KeyedStore() {

    enum class OnboardingSecurityOption(val value: String) {
        ENABLE_TOUCH_ID("enable_touch_id"),
        ENABLE_PIN("enable_pin"),
        DENY_ADDITIONAL_SECURITY("deny_additional_security")
    }

    /**
     * This shares its label with AdditionalSecurityEvent; the two are told apart only by the
     * property key, which is onboarding here and app_settings there.
     */
    override fun getLabel() = "additional_security"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "onboarding" to onBoardingAdditionalSecurityParameterValue.value
    )

    companion object
}
