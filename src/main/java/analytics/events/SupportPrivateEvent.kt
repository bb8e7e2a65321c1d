/*
 * Records how a private customer sought support: label support_private and a support_type
 * property, so SUPPORT_MESSAGE yields support_type=support_message.
 */
package analytics.events

class SupportPrivateEvent(
    private val supportPrivateParameterValue: SupportType
) : KeyedStore() {

    enum class SupportType(val value: String) {
        SUPPORT_CALL("support_call"),
        SUPPORT_MESSAGE("support_message")
    }

    override fun getLabel() = "support_private"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "support_type" to supportPrivateParameterValue.value,
    )

    companion object
}
