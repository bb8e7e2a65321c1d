/*
 * Records an FAQ page view and sends the given title under the key question.
 */
package analytics.events

class FaqPageEvent(
    private val titleOfFaq: String
) : KeyedStore() {

    override fun getLabel() = "faq_page"

    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "question" to titleOfFaq
    )

    companion object
}
