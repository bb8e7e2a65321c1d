/*
 * Records a click on an outbound link and sends the given url string unchanged.
 */
package analytics.events

class OutboundLinkClickEvent(
    private val url: String
) : KeyedStore() {

    override fun getLabel() = "outbound_link_click"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "url" to url
    )

    companion object
}
