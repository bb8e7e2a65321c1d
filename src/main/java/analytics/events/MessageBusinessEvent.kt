/*
 * Records which business message channel was chosen: label message_business and a message_type
 * property, so BUSINESS_MANAGER_MESSAGE yields message_type=business_manager_message.
 */
package analytics.events

class MessageBusinessEvent(
    private val messageBusinessParameterValue: MessageType
) : KeyedStore() {

    enum class MessageType(val value: String) {
        BUSINESS_MANAGER_MESSAGE("business_manager_message"),
        SUPPORT_MESSAGE("support_message")
    }

    override fun getLabel() = "message_business"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "message_type" to messageBusinessParameterValue.value,
    )

    companion object
}
