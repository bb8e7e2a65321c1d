/*
 * Pairs the fixed label additional_security with one property, app_settings, whose value is the
 * string of the chosen enable or disable option; getLabel and getProperties override KeyedStore.
 */
package analytics.events

class AdditionalSecurityEvent(
    private val appSettingsAdditionalSecurityParameterValue: AppSettingOption
) : KeyedStore() {

    enum class AppSettingOption(val value: String) {
        ENABLE_TOUCH_ID("enable_touch_id"),
        ENABLE_PIN("enable_pin"),
        DISABLE_TOUCH_ID("disable_touch_id"),
        DISABLE_PIN("disable_pin")
    }

    override fun getLabel() = "additional_security"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "app_settings" to appSettingsAdditionalSecurityParameterValue.value,
    )

    companion object
}
