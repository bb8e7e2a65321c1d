package analytics.events

class UserPropertyUpdatedEvent(
    private val userPropertyParameterName: String,
    private val userPropertyParameterValue: String
) : KeyedStore() {

    override fun getLabel() = "user_property_updated"

    // The property name itself is used as the parameter key.
    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        userPropertyParameterName to userPropertyParameterValue
    )

    companion object
}
