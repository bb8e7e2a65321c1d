/*
 * Records an FAQ search with no hits under faq_search_no_results; the query argument may be
 * omitted, and search_query is still sent.
 */
package analytics.events

class FaqSearchNoResultsEvent(
    private val searchQuery: String = ""
) : KeyedStore() {

    override fun getLabel() = "faq_search_no_results"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "search_query" to searchQuery
    )

    companion object
}
