/*
 * Records which call button was pressed: the label call_button_business plus a call_type property
 * holding the chosen enum's string, so SUPPORT_CALL yields call_type=support_call.
 */
package analytics.events

class CallButtonBusinessEvent(
    private val callButtonBusinessParameterValue: BusinessCallType
) : KeyedStore() {

    enum class BusinessCallType(val value: String) {
        BUSINESS_MANAGER_CALL("business_manager_call"),
        SUPPORT_CALL("support_call")
    }

    override fun getLabel() = "call_button_business"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "call_type" to callButtonBusinessParameterValue.value,
    )

    companion object
}
