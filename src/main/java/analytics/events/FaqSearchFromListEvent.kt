/*
 * Records an FAQ search started from the list, sending the raw query text under search_query.
 */
package analytics.events

class FaqSearchFromListEvent(
    private val searchQuery: String
) : KeyedStore() {

    override fun getLabel() = "faq_search_from_list"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "search_query" to searchQuery
    )

    companion object
}
